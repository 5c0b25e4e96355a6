// Replaces the Java view of StateFlow.getValue() for the Kotlin files that call it by that name.
package unnamed

import kotlinx.coroutines.flow.StateFlow

fun StateFlow<*>.getValue(): Any? = value
