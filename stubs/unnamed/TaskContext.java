// Replaces kotlin.coroutines' CoroutineContext as some files name it (TaskContext): adding to one gives a TaskContext.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface TaskContext extends CoroutineContext {
    @Override
    TaskContext plus(CoroutineContext context);
}
