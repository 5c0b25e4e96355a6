// Replaces produceState's LaunchedEffect block (EffectJob, kind 0): runs the producer with a scope whose value is the produced state.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class EffectJob(@JvmField val job: Any?, @JvmField val state: Any?, continuation: Any?, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (job as Function2<Any?, Any?, Any?>).invoke(ProduceScope(state as MutableValue, (scope as CoroutineScope).coroutineContext), continuation)
}

/** Compose's ProduceStateScope: the producer's coroutine scope, whose value is the produced state. */
class ProduceScope(@JvmField val state: MutableValue, override val coroutineContext: CoroutineContext) : CoroutineScopeBase, MutableValue by state
