// Replaces kotlin.coroutines.Continuation under its renamed name ResumeTarget (forward = resumeWith, getScope = getContext).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ResumeTarget extends kotlin.coroutines.Continuation<Object> {
    void forward(Object result);

    CoroutineContext getScope();

    @Override
    default CoroutineContext getContext() {
        return getScope();
    }

    @Override
    default void resumeWith(Object result) {
        forward(result);
    }
}
