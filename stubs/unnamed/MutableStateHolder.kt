// Replaces kotlinx.coroutines' StateFlowImpl and ReadonlyStateFlow (MutableStateHolder, StateFlowImpl, ReadonlyStateFlow), handing on to MutableStateFlow.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class MutableStateHolder(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial) {
    /** Sets [value] when [expected] is null, or only while the value still equals [expected]. */
    fun update(expected: Any?, value: Any?): Boolean {
        if (expected == null) {
            this.value = value
            return true
        }
        return compareAndSet(expected, value)
    }

    fun updateState(expected: Any?, value: Any?): Boolean = update(expected, value)
}

class StateFlowImpl(initial: Any?) : MutableStateHolder(initial)

class ReadonlyStateFlow(flow: StateFlow<Any?>) : StateFlow<Any?> by flow
