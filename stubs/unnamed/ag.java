// Replaces Compose UI's Color(...) factories and kotlin's TypeIntrinsics, as R8 merged them into the holder also called ComicsUi (ag).
package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.functions.Function1;

public final class ag {
    /** TypeIntrinsics.beforeCheckcastToFunctionOfArity: fails unless block is a function of that arity. */
    public static Object J(int arity, Object block) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity);
    }

    /** Color(Long): the low 32 bits are an sRGB ARGB value. */
    public static long i(long argb) {
        return argb << 32;
    }

    /** Color(Int): an sRGB ARGB int. */
    public static long h(int argb) {
        return (long) argb << 32;
    }

    /** Color(red, green, blue): opaque sRGB, each component 0..1. */
    public static long j(float red, float green, float blue) {
        return Colors.pack(red, green, blue, 1.0f, ColorSpaces.SRGB);
    }

    /** The app's switch (ComicsUi.showToggle) with an onCheckedChange of another function shape. */
    public static void H(boolean checked, Function1 onCheckedChange, ComposerImpl composer, int changed) {
        ComicsUi.showToggle(checked, onCheckedChange::invoke, composer, changed);
    }

    /** The app's subtitle line (ComicsUi.showSubtitle). */
    public static void y(String text, ComposeModifier modifier, ComposerImpl composer, int changed, byte defaults) {
        ComicsUi.showSubtitle(text, modifier, composer, changed, defaults);
    }
}
