// Replaces an R8-merged static holder (Ui): ComposeUiNode's setters, Alignment constants and SubcomposeLayout's no-reuse policy (library), and the app's section header, section card, settings button, count format and cover choice.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Ui {
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCAL_MAP = NodeSetter.SET_LOCAL_MAP;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter SET_MODIFIER = NodeSetter.SET_MODIFIER;
    public static final HorizontalBias START = Alignments.START;
    public static final HorizontalBias CENTER_HORIZONTALLY = Alignments.CENTER_HORIZONTALLY;
    public static final VerticalBias TOP = Alignments.TOP;
    public static final VerticalBias CENTER_VERTICALLY = Alignments.CENTER_VERTICALLY;
    public static final VerticalBias BOTTOM = Alignments.BOTTOM;
    public static final BiasAlignment TOP_START = Alignments.TOP_START;
    public static final BiasAlignment TOP_CENTER = Alignments.TOP_CENTER;
    public static final BiasAlignment CENTER_START = Alignments.CENTER_START;
    public static final BiasAlignment CENTER = Alignments.CENTER;
    public static final BiasAlignment CENTER_END = Alignments.CENTER_END;
    public static final BiasAlignment BOTTOM_CENTER = Alignments.BOTTOM_CENTER;
    public static final Object NO_REUSE = SubcomposeState.NO_REUSE;

    public static void sectionHeader(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        ComicsUi.showSubtitle(text, modifier, composer, changed, defaults);
    }

    /** A card around content, a composable lambda of (column scope, composer, changed). */
    public static void sectionCard(Modifier modifier, Object content, Composer composer, int changed) {
        // A ComposableBlock goes through as is. Anything else is wrapped in Forward, whose cast to
        // a three-argument lambda runs only when the card composes its content.
        ComposableBlock block = content instanceof ComposableBlock ? (ComposableBlock) content : new ComposableBlock(0, false, new Forward(content));
        // A null modifier is replaced by EmptyModifier.INSTANCE, so callers may pass null.
        ComicsUi.showRefreshIcon(modifier == null ? EmptyModifier.INSTANCE : modifier, block, composer, changed);
    }

    public static void settingsButton(String label, Modifier modifier, Object onClick, Composer composer, int changed) {
        Function0 click = onClick instanceof Function0 ? (Function0) onClick : () -> ((kotlin.jvm.functions.Function0) onClick).invoke();
        ComicsUi.showOutlinedButton(label, modifier, click, composer, changed);
    }

    public static String formatCount(int count) {
        return ComicsUi.formatCount(count);
    }

    /** The pack whose cover stands for a strip: the one read most lately, else the first. */
    public static Pack coverSource(Object strip, List recentIds) {
        // strip must be a Library, or the cast throws.
        List<Pack> packs = ((Library) strip).packs;
        // Walks recentIds from the end, so the last entry counts as the most recent. For example,
        // recentIds [a, b] with packs a and b gives b.
        for (int i = recentIds.size() - 1; i >= 0; i--) {
            for (Pack pack : packs) {
                // Ids are compared with equals on the pack's id. The first pack matching the
                // latest id wins.
                if (pack.id.equals(recentIds.get(i))) {
                    return pack;
                }
            }
        }
        // When no recent id matches, or recentIds is empty, this falls back to the first pack. It
        // gives null when the strip has no packs.
        return packs.isEmpty() ? null : packs.get(0);
    }

    /** A content lambda of three arguments under the shapes ComposableBlock calls. */
    static final class Forward implements Function3<Object, Object, Object, Object> {
        final Object content;

        Forward(Object content) {
            this.content = content;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            // content is cast on every call, so a value of another shape fails here rather than in
            // sectionCard.
            return ((kotlin.jvm.functions.Function3) content).invoke(scope, composer, changed);
        }
    }
}
