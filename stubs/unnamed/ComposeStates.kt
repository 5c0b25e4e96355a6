// Replaces Compose's SnapshotStateKt helpers as some files name them (ComposeStates): mutableStateOf and collectAsState.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

object ComposeStates {
    @JvmStatic
    fun mutable(value: Any?): SnapshotMutableStateImpl = SnapshotMutableStateImpl(value, SharedMarker.EQUALITY_POLICY)

    /** A state that follows [flow]: it starts at the flow's current value and takes each value it emits. */
    @JvmStatic
    fun collect(flow: Any?, composer: Composer): SnapshotMutableStateImpl {
        // A flow that is not a StateFlow starts at null here. Compose takes that initial value as
        // an argument.
        val state = Effects.remember(composer) { mutable((flow as? StateFlow<*>)?.value) } as SnapshotMutableStateImpl
        Effects.launched(composer, arrayOf(flow), CollectInto(flow as Flow<*>, state))
        return state
    }

    private class CollectInto(val flow: Flow<*>, val state: SnapshotMutableStateImpl) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
        override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
            flow.collect { state.setValue(it) }
        }
    }
}
