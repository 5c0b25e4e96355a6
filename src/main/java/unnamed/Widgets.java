package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The app's shared composables as the reader and Today name them; each is the ComicsUi function of the same shape. */
public final class Widgets {
    /** An app icon drawn at size in a tint (ComicsUi.showIconButton). */
    public static void icon(AppIcon icon, long tint, float size, Modifier modifier, Composer composer, int changed, int defaults) {
        ComicsUi.showIconButton(icon, tint, size, modifier, composer, changed, defaults);
    }

    /** A round icon button with a label for accessibility (ComicsUi.showLabeledButton). */
    public static void iconButton(AppIcon icon, String label, Modifier modifier, long tint, Object onClick, Composer composer, int changed, int defaults) {
        // onClick must be a Function0, or the cast throws when this composes.
        ComicsUi.showLabeledButton(icon, label, modifier, tint, (Function0) onClick, composer, changed, defaults);
    }

    /** A screen with the Back top bar, its title and actions, over its content (ComicsUi.showActionButton). */
    public static void topBarScaffold(String title, Object onBack, Object actions, Object content, Composer composer, int changed, int defaults) {
        // The actions come as a composable lambda (row scope, composer, changed).
        ComicsUi.showActionButton(title, (Function0) onBack, (Function3) actions, (ComposableBlock) content, composer, changed, defaults);
    }

    /** The outlined button (ComicsUi.showOutlinedButton). */
    public static void primaryButton(String label, Modifier modifier, Object onClick, Composer composer, int changed) {
        // Unlike Ui.settingsButton, onClick is cast directly and must already be a Function0.
        ComicsUi.showOutlinedButton(label, modifier, (Function0) onClick, composer, changed);
    }

    /** The card that holds a message or an empty state (ComicsUi.showRefreshIcon). */
    public static void centeredContent(Modifier modifier, Object content, Composer composer, int changed) {
        // A null modifier becomes EmptyModifier. content must already be a ComposableBlock.
        ComicsUi.showRefreshIcon(modifier == null ? EmptyModifier.INSTANCE : modifier, (ComposableBlock) content, composer, changed);
    }

    public static ComposeModifier graphicsLayer(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX, float translationY, ClipShape shape, int defaults) {
        // shape must be a ShapeSpec and the result a ComposeModifier, or a cast throws.
        return (ComposeModifier) ComicsUi.graphicsLayer(modifier, scaleX, scaleY, alpha, translationX, translationY, (ShapeSpec) shape, defaults);
    }
}
