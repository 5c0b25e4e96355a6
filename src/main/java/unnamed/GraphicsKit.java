// Replaces an R8-merged static holder (GraphicsKit): Modifier.clip, foundation's Canvas and the host view's matrix helpers (library, in DrawModifiers), and the app's secondary button and empty default slots.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class GraphicsKit {
    /** The default actions slot of a top bar: (row scope, composer, changed), draws nothing. */
    public static final Function3 EMPTY_ACTIONS = (scope, composer, changed) -> UnitValue.INSTANCE;
    /** The default trailing slot of a row: (composer, changed), draws nothing. */
    public static final Function2 EMPTY_TRAILING = (composer, changed) -> UnitValue.INSTANCE;

    public static Modifier clip(Modifier modifier, Object shape) {
        return DrawModifiers.clip(modifier, shape);
    }

    public static void canvas(Modifier modifier, Object onDraw, Composer composer, int changed) {
        DrawModifiers.canvas(modifier, onDraw, composer, changed);
    }

    public static void preTranslate(float[] matrix, float x, float y, float[] scratch) {
        DrawModifiers.preTranslate(matrix, x, y, scratch);
    }

    public static void preConcat(float[] matrix, float[] other) {
        DrawModifiers.preConcat(matrix, other);
    }

    /** The outlined button of a secondary action. */
    public static void secondaryButton(String label, Function0 onClick, Composer composer, int changed) {
        // The label's flag bits 1-3 stay; onClick's bits 4-6 move up to 7-9, since EmptyModifier
        // takes the second argument's slot. Example: 0x12 becomes 0x82.
        ComicsUi.showOutlinedButton(label, EmptyModifier.INSTANCE, onClick, composer, changed & 0xe | (changed & 0x70) << 3);
    }
}
