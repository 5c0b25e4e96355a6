// Replaces the R8-merged static holder Helpers: kotlin Intrinsics.areEqual and the Compose and coroutine helpers that the files call.
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;

public final class Helpers {
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Compose's rememberComposableLambda: one lambda object per call site, its block replaced on each pass. */
    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        Object held = composer.rememberedValue();
        if (held == EmptySlot.VALUE) {
            held = new ComposableBlock(key, true, block);
            composer.updateRememberedValue(held);
        }
        ComposableBlock lambda = (ComposableBlock) held;
        lambda.block = (z20) block;
        return lambda;
    }

    /** kotlinx.coroutines' CoroutineScope(context). */
    public static TaskScope scopeOf(CoroutineContext context) {
        return new ContextScope(context);
    }

    /** kotlinx.coroutines' CoroutineScope.cancel(cause). */
    public static void cancelScope(TaskScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
