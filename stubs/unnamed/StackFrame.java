// Replaces kotlin.coroutines.jvm.internal's CoroutineStackFrame (StackFrame): the caller frame of a continuation.
package unnamed;

public interface StackFrame {
    StackFrame asDelegate();

    default StackFrame callerFrame() {
        return asDelegate();
    }
}
