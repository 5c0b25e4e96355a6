// Replaces kotlinx.coroutines' JobNode (CompletionNode): a handler run when a job completes, named handle or onCompletion by its subclasses.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Can be given to a kotlinx Job's invokeOnCompletion; a subclass overrides handle or onCompletion. */
public abstract class CompletionNode implements Function1<Throwable, Unit> {
    /** Whether the handler runs already when the job starts cancelling. */
    public boolean onCancelling() {
        return false;
    }

    public void handle(Throwable cause) {
    }

    public void onCompletion(Throwable cause) {
    }

    @Override
    public final Unit invoke(Throwable cause) {
        handle(cause);
        onCompletion(cause);
        return Unit.INSTANCE;
    }
}
