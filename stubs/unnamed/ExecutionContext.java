// Replaces kotlin.coroutines' CoroutineContext as some files name it (ExecutionContext).
package unnamed;

public interface ExecutionContext extends TaskContext {
}
