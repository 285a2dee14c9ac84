/*
 * Binary min-heap whose nodes record which heap holds them and their array slot, so a node can be
 * removed without a search. New items are appended at the end and sifted up. Removal moves the
 * last item into the vacated slot and then sifts it up or down. peek, removeFirstOrNull and
 * removeItem lock on the heap. addItem, removeAt and peekUnlocked take no lock themselves.
 */
package unnamed

import kotlin.PublishedApi

import kotlinx.coroutines.InternalCoroutinesApi

/**
 * The smallest node sits at index 0, and each node compares no greater than its children at 2i+1
 * and 2i+2.
 */
@InternalCoroutinesApi
public open class ThreadSafeHeap<T> where T : ThreadSafeHeapNode, T : Comparable<T> {
    @JvmField
    public var nodes: Array<T?>? = null

    @Volatile
    @JvmField
    public var _size: Int = 0

    var size: Int
        get() {
            return this._size
        }
        set(value) {
            this._size = value
        }

    @PublishedApi
    internal fun peekUnlocked(): T? = nodes?.get(0)

    @PublishedApi
    internal fun removeAt(index: Int): T {
        if (DebugAssertions.isEnabled() && size <= 0) {
            throw AssertionError()
        }
        var i = index
        val array: Array<T?> = nodes!!
        val last: Int = size - 1
        // Size shrinks first so that the sifts below ignore the slot that now holds the removed
        // node.
        size = last
        if (i < last) {
            swap(i, last)

            // For example, removing index 3 of 6 swaps it with index 5, then compares the moved
            // node with its parent at index 1.
            var j: Int = (i - 1) / 2
            if (i > 0 && array[i]!!.compareTo(array[j]!!) < 0) {
                swap(i, j)
                siftUp(j)
            } else {
                siftDown(i)
            }
        }
        // After the swap, the removed node always sits just past the new end.
        val result: T = array[size]!!
        if (DebugAssertions.isEnabled() && result.heap !== this) {
            throw AssertionError()
        }
        // Detaching lets removeItem later report false for this node.
        result.heap = null
        result.index = -1
        array[size] = null
        return result
    }

    public val isEmpty: Boolean
        get() {
            return this.size == 0
        }

    public fun peek(): T? {
        return synchronized(this) { peekUnlocked() }
    }

    public fun removeFirstOrNull(): T? {
        return synchronized(this) { if (size > 0) removeAt(0) else null }
    }

    // Creates the backing array on first use and doubles it when full
    @Suppress("UNCHECKED_CAST")
    public fun allocate(): Array<T?> {
        val current = nodes
        return when {
            current == null -> (arrayOfNulls<ThreadSafeHeapNode>(4) as Array<T?>).also {
                nodes = it
            }
            // Doubles when full; for example, size 4 with capacity 4 grows to 8.
            size >= current.size -> current.copyOf(size * 2).also {
                nodes = it
            }
            else -> current
        }
    }

    @PublishedApi
    internal fun addItem(node: T) {
        if (DebugAssertions.isEnabled() && node.heap != null) {
            throw AssertionError()
        }
        node.heap = this
        val array: Array<T?> = allocate()
        // The old size is the index of the first free slot.
        val size: Int = size
        this.size = size + 1
        array[size] = node
        node.index = size
        siftUp(size)
    }

    public fun removeItem(node: T): Boolean {
        return synchronized(this) {
            val heap = node.heap
            if (heap == null) {
                false
            } else {
                val index = node.index
                if (DebugAssertions.isEnabled() && index < 0) {
                    throw AssertionError()
                }
                removeAt(index)
                true
            }
        }
    }

    public fun swap(i: Int, j: Int) {
        val array: Array<T?> = nodes!!
        val node1: T = array[j]!!
        val node2: T = array[i]!!
        array[i] = node1
        array[j] = node2
        // Both nodes' stored indices are updated so that removeItem can find them.
        node1.index = i
        node2.index = j
    }

    public fun siftDown(index: Int) {
        var i = index
        while (true) {
            val j: Int = 2 * i + 1
            if (j >= size) break
            val array: Array<T?> = nodes!!
            // Picks the smaller of the two children; for i = 1 these are indices 3 and 4.
            val jmin: Int = if (j + 1 < size && array[j + 1]!!.compareTo(array[j]!!) < 0) {
                j + 1
            } else {
                j
            }
            // Stops once the node is no greater than its smaller child.
            if (array[i]!!.compareTo(array[jmin]!!) <= 0) break
            swap(i, jmin)
            i = jmin
        }
    }

    public fun siftUp(index: Int) {
        var i = index
        while (i > 0) {
            val array: Array<T?> = nodes!!
            val j: Int = (i - 1) / 2
            if (array[j]!!.compareTo(array[i]!!) <= 0) break
            swap(i, j)
            i = j
        }
    }
}
