// Replaces kotlinx.coroutines' await continuation (ja0): a cancellable continuation that waits for job to complete.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ja0 extends CancellableContinuationImpl<Object> {
    final ij job;

    public ja0(Continuation delegate, ij job) {
        super(delegate, 1);
        this.job = job;
    }

    public void u() {
        initCancellability();
    }

    public void x(Function1 onCancel) {
        invokeOnCancellation(onCancel);
    }

    public Object t() {
        return getResult();
    }
}
