package unnamed

import kotlinx.coroutines.InternalCoroutinesApi

/**
 * A ThreadSafeHeap entry. heap is the heap holding it (null when in none) and index its slot
 * there (-1 after removal); only the heap assigns them.
 */
@InternalCoroutinesApi
public interface ThreadSafeHeapNode {
    public var heap: ThreadSafeHeap<*>?
    public var index: Int
}
