// Replaces the R8-merged static holder Helpers: the Compose and coroutine helpers that the files call.
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

public final class Helpers {
    /** Compose's rememberComposableLambda: one lambda object per call site, its block replaced on each pass. */
    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        Object held = composer.rememberedValue();
        if (held == EmptySlot.VALUE) {
            held = new ComposableBlock(key, true, block);
            composer.updateRememberedValue(held);
        }
        ComposableBlock lambda = (ComposableBlock) held;
        // Compose's update also invalidates the scopes that read this lambda when the block
        // changes; this only swaps the block.
        lambda.block = (kotlin.Function) block;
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

    public static ComposeModifier background(long color, Modifier modifier) {
        return RuntimeHelpers.background(color, modifier);
    }

    /** SideEffect { effect() }: runs after the composition pass is applied. */
    public static void sideEffect(Object effect, Composer composer) {
        Effects.side(composer, (kotlin.jvm.functions.Function0) effect);
    }

    /** AndroidX core's bundleOf(pairs) for the value types saved state holds. */
    public static android.os.Bundle bundleOf(ObjectPair[] pairs) {
        android.os.Bundle bundle = new android.os.Bundle(pairs.length);
        for (ObjectPair pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof android.os.Bundle) {
                bundle.putBundle(key, (android.os.Bundle) value);
            } else if (value instanceof android.os.Parcelable) {
                bundle.putParcelable(key, (android.os.Parcelable) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof java.io.Serializable) {
                bundle.putSerializable(key, (java.io.Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }

    /** Compose foundation's text selection overlay; no selection is made here, so there is nothing to draw. */
    public static void selectionOverlay(SelectionHandler handler, Object modifier, ComposerHandle composer, int changed) {
    }
}
