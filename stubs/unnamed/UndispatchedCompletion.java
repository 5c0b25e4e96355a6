// Replaces kotlinx.coroutines' UndispatchedCoroutine (UndispatchedCompletion): keeps a thread context to restore after withContext.
package unnamed;

public abstract class UndispatchedCompletion implements StackFrame {
    /**
     * These are plain fields, not a ThreadLocal as in kotlinx.coroutines.
     */
    public TaskContext savedContext;
    public Object savedValue;

    public void saveThreadContext(TaskContext context, Object oldValue) {
        savedContext = context;
        savedValue = oldValue;
    }
}
