// Replaces the R8-merged static holder r90: kotlin Intrinsics, kotlinx.coroutines' CoroutineScope, cancel and MutableStateFlow factories, Compose's rememberComposableLambda, and the app's text-field labels.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class r90 {
    public static boolean n(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void M(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static CoroutineScopeBase e(CoroutineContext context) {
        return new ContextScope(context);
    }

    /** Compose's bitsForSlot: the changed bits of a parameter slot. */
    public static int p(int bits, int slot) {
        return bits << (slot % 10 * 3 + 1);
    }

    public static StateFlowImpl l(Object value) {
        return new StateFlowImpl(value);
    }

    /** kotlinx.coroutines' CoroutineScope.cancel(cause). */
    public static void s(CoroutineScopeBase scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    /** Compose's rememberComposableLambda. */
    public static ComposableBlock J(int key, Object block, Composer composer) {
        return Helpers.composableLambda(key, block, composer);
    }

    /** The labels of the Eden sign-in's address and email fields. */
    public static final FieldLabel e = new FieldLabel("Eden's address");
    public static final FieldLabel f = new FieldLabel("Email");
}
