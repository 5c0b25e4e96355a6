/*
 * Runs one of two pointer-input coroutines chosen by kind, with state as the resume label and
 * result holding the pointer scope. Kind 0 waits for the first down and records its id and
 * position in the tracker. It then follows main-pass events, keeping the tracked pointer or else
 * the first pressed one, and sets the id to -1 once nothing is pressed. Kind 1 waits for a press,
 * consumes it, and passes its position to the callback. It then waits for the release and consumes
 * that too.
 */
package unnamed

class PlaylistSyncJob(
    @JvmField val source: Any?,
    completion: Resumable?,
    @JvmField val kind: Byte
) : RestrictedCoroutineBody(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var state: Byte = 0
    @JvmField
    var result: Any? = null

    override fun apply(p1: Any?, p2: Any?): Any? {
        val runtime = p1 as PointerScope
        val completion = p2 as Resumable
        return when (kind.toInt()) {
            0 -> (bind(completion, runtime) as PlaylistSyncJob).advance(UnitValue.INSTANCE)
            else -> (bind(completion, runtime) as PlaylistSyncJob).advance(UnitValue.INSTANCE)
        }
    }

    /**
     * The cast of source depends on kind, so a source of the other type fails here with
     * ClassCastException.
     */
    override fun bind(completion: Resumable?, value: Any?): Resumable =
        when (kind.toInt()) {
            0 -> PlaylistSyncJob(source as PointerTracker, completion, 0).also { it.result = value }
            else -> PlaylistSyncJob(source as ValueCallback, completion, 1).also { it.result = value }
        }

    override fun advance(result: Any?): Any? =
        when (kind.toInt()) {
            0 -> loadNextPage(result)
            else -> loadTrackFile(result)
        }

    private fun loadNextPage(result: Any?): Any? {
        var outcome = result
        val tracker = source as PointerTracker
        val transform = state
        val runtime: PointerScope
        // State 2 means the call resumed from awaitEvent, so outcome already holds the event and
        // control goes straight to the loop. State 1 resumes with the down event.
        if (transform.toInt() == 2) {
            runtime = this.result as PointerScope
            ResultUtils.checkResult(outcome)
        } else {
            if (transform.toInt() == 1) {
                runtime = this.result as PointerScope
                ResultUtils.checkResult(outcome)
            } else if (transform.toInt() == 0) {
                ResultUtils.checkResult(outcome)
                runtime = this.result as PointerScope
                this.result = runtime
                state = 1
                outcome = TapGestures.awaitDown(runtime, this, 2)
                if (outcome === CoroutineState.COROUTINE_SUSPENDED) return CoroutineState.COROUTINE_SUSPENDED
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val start = outcome as PointerChange
            tracker.trackedId = start.id
            tracker.position = start.position
            this.result = runtime
            state = 2
            outcome = runtime.awaitEvent(EventPass.Main, this)
            if (outcome === CoroutineState.COROUTINE_SUSPENDED) return CoroutineState.COROUTINE_SUSPENDED
        }

        // Only pressed changes are collected from each event.
        do {
            val changes = (outcome as PointerEventData).changes
            val filterIsInstance = ArrayList<PointerChange>(changes.size)
            val size = changes.size
            for (i in 0 until size) {
                val change = changes[i] as PointerChange
                if (change.pressed) {
                    filterIsInstance.add(change)
                }
            }
            // Keep following the tracked pointer, otherwise fall back to the first pressed one.
            val updatedStart = filterIsInstance.firstOrNull { PointerIds.matches(it.id, tracker.trackedId) }
                ?: ListUtils.firstItemOrNull(filterIsInstance) as PointerChange?
            if (updatedStart != null) {
                tracker.trackedId = updatedStart.id
                tracker.position = updatedStart.position
            }
            // With no pointer pressed, the gesture ends: trackedId becomes -1 and the body
            // completes.
            if (filterIsInstance.isEmpty()) {
                tracker.trackedId = -1L
                return UnitValue.INSTANCE
            }
            this.result = runtime
            state = 2
            // The loop repeats while awaitEvent returns an event at once. It exits only to
            // suspend, and later resumes in state 2.
            outcome = runtime.awaitEvent(EventPass.Main, this)
        } while (outcome !== CoroutineState.COROUTINE_SUSPENDED)
        return CoroutineState.COROUTINE_SUSPENDED
    }

    private fun loadTrackFile(result: Any?): Any? {
        var outcome = result
        val transform = state
        // States 0 and 1 go through the press handling. State 2 is the resume after awaitRelease
        // and only checks the result.
        if (transform.toInt() != 2) {
            val runtime: PointerScope
            if (transform.toInt() == 1) {
                runtime = this.result as PointerScope
                ResultUtils.checkResult(outcome)
            } else if (transform.toInt() == 0) {
                ResultUtils.checkResult(outcome)
                runtime = this.result as PointerScope
                this.result = runtime
                state = 1
                outcome = PressGestures.awaitPress(runtime, this)
                if (outcome === CoroutineState.COROUTINE_SUSPENDED) return CoroutineState.COROUTINE_SUSPENDED
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val updated = outcome as PointerChange
            updated.consume()
            val callback = source as ValueCallback
            val position = updated.position
            callback.accept(PackedOffset(position))
            // The scope is dropped before waiting for the release, because the state 2 path never
            // reads result.
            this.result = null
            state = 2
            outcome = TapGestures.awaitRelease(runtime, EventPass.Main, this)
            if (outcome === CoroutineState.COROUTINE_SUSPENDED) return CoroutineState.COROUTINE_SUSPENDED
        } else {
            ResultUtils.checkResult(outcome)
        }

        // The release result may be null; only a non-null change is consumed.
        val join = outcome as PointerChange?
        join?.consume()
        return UnitValue.INSTANCE
    }
}
