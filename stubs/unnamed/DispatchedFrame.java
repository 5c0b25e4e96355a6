// Replaces kotlinx.coroutines' DispatchedCoroutine (DispatchedFrame), where the search for an undispatched completion stops.
package unnamed;

public abstract class DispatchedFrame implements StackFrame {
}
