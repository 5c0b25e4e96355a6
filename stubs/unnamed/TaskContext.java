// Replaces kotlin.coroutines' CoroutineContext as some files name it (TaskContext): adding to one gives a TaskContext.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface TaskContext extends CoroutineContext {
    @Override
    TaskContext plus(CoroutineContext context);

    /** fold, as the files call it: the operation first, then the initial value. */
    default Object fold(kotlin.jvm.functions.Function2 operation, Object initial) {
        return fold(initial, operation);
    }
}
