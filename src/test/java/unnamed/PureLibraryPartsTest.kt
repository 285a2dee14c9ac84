package unnamed

import android.util.SparseArray

import com.bykv.vk.openvk.api.proto.Bridge
import com.bytedance.sdk.openadsdk.mediation.manager.a.a.a.b
import com.bytedance.sdk.openadsdk.mediation.manager.a.a.a.e
import com.bytedance.sdk.openadsdk.mediation.manager.a.a.a.f
import com.qq.e.comm.util.a_2
import kotlinx.coroutines.InternalCoroutinesApi

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The library parts that touch no Android API beyond plain classes: plain JUnit. */
@OptIn(InternalCoroutinesApi::class)
class PureLibraryPartsTest {

    class Node(val v: Int) : ThreadSafeHeapNode, Comparable<Node> {
        override var heap: ThreadSafeHeap<*>? = null
        override var index = -1
        override fun compareTo(other: Node) = v.compareTo(other.v)
    }

    /** Smallest first; removing an inner node keeps the heap and detaches it; empty gives null; grows past 4. */
    @Test
    fun heapGivesSmallestFirstAndRemovesInnerNodes() {
        val heap = ThreadSafeHeap<Node>()
        assertNull(heap.peek())
        assertNull(heap.removeFirstOrNull())
        val nodes = listOf(1, 10, 2, 11, 12, 3, 4).map { Node(it) }
        nodes.forEach { heap.addItem(it) }
        assertThrows(AssertionError::class.java) { heap.addItem(nodes[0]) } // already in a heap (DebugAssertions, -ea)

        // 11 (a leaf under 10): the last node, 4, fills its slot and sifts up; 4, now inner, is replaced by 3 sifting down
        for (v in listOf(11, 4)) {
            val node = nodes.first { it.v == v }
            assertTrue(heap.removeItem(node))
            assertNull(node.heap)
            assertEquals(-1, node.index)
            assertFalse(heap.removeItem(node))
            val array = (heap as ThreadSafeHeap<*>).nodes!!.map { it as Node? }
            for (i in 0 until heap.size) {
                assertEquals(i, array[i]!!.index)
                assertTrue("heap order at $i", array[(i - 1) / 2]!! <= array[i]!!)
            }
        }
        assertEquals(1, heap.peek()!!.v)
        assertEquals(listOf(1, 2, 3, 10, 12), generateSequence { heap.removeFirstOrNull()?.v }.toList())
        assertTrue(heap.isEmpty)
        assertNull(heap.peek())
    }

    /** Listeners hear the show in the order they were added. */
    @Test
    fun showDispatcherNotifiesInOrder() {
        val heard = ArrayList<Int>()
        val dispatcher = ShowDispatcher()
        (1..3).forEach { n -> dispatcher.listeners.add(object : ShowListener { override fun onShow() { heard += n } }) }
        dispatcher.dispatchShow()
        assertEquals(listOf(1, 2, 3), heard)
    }

    open class Declares {
        fun onRenderFail() {}
        fun onRenderSuccess() {}
        fun render(s: String) {}
    }

    class Inherits : Declares()

    /** Only declared methods count, the parameter types are part of the question, and the answer is cached. */
    @Test
    fun a2FindsDeclaredMethodsAndCaches() {
        assertTrue(a_2.a(Declares()))
        assertTrue(a_2.b(Declares()))
        assertFalse(a_2.a(Inherits()))
        assertFalse(a_2.b(null))
        assertFalse(a_2.a(null))
        assertTrue(a_2.跚牖稬(Declares::class.java, "render", String::class.java))
        assertFalse(a_2.跚牖稬(Declares::class.java, "render"))

        val tag = Inherits::class.java.name + "#onRenderFail"
        assertEquals(false, a_2.跚牖稬[tag])
        a_2.跚牖稬[tag] = true
        assertTrue("answered from the cache", a_2.a(Inherits()))
        a_2.跚牖稬.remove(tag)
    }

    /** e and f send 270001..270007 to their bridge, wrap what comes back, and a null list becomes empty. */
    @Test
    fun mediationManagersCallTheirBridge() {
        val inner = object : Bridge {
            override fun <T> call(code: Int, values: SparseArray<Any>?, cls: Class<T>): T? = null
        }
        for (make in listOf<(Bridge?) -> Any>({ e(it) }, { f(it) })) {
            val codes = ArrayList<Int>()
            val recording = object : Bridge {
                @Suppress("UNCHECKED_CAST")
                override fun <T> call(code: Int, values: SparseArray<Any>?, cls: Class<T>): T? {
                    codes += code
                    return mapOf(Boolean::class.javaPrimitiveType to true, List::class.java to listOf(inner, inner),
                        Bridge::class.java to inner)[cls] as T?
                }
            }
            val got = callAll(make(recording)).map { if (it is List<*>) it.map { x -> x!!.javaClass } else if (it is Boolean) it else it?.javaClass }
            assertEquals(listOf(true, listOf(b::class.java, b::class.java), listOf(A2, A2), A2, listOf(A2, A2), A2, Unit::class.java), got)
            assertEquals((270001..270007).toList(), codes)
            val empty = callAll(make(null))
            assertEquals(listOf(false, emptyList<Any>(), emptyList<Any>()), empty.take(3))
            assertEquals(emptyList<Any>(), empty[4])
        }
    }

    private val A2 = com.bytedance.sdk.openadsdk.mediation.manager.a.a.a.a_2::class.java

    private fun callAll(m: Any): List<Any?> = when (m) {
        is e -> listOf(m.isReady, m.adLoadInfo, m.multiBiddingEcpm, m.bestEcpm, m.cacheList, m.showEcpm, m.destroy())
        is f -> listOf(m.isReady, m.adLoadInfo, m.multiBiddingEcpm, m.bestEcpm, m.cacheList, m.showEcpm, m.destroy())
        else -> throw AssertionError(m)
    }
}
