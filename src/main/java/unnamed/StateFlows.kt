package unnamed

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

object StateFlows {
    /** A state flow of [transform] of each value of [flow], kept up to date on the state store's scope. */
    @JvmStatic
    fun map(flow: StateFlow<Any?>, transform: (Any?) -> Any?): StateFlow<Any?> =
        flow.map(transform).stateIn(StateStore.scope, SharingStarted.Eagerly, transform(flow.value))
}
