// Replaces androidx.collection's ordered-set table and kotlin's SequenceScope as PendingItemDispatcher.kt walks them (OrderedItems, ItemCursor, SequenceYielder).
package unnamed

/** The table of an insertion-ordered set: its items, the link words of their order, and the first index. */
class OrderedTable(@JvmField val items: Array<Any?>, @JvmField val offsets: LongArray, @JvmField val start: Int)

class OrderedItems(@JvmField val state: OrderedTable)

/** Where an iteration over the set stands. */
class ItemCursor {
    @JvmField var position = -1
}

/** The receiver of a sequence's body: hands out one value per resumption. */
abstract class SequenceYielder {
    abstract fun yieldValue(value: Any?, continuation: Resumable): Any?
}
