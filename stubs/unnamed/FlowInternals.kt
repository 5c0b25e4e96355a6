// Replaces kotlinx.coroutines.flow internals that StateCollectorFunction.kt uses: FlowCollector (StateProcessor), Ref.ObjectRef (ValueRef), DistinctFlowImpl (DistinctFlow), the collectors' frames (DistinctFrame, PredicateFrame) and the NULL/UNSET symbol (Markers).
package unnamed

import kotlin.coroutines.Continuation

/** A flow collector: [process] = emit(value) with its continuation. */
interface StateProcessor {
    fun process(value: Any?, continuation: Continuation<*>): Any?
}

/** A mutable reference a lambda shares with its caller. */
class ValueRef {
    @JvmField var value: Any? = null
}

class DistinctFlow(upstream: ValueFlow) : DistinctValueFlow(upstream)

/** The frame of the distinct collector's emit. */
class DistinctFrame(@JvmField val collector: StateCollectorFunction, completion: Continuation<*>?) : ContinuationStep(completion) {
    @JvmField var label = 0
    @JvmField var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return collector.process(null, this)
    }
}

/** The frame of the first{predicate} collector's emit, keeping the value and owner across a suspension. */
class PredicateFrame(@JvmField val collector: StateCollectorFunction, completion: Continuation<*>?) : ContinuationStep(completion) {
    @JvmField var label = 0
    @JvmField var result: Any? = null
    @JvmField var owner: StateCollectorFunction = collector
    @JvmField var pendingValue: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return collector.process(null, this)
    }
}

object Markers {
    @JvmField val UNSET = Any()
}

/** Merged holder: kotlinx.coroutines' launch (launchIn) and Compose's Float VectorConverter. */
object UiSupport {
    @JvmField val floatConverter = LayoutCore.FLOAT_CONVERTER

    @JvmStatic
    fun launchIn(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, block: Any, mask: Int) =
        launch(scope, context, block, mask)
}
