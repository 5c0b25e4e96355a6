/*
 * Yields a source's items in linked order as a restricted sequence body. The first advance call
 * takes the link array and the start index from source.state. Each later call resumes with the
 * index saved before the previous yield. Each step sets target.position to the current index,
 * saves the next index, and suspends in yieldValue. An index of Integer.MAX_VALUE ends the
 * sequence.
 */
package unnamed

class PendingItemDispatcher(
    @JvmField val initialSource: OrderedItems,
    @JvmField val initialTarget: ItemCursor,
    completion: Resumable?
) : RestrictedCoroutineBody(2, completion), Function2<Any?, Any?, Any?> {
    lateinit var target: ItemCursor
    lateinit var source: OrderedItems
    lateinit var offsets: LongArray
    @JvmField
    var index = 0
    @JvmField
    var label = false
    @JvmField
    var result: Any? = null

    override fun apply(p1: Any?, p2: Any?): Any? {
        val scope = p1 as SequenceYielder
        return (bind(p2 as Resumable, scope) as PendingItemDispatcher).advance(UnitValue.INSTANCE)
    }

    /**
     * The scope passed as value is kept in result, where advance reads it on every call.
     */
    override fun bind(completion: Resumable?, value: Any?): Resumable {
        val dispatcher = PendingItemDispatcher(initialSource, initialTarget, completion)
        dispatcher.result = value
        return dispatcher
    }

    override fun advance(result: Any?): Any? {
        val resumed = label
        val index: Int
        val offsets: LongArray
        val source: OrderedItems
        val target: ItemCursor
        val scope: SequenceYielder
        if (resumed) {
            if (!resumed) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            index = this.index
            offsets = this.offsets
            source = this.source
            target = this.target
            scope = this.result as SequenceYielder
            ResultUtils.checkResult(result)
        } else {
            ResultUtils.checkResult(result)
            scope = this.result as SequenceYielder
            source = initialSource
            val table = source.state
            offsets = table.offsets
            index = table.start
            target = initialTarget
        }
        if (index != Integer.MAX_VALUE) {
            val offset = offsets[index]
            // The index of the following entry is packed into bits 31..61 of the link word.
            val nextIndex = ((offset shr 31) and 2147483647L).toInt()
            target.position = index
            // Items are read from source.state at every step, while offsets stays the array
            // captured on the first call.
            val item = source.state.items[index]
            this.result = scope
            this.target = target
            this.source = source
            this.offsets = offsets
            this.index = nextIndex
            label = true
            scope.yieldValue(item, this)
            return CoroutineState.COROUTINE_SUSPENDED
        }
        return UnitValue.INSTANCE
    }
}
