package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Matrix;
import android.graphics.Path;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.ranges.RangesKt;

public final class ComicsUi {
    public static StateHolder stateHolder;
    public static final Registry REGISTRY = new Registry();
    /**
     * Assigned once in the static block from NodeSetter variant 6 with the id 641200809, so every
     * user shares one content block instead of allocating a new one per call.
     */
    public static final ComposableBlock DEFAULT_CONTENT;
    public static final OrderComparator SHARED_COMPARATOR;
    public static final Symbol REMOVED_TASK;
    public static final Symbol CLOSED_EMPTY;
    public static final Callbacks NOOP_CALLBACK;
    public static final Symbol NULL_SYMBOL;
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    public static final byte[] MAGIC_PROF;
    public static final byte[] MAGIC_PROFM;
    /**
     * These five converters are each a StateBox pairing one ToVector and one FromVector lambda,
     * all wired in the static block below with the same wrapper variant 28.
     */
    public static final StateBox FLOAT_CONVERTER;
    public static final StateBox INT_CONVERTER;
    public static final StateBox DP_CONVERTER;
    public static final StateBox DP_OFFSET_CONVERTER;
    public static final StateBox SIZE_CONVERTER;
    public static final Operation DEFAULT_OPERATION;
    public static final Object LOCK;
    public static final SizedCache lruCache;
    /**
     * The only instance state of the class; execute forwards to it unchanged, while everything
     * else here is static.
     */
    public final ChangeList delegate = new ChangeList();

    static {
        // Runs once at class load, so every constant below is a single shared instance for all
        // callers rather than a per-call allocation.
        NodeSetter contentLambda = new NodeSetter((byte) 6);
        DEFAULT_CONTENT = new ComposableBlock(641200809, false, contentLambda);
        SHARED_COMPARATOR = new OrderComparator((byte) 7);
        REMOVED_TASK = new Symbol("REMOVED_TASK", (byte) 1);
        CLOSED_EMPTY = new Symbol("CLOSED_EMPTY", (byte) 1);
        NOOP_CALLBACK = new Callbacks((byte) 11);
        NULL_SYMBOL = new Symbol("NULL", (byte) 1);
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        MAGIC_PROF = new byte[]{112, 114, 111, 0};
        MAGIC_PROFM = new byte[]{112, 114, 109, 0};
        // Converters are built from matched pairs: ToVector variant n goes with FromVector variant
        // 23 + n, for n from 0 (float) through 4 (size). When editing one side of a pair, keep its
        // partner in step or the two directions of the conversion no longer match.
        ToVector floatToVector = new ToVector((byte) 0);
        FromVector floatFromVector = new FromVector((byte) 23);
        FLOAT_CONVERTER = new StateBox(floatToVector, floatFromVector, (byte) 28);
        ToVector intToVector = new ToVector((byte) 1);
        FromVector intFromVector = new FromVector((byte) 24);
        INT_CONVERTER = new StateBox(intToVector, intFromVector, (byte) 28);
        ToVector dpToVector = new ToVector((byte) 2);
        FromVector dpFromVector = new FromVector((byte) 25);
        DP_CONVERTER = new StateBox(dpToVector, dpFromVector, (byte) 28);
        ToVector dpOffsetToVector = new ToVector((byte) 3);
        FromVector dpOffsetFromVector = new FromVector((byte) 26);
        DP_OFFSET_CONVERTER = new StateBox(dpOffsetToVector, dpOffsetFromVector, (byte) 28);
        ToVector sizeToVector = new ToVector((byte) 4);
        FromVector sizeFromVector = new FromVector((byte) 27);
        SIZE_CONVERTER = new StateBox(sizeToVector, sizeFromVector, (byte) 28);
        DEFAULT_OPERATION = new Operation((byte) 6);
        LOCK = new Object();
        lruCache = new SizedCache(1022);
    }

    /**
     * Library grid screen: reads the current series list and optionally narrows it to kids'
     * titles. It sorts the result, splits it into ongoing and completed groups and hands all three
     * lists to a remembered content lambda that fills a lazy vertical grid.
     */
    public static final void showLibraryGrid(UserLibraryState library, Navigator navigator, Composer composer, int changed) {
        // getClass() on each argument throws NullPointerException right away when it is null,
        // before any composer group is opened, so a null never leaves a half-opened group behind.
        library.getClass();
        navigator.getClass();
        composer.startRestartGroup(-1310444782);
        // Three dirty bits per parameter: library sits in the 0xe slot (4 = changed, 2 = same) and
        // navigator in the 0x70 slot (32 = changed, 16 = same). They are OR'd with the caller's
        // changed flags, which also supply bit 0.
        int dirty = (composer.changed(library) ? 4 : 2) | changed | (composer.changed(navigator) ? 32 : 16);
        // The body is skipped only when (dirty & 0x13) equals 18, which is 2 + 16 with bit 0
        // clear: both arguments unchanged. Worked: library changed and navigator same gives 4 | 16
        // = 20, which is not 18, so the grid is rebuilt.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppTheme theme = (AppTheme) composer.consume(ThemeLocals.THEME);
            List series = (List) StateUtils.collectAsState(ComicLibrary.seriesFlow, composer).getValue();
            // The collected value from ComicLibrary.seriesFlow must be non-null; getClass() makes
            // a null list fail here instead of inside the filters below.
            series.getClass();
            // Kids mode keeps only series whose audience is Audience.KIDS. Because sorting happens
            // afterwards, filtering first never changes the final order of the titles that remain.
            if (library.settings.kidsMode) {
                ArrayList kidsSeries = new ArrayList<>();
                Iterator iterator = series.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (((ComicSeries) item).audience == Audience.KIDS) {
                        kidsSeries.add(item);
                    }
                }
                series = kidsSeries;
            }
            // OrderComparator variant 9 sorts the possibly filtered list. Ongoing and completed
            // are both taken from this sorted result, so each keeps that order, and every series
            // lands in exactly one of the two lists by its completed flag.
            List sorted = CollectionsKt.sortedWith(series, new OrderComparator((byte) 9));
            ArrayList ongoing = new ArrayList<>();
            Iterator iterator = sorted.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (!((ComicSeries) item).completed) {
                    ongoing.add(item);
                }
            }
            ArrayList completed = new ArrayList<>();
            Iterator completedIterator = sorted.iterator();
            while (completedIterator.hasNext()) {
                Object item = completedIterator.next();
                if (((ComicSeries) item).completed) {
                    completed.add(item);
                }
            }
            AdaptiveColumns columns = new AdaptiveColumns();
            if (Dims.compare(150.0F, 0.0F) <= 0) {
                Checks.throwIllegalArgument("Provided min size should be larger than zero.");
            }
            FillModifier fillMaxSize = Sizing.FILL_MAX_SIZE;
            // The background fills the whole screen before the status-bar inset padding is added
            // in this chain, so the colour reaches behind the status bar while the grid content
            // starts below it.
            Modifier modifier = LayoutKit.windowInsetsPadding(UiKit.background(theme.background, fillMaxSize), LayoutKit.STATUS_BARS);
            // The four EdgePadding values are 16, 8, 16 and 24. The two SpacedArrangement objects
            // give 12 between cells horizontally and 14 vertically, and are passed to the grid as
            // vertical first, then horizontal.
            EdgePadding contentPadding = new EdgePadding(16.0F, 8.0F, 16.0F, 24.0F);
            SpacedArrangement horizontalSpacing = new SpacedArrangement(12.0F, true, new Fallbacks((byte) 1));
            SpacedArrangement verticalSpacing = new SpacedArrangement(14.0F, true, new Fallbacks((byte) 1));
            // The remembered content lambda captures all six values. It is rebuilt when library's
            // slot reads changed (4), when navigator's reads changed (32), or when theme or any of
            // the three lists is a different instance; otherwise the cached lambda is reused.
            boolean invalid = (dirty & 0xe) == 4 | (composer.changedInstance(theme) | composer.changedInstance(sorted) | composer.changedInstance(ongoing)) | (dirty & 0x70) == 32 | composer.changedInstance(completed);
            Object content = composer.rememberedValue();
            // ComposerMarkers.EMPTY means nothing has been stored at this slot yet, so the first
            // composition always builds the lambda.
            if (invalid || content == ComposerMarkers.EMPTY) {
                ListItemsContent gridContent = new ListItemsContent(sorted, ongoing, completed, theme, library, navigator);
                composer.updateRememberedValue(gridContent);
                content = gridContent;
            }
            // The remembered content is cast to Function1 and passed as the grid's content, after
            // the columns, modifier, padding and both arrangements.
            GridKit.lazyVerticalGrid(columns, modifier, null, contentPadding, verticalSpacing, horizontalSpacing, null, false, null, (Function1) content, composer, 1769472);
        } else {
            // Nothing changed, so the group keeps the nodes it emitted last time.
            composer.skipToGroupEnd();
        }
        // When a restart scope is returned, its block is set to call this function again with the
        // same library, navigator and original changed flags, so a later recomposition can re-run
        // just this screen.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LibraryScreenRestart(library, navigator, changed, (byte) 2);
        }
    }

    /**
     * Stepper row: a minus button, the number and a plus button. Each button turns muted at its
     * end of the range and calls back through a remembered StepperClick that captures value,
     * range, onChange and step.
     */
    public static final void showStepper(int value, ClosedIntRange range, int step, Function1 onChange, Composer composer, int changed) {
        onChange.getClass();
        composer.startRestartGroup(-89990421);
        // Only value (0xe slot, via changedInt) and range (0x70 slot, via changedInstance) are
        // compared here. step and onChange contribute bits only through the caller's changed
        // flags.
        int dirty = changed | (composer.changedInt(value) ? 4 : 2) | (composer.changedInstance(range) ? 32 : 16);
        boolean noChange = false;
        // Mask 0x493 covers bit 0 and the low bit of four slots, and 1170 = 2 + 16 + 128 + 1024
        // means all four unchanged. Since the step and onChange bits come only from changed, a
        // caller passing 0 never supplies 128 or 1024, so the body always runs in that case.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            AppTheme theme = (AppTheme) composer.consume(ThemeLocals.THEME);
            VerticalAlign centerVertically = Ui.CENTER_VERTICALLY;
            // The row starts at the leading edge and centres its children vertically.
            RowPolicy rowPolicy = RowLayout.rowPolicy(LayoutCore.ARRANGE_START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier materialized = LayoutCore.materialize(composer, empty);
            UiNode.COMPANION.getClass();
            // Node emission sequence used throughout this file: open a reusable node group, and
            // create a fresh layout node on first insertion or reuse the existing one otherwise.
            // Measure policy, local map, key hash, composite hash and modifier are then pushed
            // through updateNode, and a matching endGroup(true) later closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateNode(Ui.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposeHelpers.updateNode(Ui.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeHelpers.updateNode(Ui.SET_KEY_HASH, composer, keyHashValue);
            ComposeHelpers.setCompositeHash(composer);
            ComposeHelpers.updateNode(Ui.SET_MODIFIER, composer, materialized);
            // Minus is drawn in textPrimary only while value is above range.first; at the lower
            // bound it turns textMuted. Worked: range 1..5 with value 1 gives textMuted.
            long minusColor = value > range.first ? theme.textPrimary : theme.textMuted;
            int valueBits = dirty & 0xe;
            // The click lambda captures value, so it is rebuilt when value's slot reads changed
            // (4) or range is a new instance. Reusing the old lambda would step from a stale
            // value.
            boolean minusInvalid = valueBits == 4 | composer.changedInstance(range);
            Object minusClick = composer.rememberedValue();
            EmptyMarker empty2 = ComposerMarkers.EMPTY;
            if (minusInvalid || minusClick == empty2) {
                // Variant 0 backs the "Fewer" button and variant 1 further down backs "More"; both
                // receive the same value, range, onChange and step.
                StepperClick click = new StepperClick(value, range, onChange, step, (byte) 0);
                composer.updateRememberedValue(click);
                minusClick = click;
            }
            Function0 onMinus = (Function0) minusClick;
            // Flags 54 (0x36) set both the icon slot (0x6) and the label slot (0x30), so
            // showLabeledButton skips its change checks for these constants. Defaults 4 lets its
            // modifier fall back to EmptyModifier.
            showLabeledButton(AppIcon.MINUS, "Fewer", null, minusColor, onMinus, composer, 54, 4);
            String text = String.valueOf(value);
            long textColor = theme.textPrimary;
            long fontSize = Units.sp(16);
            Weight weight = Weight.SEMI_BOLD;
            // The number gets a fixed width of 40, so the row's width does not depend on how many
            // digits value has.
            TextKit.text(text, Sizing.width(empty, 40.0F), textColor, fontSize, weight, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 1597488, 0, 261032);
            // Plus mirrors the minus rule: it turns muted once value reaches range.last.
            long plusColor = value < range.last ? theme.textPrimary : theme.textMuted;
            // Same invalidation test as the minus lambda. noChange is false, so the expression
            // reduces to value's slot reading 4 or range being a new instance.
            boolean plusInvalid = (valueBits == 4 ? true : noChange) | composer.changedInstance(range);
            Object plusClick = composer.rememberedValue();
            if (plusInvalid || plusClick == empty2) {
                StepperClick click = new StepperClick(value, range, onChange, step, (byte) 1);
                composer.updateRememberedValue(click);
                plusClick = click;
            }
            Function0 onPlus = (Function0) plusClick;
            showLabeledButton(AppIcon.PLUS, "More", null, plusColor, onPlus, composer, 54, 4);
            // Closes the row node opened by startReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block repeats the call with the original arguments and changed flags.
            scope.block = new StepperRestart(value, range, step, onChange, changed);
        }
    }

    /**
     * Series screen: looks up seriesId in the current series list and pops the navigator when it
     * is gone. Otherwise it renders a top bar titled with the series, whose body is built from the
     * issues, the read count, the saved position and a remembered reversed-order flag.
     */
    public static final void showCollectionHeader(String seriesId, UserLibraryState library, Navigator navigator, Composer composer, int changed) {
        seriesId.getClass();
        library.getClass();
        navigator.getClass();
        composer.startRestartGroup(1120593497);
        // Three slots: seriesId in 0xe (4/2), library in 0x70 (32/16), navigator in 0x380
        // (256/128).
        int dirty = changed | (composer.changed(seriesId) ? 4 : 2) | (composer.changed(library) ? 32 : 16) | (composer.changed(navigator) ? 256 : 128);
        int zero = 0;
        RecomposeScope scope;
        SeriesScreenRestart restart;
        // The body is skipped only when all three slots report unchanged: 2 + 16 + 128 = 146 with
        // bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppTheme theme = (AppTheme) composer.consume(ThemeLocals.THEME);
            Iterator iterator = ((List) StateUtils.collectAsState(ComicLibrary.seriesFlow, composer).getValue()).iterator();
            Object found;
            // Linear search for the first series whose id equals seriesId. found is reset to null
            // when the iterator runs out, so a missing id ends with series == null rather than
            // with the last element.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!UiKit.same(((ComicSeries) found).id, seriesId));
            ComicSeries series = (ComicSeries) found;
            // A removed series pops this screen, ends the restart group and installs restart
            // variant 0 before returning. The group opened above must still be closed even though
            // nothing was emitted.
            if (series == null) {
                navigator.pop();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new SeriesScreenRestart(seriesId, library, navigator, changed, (byte) 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            Object reversedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            // The reversed flag is created once at this slot with FALSE and kept across
            // recompositions. It is not keyed on seriesId, so it keeps its value as long as this
            // call site stays in place.
            if (reversedValue == empty) {
                reversedValue = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(reversedValue);
            }
            MutableValue reversedState = (MutableValue) reversedValue;
            boolean reversed = (Boolean) reversedState.getValue();
            List issues = ((Library) series).packs;
            // shownIssues switches to a reversed view (asReversed) of the same issues when reversed is set.
            // issueIds below is always built from series.issues in stored order.
            List shownIssues = reversed ? CollectionsKt.asReversed(issues) : issues;
            // Null when no position was saved for this series; it is passed on unchanged.
            Integer savedPosition = (Integer) library.savedPositions.get(seriesId);
            Iterable allIssues = ((Library) series).packs;
            // Presized from the issue list's size, or 10 when the iterable does not report a size.
            ArrayList issueIds = new ArrayList<>(LayoutKit.collectionSizeOrDefault(allIssues, 10));
            for (ComicIssue issue : (Iterable<ComicIssue>) allIssues) {
                issueIds.add(issue.id);
            }
            List countedIssues = ((Library) series).packs;
            int readCount;
            // Counts issues whose id is a key of library.readIssues, and an empty list
            // short-circuits to 0. The counter throws ArithmeticException if an increment ever
            // wraps below zero.
            if (countedIssues.isEmpty()) {
                readCount = 0;
            } else {
                Iterator issueIterator = countedIssues.iterator();
                readCount = 0;
                while (issueIterator.hasNext()) {
                    ComicIssue issue = (ComicIssue) issueIterator.next();
                    if (library.readIssues.containsKey(issue.id) && ++readCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            String title = series.title;
            // 1 when navigator's slot (0x380) reads 256, meaning changed, so the cached pop
            // reference is rebuilt for the new navigator.
            int navigatorChanged = (dirty & 0x380) == 256 ? 1 : zero;
            Object popRef = composer.rememberedValue();
            if (navigatorChanged != 0 || popRef == empty) {
                // A bound reference to navigator.pop(), remembered so the same instance reaches
                // the top bar while navigator is unchanged. The bar's changedInstance check on
                // onBack then sees no change.
                MethodReference reference = new MethodReference(0, navigator, Navigator.class, "pop", "pop()V", 0, (byte) 7);
                composer.updateRememberedValue(reference);
                popRef = reference;
            }
            // The body lambda is remembered under id 12509959 and receives the read count,
            // reversed state, navigator, theme, series, saved position, stored-order ids and
            // possibly reversed issues. Flags 3072 preset the content slot, and defaults 4 leaves
            // the actions slot to its empty default.
            showActionButton(title, (Function0) (CallableReference) popRef, null, UiKit.rememberLambda(12509959, new StripListContent(readCount, library, (MutableState) reversedState, navigator, theme, series, savedPosition, seriesId, issueIds, shownIssues), composer), composer,
                    3072, 4);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Normal exit path uses restart variant 1; the early pop path above uses variant 0.
        restart = new SeriesScreenRestart(seriesId, library, navigator, changed, (byte) 1);
        scope.block = restart;
    }

    /**
     * Pushes a ReaderRoute built from the series title, the id list, the starting index and the
     * starting issue id onto the navigator's back stack. The navigator null check only runs after
     * the route is built, and a null series fails on the title read.
     */
    public static final void openReader(Navigator navigator, ComicSeries series, ArrayList issueIds, String startId, int index) {
        ReaderRoute route = new ReaderRoute(series.title, issueIds, index, startId);
        navigator.getClass();
        navigator.backStack.add(route);
    }

    /**
     * Full-screen scaffold: a column with inset padding whose first child is a 56-high bar. The
     * bar holds a back button, a weighted title and optional trailing actions, and the caller's
     * content follows it in the column.
     */
    public static final void showActionButton(String label, Function0 onBack, Function3 actions, ComposableBlock content, Composer composer, int changed, int defaults) {
        label.getClass();
        onBack.getClass();
        composer.startRestartGroup(-1736261884);
        // label is compared only when the caller left slot 0x6 empty; onBack is always compared by
        // instance into the 0x70 slot.
        int dirty = ((changed & 6) == 0 ? (composer.changed(label) ? 4 : 2) | changed : changed) | (composer.changedInstance(onBack) ? 32 : 16);
        // defaults bit 4 means actions was not supplied. Its slot is then preset to 0x180 so it is
        // never compared, and EMPTY_ACTIONS replaces it when the body runs.
        int actionsDefault = defaults & 4;
        Function3 actualActions;
        if (actionsDefault != 0) {
            dirty |= 0x180;
            actualActions = actions;
        } else if ((changed & 0x180) == 0) {
            actualActions = actions;
            dirty |= composer.changedInstance(actions) ? 256 : 128;
        } else {
            actualActions = actions;
        }
        // Same four-slot rule as the stepper: the body is skipped only when the four low bits sum
        // to 1170 with bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            actualActions = actionsDefault != 0 ? GraphicsKit.EMPTY_ACTIONS : actualActions;
            AppTheme theme = (AppTheme) composer.consume(ThemeLocals.THEME);
            FillModifier fillMaxSize = Sizing.FILL_MAX_SIZE;
            // Padding for status bars, navigation bars and the display cutout is stacked after the
            // background. The fill therefore covers the whole screen while content stays clear of
            // all three inset areas.
            Modifier screenModifier = LayoutKit.windowInsetsPadding(LayoutKit.windowInsetsPadding(LayoutKit.windowInsetsPadding(UiKit.background(theme.background, fillMaxSize), LayoutKit.STATUS_BARS), LayoutKit.NAVIGATION_BARS), LayoutKit.DISPLAY_CUTOUT);
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(LayoutCore.ARRANGE_TOP, Ui.START, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = LayoutCore.materialize(composer, screenModifier);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = Ui.SET_MEASURE_POLICY;
            ComposeHelpers.updateNode(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = Ui.SET_LOCAL_MAP;
            ComposeHelpers.updateNode(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = Ui.SET_KEY_HASH;
            ComposeHelpers.updateNode(setKeyHash, composer, keyHashValue);
            ComposeHelpers.setCompositeHash(composer);
            NodeSetter setModifier = Ui.SET_MODIFIER;
            ComposeHelpers.updateNode(setModifier, composer, materialized);
            // Bar row: full width, 56 high and 6 horizontal padding; the defaults mask 2 leaves
            // the vertical padding at its default.
            Modifier barModifier = ModifierKit.paddingSymmetricDefaults(Sizing.height(Sizing.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 56.0F), 6.0F, 0.0F, 2);
            VerticalAlign centerVertically = Ui.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayout.rowPolicy(LayoutCore.ARRANGE_START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap rowLocalMap = composer.currentLocalMap();
            Modifier rowMaterialized = LayoutCore.materialize(composer, barModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateNode(setMeasurePolicy, composer, rowPolicy);
            ComposeHelpers.updateNode(setLocalMap, composer, rowLocalMap);
            ComposeHelpers.updateNode(setKeyHash, composer, rowKeyHash);
            ComposeHelpers.setCompositeHash(composer);
            ComposeHelpers.updateNode(setModifier, composer, rowMaterialized);
            // dirty << 9 & 0xe000 moves onBack's bits from slot 0x70 here to slot 0xe000, which is
            // showLabeledButton's onClick slot. 0x36 presets icon and label as constants, and
            // defaults 12 (4 | 8) lets modifier and tint fall back to their defaults.
            showLabeledButton(AppIcon.BACK, "Back", null, 0L, onBack, composer, dirty << 9 & 0xe000 | 0x36, 12);
            long textColor = theme.textPrimary;
            long fontSize = Units.sp(19);
            Weight weight = Weight.SEMI_BOLD;
            // The title carries weight 1, so it takes whatever width the back button and actions
            // leave, with 4 of start padding. dirty & 0xe forwards label's change bits to the text
            // call.
            TextKit.text(label, ModifierKit.paddingDefaults(new WeightModifier(1.0F, true), 4.0F, 0.0F, 0.0F, 0.0F, 14), textColor, fontSize, weight, 0L, null, 0L, 0, false, 1, 0,
                    null, composer, dirty & 0xe | 0x186000, 24576, 245672);
            // Actions' bits in slot 0x380 shift right by 3 into 0x70, the second slot of the
            // invoke, and 6 fills the first slot for the RowScopeImpl receiver.
            Integer actionsFlags = dirty >> 3 & 0x70 | 6;
            actualActions.invoke(RowScopeImpl.INSTANCE, composer, actionsFlags);
            // Closes the bar row before content is invoked, so the content becomes a sibling of
            // the bar inside the column.
            composer.endGroup(true);
            Integer contentFlags = 54;
            // Content is invoked with ColumnScopeImpl and flag 54; the following endGroup closes
            // the outer column.
            content.invoke(ColumnScopeImpl.INSTANCE, composer, contentFlags);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives actualActions, which is EMPTY_ACTIONS after a run that
            // used the default, or the raw actions argument after a skip.
            scope.block = new TopBarRestart(label, onBack, actualActions, content, changed, defaults);
        }
    }

    /**
     * Convenience form: remembers one SubcomposeState built with Ui.NO_REUSE per call site and
     * forwards to the four-argument overload.
     */
    public static final void subcomposeLayout(Modifier modifier, Function2 measurePolicy, Composer composer, int changed) {
        composer.startRestartGroup(-1298353104);
        int dirty;
        // modifier is compared only when the caller left slot 0x6 empty, and measurePolicy only
        // when 0x30 is empty.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(measurePolicy) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object state = composer.rememberedValue();
            if (state == ComposerMarkers.EMPTY) {
                state = new SubcomposeState(Ui.NO_REUSE);
                composer.updateRememberedValue(state);
            }
            // dirty << 3 & 0x3f0 moves modifier's bits from 0xe to 0x70 and measurePolicy's from
            // 0x70 to 0x380, because the overload puts state in the first slot. Worked: modifier
            // changed (4) becomes 32 there.
            subcomposeLayout((SubcomposeState) state, modifier, measurePolicy, composer, dirty << 3 & 0x3f0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LayoutRestart((byte) 7, changed, modifier, measurePolicy);
        }
    }

    /**
     * Emits one layout node bound to the given SubcomposeState. The state's own setters attach the
     * state itself, a composition context from this composer and the measure policy, then the
     * usual local map, modifier and key hash follow.
     */
    public static final void subcomposeLayout(SubcomposeState state, Modifier modifier, Function2 measurePolicy, Composer composer, int changed) {
        composer.startRestartGroup(-511989831);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(measurePolicy) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionContext context = LayoutKit.rememberCompositionContext(composer);
            Modifier materialized = LayoutCore.materialize(composer, modifier);
            LocalMap localMap = composer.currentLocalMap();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // setRoot, setContext and setMeasurePolicy come from the state object, so one state
            // instance decides how its node is configured; binding the node to state is applied
            // first.
            ComposeHelpers.updateNode(state.setRoot, composer, state);
            ComposeHelpers.updateNode(state.setContext, composer, context);
            ComposeHelpers.updateNode(state.setMeasurePolicy, composer, measurePolicy);
            UiNode.COMPANION.getClass();
            ComposeHelpers.updateNode(Ui.SET_LOCAL_MAP, composer, localMap);
            ComposeHelpers.setCompositeHash(composer);
            ComposeHelpers.updateNode(Ui.SET_MODIFIER, composer, materialized);
            Integer keyHashValue = keyHash;
            ComposeHelpers.updateNode(Ui.SET_KEY_HASH, composer, keyHashValue);
            // The node group ends here; the effect below sits outside it.
            composer.endGroup(true);
            // While not skipping, a ForceRecompose side effect built for state is scheduled; it is
            // rebuilt only when state is a different instance. Each branch opens its own replace
            // group with a distinct key, so the slot table records which branch ran.
            if (!composer.getSkipping()) {
                composer.startReplaceGroup(-1259245908);
                boolean stateChanged = composer.changedInstance(state);
                Object effect = composer.rememberedValue();
                if (stateChanged || effect == ComposerMarkers.EMPTY) {
                    effect = new ForceRecompose(state, (byte) 8);
                    composer.updateRememberedValue(effect);
                }
                UiKit.sideEffect((Function0) effect, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1259187287);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(state, modifier, measurePolicy, changed, (byte) 10);
        }
    }

    /**
     * Switch-style toggle: a 46 by 28 pill that is accent-coloured when checked, with a 22 thumb
     * aligned to the end when checked and to the start otherwise. Clicking calls onCheckedChange
     * through a remembered ToggleClick.
     */
    public static final void showToggle(boolean checked, Function1 onCheckedChange, Composer composer, int changed) {
        onCheckedChange.getClass();
        composer.startRestartGroup(1241682460);
        // checked is always compared; onCheckedChange only when the caller left slot 0x30 empty.
        int dirty = (composer.changedBoolean(checked) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppTheme theme = (AppTheme) composer.consume(ThemeLocals.THEME);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier sized = Sizing.size(empty, 46.0F, 28.0F);
            RoundedShape circle = Shapes.CIRCLE;
            // 50% corners on every side make the track fully rounded.
            PercentCorner corner = new PercentCorner(50.0F);
            Modifier clipped = GraphicsKit.clip(sized, new RoundedShape(corner, corner, corner, corner));
            Modifier track = UiKit.background(checked ? theme.accent : theme.surfaceVariant, clipped);
            long borderColor = checked ? theme.accent : theme.outline;
            PercentCorner borderCorner = new PercentCorner(50.0F);
            Modifier bordered = border(track, 1.0F, borderColor, new RoundedShape(borderCorner, borderCorner, borderCorner, borderCorner));
            // 1 when either checked changed (slot value 4) or the callback changed (32).
            // ToggleClick captures both, so it is rebuilt on either change; otherwise it would
            // report a stale state.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object click = composer.rememberedValue();
            if (invalid != 0 || click == ComposerMarkers.EMPTY) {
                click = new ToggleClick(onCheckedChange, checked);
                composer.updateRememberedValue(click);
            }
            // Padding 3 is applied inside the clickable and border, leaving 28 − 2 × 3 = 22 of
            // height, exactly the thumb size, so the thumb fills the inner height.
            Modifier clickable = ModifierKit.paddingAll(UiKit.clickable(15, (Function0) click, bordered, null, false), 3.0F);
            // Alignment is the only thing that moves the thumb, CENTER_END when checked and
            // CENTER_START when not; nothing is animated here.
            BoxPolicy boxPolicy = BoxLayout.boxPolicy(checked ? Ui.CENTER_END : Ui.CENTER_START, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = LayoutCore.materialize(composer, clickable);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateNode(Ui.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeHelpers.updateNode(Ui.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeHelpers.updateNode(Ui.SET_KEY_HASH, composer, keyHashValue);
            ComposeHelpers.setCompositeHash(composer);
            ComposeHelpers.updateNode(Ui.SET_MODIFIER, composer, materialized);
            Modifier thumb = GraphicsKit.clip(Sizing.size(empty, 22.0F), Shapes.CIRCLE);
            // Thumb colour is onAccent when checked and surface otherwise.
            BoxLayout.box(UiKit.background(checked ? theme.onAccent : theme.surface, thumb), composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ToggleRestart(checked, onCheckedChange, changed);
        }
    }

    /**
     * Casts value to Map, but first rejects objects that carry the read-only marker without the
     * mutable marker, reporting them as not a kotlin.collections.MutableMap.
     */
    public static Map asMutableMap(Object value) {
        if (value instanceof ReadOnlyMarker && !(value instanceof MutableMarker)) {
            throwCastException(value, "kotlin.collections.MutableMap");
            // throwCastException always throws, so control never reaches this statement.
            throw null;
        }
        try {
            return (Map) value;
        } catch (ClassCastException e) {
            UiKit.sanitizeStackTrace(e, ComicsUi.class.getName());
            throw e;
        }
    }

    /**
     * null passes unchecked. Any other value must report exactly this arity through
     * isFunctionOfArity, or a ClassCastException naming kotlin.jvm.functions.Function plus the
     * arity is thrown.
     */
    public static void checkFunctionArity(int arity, Object value) {
        if (value != null && !isFunctionOfArity(arity, value)) {
            throwCastException(value, "kotlin.jvm.functions.Function" + arity);
            throw null;
        }
    }

    /**
     * Wraps color in a SolidBrush and appends a BorderElement of the given width and shape after
     * the existing modifier chain.
     */
    public static final Modifier border(Modifier modifier, float width, long color, ShapeSpec shape) {
        SolidBrush brush = new SolidBrush(color);
        return modifier.then(new BorderElement(width, brush, shape));
    }

    /**
     * Builds trace entries from a writer's group up through its ancestors to the root. Each entry
     * carries the group key, the object key or EMPTY, the source info, and the position reached in
     * the child below; a closed or empty writer yields an empty list.
     */
    public static final List collectWriterTrace(SlotTableWriter writer, Integer slotIndex, int group, Integer parentGroup) {
        Object previous = slotIndex;
        if (!writer.closed && writer.size() != 0) {
            TraceBuilder builder = new SlotTraceBuilder(writer);
            int parent;
            // parent comes from parentGroup when given, otherwise from writer.parent; only when
            // that is negative is it recomputed from the groups array.
            if (parentGroup != null) {
                parent = parentGroup;
            } else {
                parent = writer.parent;
                if (parent < 0) {
                    parent = writer.parentOf(writer.groups, group);
                }
            }
            // Without a slot index, one is derived as the writer's current slot minus the group's
            // data start, plus the slotOffset stored for that group in sourceInfoMap (0 when
            // absent). Worked: current slot 12, data start 9 and stored offset 2 give 5.
            if (slotIndex == null) {
                int slotOffset = writer.currentSlot - writer.dataIndex(writer.groups, writer.address(group));
                IntMap sourceInfoMap = writer.sourceInfoMap;
                GroupInfo info;
                int extraOffset;
                if (sourceInfoMap != null && (info = (GroupInfo) sourceInfoMap.get(group)) != null) {
                    extraOffset = info.slotOffset;
                } else {
                    extraOffset = 0;
                }
                slotIndex = slotOffset + extraOffset;
                previous = slotIndex;
            }
            // groups holds five ints per group, so address × 5 is the index of the group's first
            // int. When that index lies beyond the array, the walk starts from the parent instead
            // and the grandparent becomes the next parent.
            int groupOffset = writer.address(group) * 5;
            int[] groups = writer.groups;
            int key;
            if (groupOffset < groups.length) {
                key = writer.key(group);
            } else {
                int nextParent = parent >= 0 ? writer.parentOf(groups, parent) : parent;
                key = writer.key(parent);
                group = parent;
                parent = nextParent;
            }
            // Each step adds an entry, records the group's anchor as previous for the next level
            // up and moves to the parent. When parent is negative, the loop ends after the root's
            // entry.
            while (group >= 0) {
                int address = writer.address(group);
                // Bit 0x20000000 in the group's second int says whether an object key is stored;
                // without it EMPTY is used.
                builder.add(key, (writer.groups[address * 5 + 1] & 0x20000000) != 0 ? writer.objectKey(group) : ComposerMarkers.EMPTY, writer.sourceInfoOf(group), previous);
                previous = writer.anchorOf(group);
                if (parent >= 0) {
                    int nextParent = writer.parentOf(writer.groups, parent);
                    key = writer.key(parent);
                    group = parent;
                    parent = nextParent;
                    continue;
                }
                group = parent;
            }
            return (ArrayList) builder.entries;
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Uses decimal (power-of-ten) units. GB keeps one decimal place with the default locale's
     * formatting, while MB and KB use integer division and so truncate. Worked: 2_500_000_000
     * gives "2.5 GB", 1_999_999 gives "1 MB" and 999 gives "0 KB".
     */
    public static final String formatSize(long bytes) {
        if (bytes >= 1000000000L) {
            return String.format("%.1f GB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1E09)}, 1));
        }
        if (bytes >= 1000000L) {
            return bytes / 1000000L + " MB";
        }
        return bytes / 1000L + " KB";
    }

    /**
     * Characters below '~' (126) are looked up in CharTables.DECODE, so the table needs at least
     * 126 entries; '~' and everything above return 0 without touching it.
     */
    public static final byte decodeChar(char character) {
        if (character < '~') {
            return CharTables.DECODE[character];
        }
        return 0;
    }

    /**
     * Rejects a scrollable child measured with an unbounded maximum along its scroll axis:
     * maxHeight for Vertical and maxWidth for any other axis, where Integer.MAX_VALUE marks
     * unbounded.
     */
    public static final void checkScrollConstraints(long constraints, ScrollAxis axis) {
        if (axis == ScrollAxis.Vertical) {
            if (ConstraintReads.maxHeight(constraints) == Integer.MAX_VALUE) {
                Checks.throwIllegalState("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
                return;
            }
        } else if (ConstraintReads.maxWidth(constraints) == Integer.MAX_VALUE) {
            Checks.throwIllegalState("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            return;
        }
    }

    /**
     * Groups thousands with the default locale's separator; 12345 becomes "12,345" in an English
     * locale.
     */
    public static final String formatCount(int count) {
        return String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(count)}, 1));
    }

    /**
     * Picks where a reader starts: the first id in issueIds that resolves to an issue of this
     * series, else the series' first issue. It returns that issue's first page, or null when the
     * series has no issues.
     */
    public static final ComicPage resolveStartPage(ComicSeries series, List issueIds) {
        series.getClass();
        issueIds.getClass();
        Iterator iterator = issueIds.iterator();
        ComicIssue issue;
        do {
            if (!iterator.hasNext()) {
                issue = null;
                break;
            }
            String issueId = (String) iterator.next();
            ComicLibrary library = ComicLibrary.INSTANCE;
            issue = ComicLibrary.findIssue(issueId);
            // Unknown ids and ids belonging to another series are both treated as no match, and
            // the search moves on to the next id.
            if (issue == null || !UiKit.same(issue.seriesId, series.id)) {
                issue = null;
            }
        } while (issue == null);
        if (issue == null) {
            issue = (ComicIssue) CollectionsKt.firstOrNull(((Library) series).packs);
        }
        if (issue != null) {
            // first throws NoSuchElementException when the chosen issue has no pages, so this
            // relies on every issue having at least one page.
            return (ComicPage) CollectionsKt.first(issue.pages);
        }
        return null;
    }

    /**
     * Serialises dex entries into one uncompressed profile body and checks that the byte count
     * equals a precomputed total; writeProfile compresses the result.
     */
    public static byte[] buildProfileBody(DexProfileData[] dexFiles, byte[] version) throws IOException {
        int index = 0;
        int expectedSize = 0;
        for (DexProfileData dexFile : dexFiles) {
            // Header size is the UTF-8 key length plus 16 fixed bytes: 2 + 2 for key length and
            // class count, and 4 + 4 + 4 for hot region size, checksum and method count, matching
            // what writeDexHeader writes.
            int headerSize = profileKey(dexFile.apkName, dexFile.dexName, version).getBytes(StandardCharsets.UTF_8).length + 16;
            // Adds 2 bytes per class id and the hot-method region. The region's stored size must
            // equal what writeHotMethods emits (4 bytes per hot method), or the final check fails.
            int withClasses = dexFile.classSetSize * 2 + headerSize + dexFile.hotMethodRegionSize;
            // The flag bitmap holds 2 bits per method, rounded up to whole bytes. Worked: 10
            // methods give 20 bits, (20 + 7) & ~7 = 24, so 3 bytes.
            expectedSize += (dexFile.numMethodIds * 2 + 7 & ~7) / 8 + withClasses;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(expectedSize);
        // VERSION_INTERLEAVED writes each dex's header immediately followed by its data. Every
        // other version writes all headers first and then all data blocks, in the same dex order.
        if (Arrays.equals(version, ProfileFormats.VERSION_INTERLEAVED)) {
            int length = dexFiles.length;
            for (; index < length; index++) {
                DexProfileData dexFile = dexFiles[index];
                writeDexHeader(stream, dexFile, profileKey(dexFile.apkName, dexFile.dexName, version));
                writeDexData(stream, dexFile);
            }
        } else {
            for (DexProfileData dexFile : dexFiles) {
                writeDexHeader(stream, dexFile, profileKey(dexFile.apkName, dexFile.dexName, version));
            }
            int length = dexFiles.length;
            for (; index < length; index++) {
                writeDexData(stream, dexFiles[index]);
            }
        }
        // A mismatch means some recorded size disagrees with the data actually written, so the
        // method throws instead of returning a body whose headers would misdescribe it.
        if (stream.size() != expectedSize) {
            String message = "The bytes saved do not match expectation. actual=" + stream.size() + " expected=" + expectedSize;
            throw new IllegalStateException(message);
        }
        return stream.toByteArray();
    }

    public static final boolean valuesEqual(long first, long second) {
        return first == second;
    }

    /**
     * Scans sibling groups in [start, end) for a keyed group with key 206 and object key
     * ComposerKeys.REFERENCE whose first slot holds a RememberHolder wrapping a ContextHolder
     * linked to target. It returns that group's index, or null when none matches.
     */
    public static final Integer findReferenceGroup(SlotTableReader reader, CompositionLink target, int start, int end) {
        int[] groups = reader.groups;
        while (true) {
            ContextHolder holder = null;
            if (start >= end) {
                return null;
            }
            // The fourth int of a group's five-int record is its size, so start plus that size is
            // the index of the next sibling.
            int next = groups[start * 5 + 3] + start;
            if (reader.isKeyed(start) && reader.groupKey(start) == 206 && UiKit.same(reader.objectKeyOf(groups, start), ComposerKeys.REFERENCE)) {
                Object slot = reader.groupSlot(start, 0);
                RememberHolder remembered;
                if (slot instanceof RememberHolder) {
                    remembered = (RememberHolder) slot;
                } else {
                    remembered = null;
                }
                RememberObserver wrapped;
                if (remembered != null) {
                    wrapped = remembered.wrapped;
                } else {
                    wrapped = null;
                }
                if (wrapped instanceof ContextHolder) {
                    holder = (ContextHolder) wrapped;
                }
                // target is compared by identity, not by equals.
                if (holder != null && holder.link == target) {
                    return start;
                }
            }
            // Descends into a group's children only when containsMark reports a mark below it, so
            // unmarked subtrees are skipped entirely; a match found inside is returned straight
            // away.
            if (reader.containsMark(start)) {
                start++;
                Number found = findReferenceGroup(reader, target, start, next);
                if (found != null) {
                    return found.intValue();
                }
            }
            start = next;
        }
    }

    /**
     * Clamps both height bounds to 262142 and picks a cap for the widths from how large the height
     * is. The height used for that choice is maxHeight when bounded, else minHeight. Worked:
     * maxHeight 10000 lies between 8191 and 32766, so widths are capped at 65534; maxHeight 100
     * keeps widths up to 262142.
     */
    public static long fitPrioritizingHeight(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int otherLimit = 262142;
        int clampedMinHeight = Math.min(minHeight, 262142);
        int unbounded = Integer.MAX_VALUE;
        int clampedMaxHeight;
        if (maxHeight == Integer.MAX_VALUE) {
            clampedMaxHeight = Integer.MAX_VALUE;
        } else {
            clampedMaxHeight = Math.min(maxHeight, 262142);
        }
        int size;
        if (clampedMaxHeight == Integer.MAX_VALUE) {
            size = clampedMinHeight;
        } else {
            size = clampedMaxHeight;
        }
        // Tiers by height: below 8191 the width cap stays 262142, below 32767 it is 65534, below
        // 65535 it is 32766 and below 262143 it is 8190.
        if (size >= 8191) {
            if (size < 32767) {
                otherLimit = 65534;
            } else if (size < 65535) {
                otherLimit = 32766;
            } else {
                if (size >= 262143) {
                    ConstraintMath.invalidSize(size);
                    Fallbacks.unreachable();
                    return 0L;
                }
                otherLimit = 8190;
            }
        }
        // An unbounded maxWidth stays Integer.MAX_VALUE; a bounded one and minWidth are both
        // capped by the tier.
        int widthMax = maxWidth != Integer.MAX_VALUE ? Math.min(otherLimit, maxWidth) : unbounded;
        return ConstraintMath.create(Math.min(otherLimit, minWidth), widthMax, clampedMinHeight, clampedMaxHeight);
    }

    /**
     * Mirror of fitPrioritizingHeight with the roles swapped: widths are clamped to 262142 and the
     * height cap comes from the same tiers. Worked: maxWidth 40000 gives a height cap of 32766.
     */
    public static long fitPrioritizingWidth(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int otherLimit = 262142;
        int clampedMinWidth = Math.min(minWidth, 262142);
        int unbounded = Integer.MAX_VALUE;
        int clampedMaxWidth;
        if (maxWidth == Integer.MAX_VALUE) {
            clampedMaxWidth = Integer.MAX_VALUE;
        } else {
            clampedMaxWidth = Math.min(maxWidth, 262142);
        }
        int size;
        if (clampedMaxWidth == Integer.MAX_VALUE) {
            size = clampedMinWidth;
        } else {
            size = clampedMaxWidth;
        }
        if (size >= 8191) {
            if (size < 32767) {
                otherLimit = 65534;
            } else if (size < 65535) {
                otherLimit = 32766;
            } else {
                if (size >= 262143) {
                    ConstraintMath.invalidSize(size);
                    Fallbacks.unreachable();
                    return 0L;
                }
                otherLimit = 8190;
            }
        }
        int heightMax = maxHeight != Integer.MAX_VALUE ? Math.min(otherLimit, maxHeight) : unbounded;
        return ConstraintMath.create(clampedMinWidth, clampedMaxWidth, Math.min(otherLimit, minHeight), heightMax);
    }

    /**
     * Builds the key that names a dex inside an apk. VERSION_O and VERSION_O_MR1 use ":" as the
     * separator and every other version uses "!". Worked: apk "base.apk" with dex "classes2.dex"
     * gives "base.apk!classes2.dex" under VERSION_P and "base.apk:classes2.dex" under VERSION_O.
     */
    public static String profileKey(String apkName, String dexName, byte[] version) {
        byte[] versionO = ProfileFormats.VERSION_O;
        byte[] versionOMr1 = ProfileFormats.VERSION_O_MR1;
        boolean isOMr1 = Arrays.equals(version, versionOMr1);
        String bang = "!";
        String separator;
        if (isOMr1 || Arrays.equals(version, versionO)) {
            separator = ":";
        } else {
            separator = "!";
        }
        // With an empty apk name, the dex name is returned with the other separator replaced by
        // this version's one.
        if (apkName.length() <= 0) {
            if ("!".equals(separator)) {
                return dexName.replace(":", "!");
            }
            if (":".equals(separator)) {
                return dexName.replace("!", ":");
            }
        } else {
            // The dex named "classes.dex" is keyed by the apk name alone.
            if (dexName.equals("classes.dex")) {
                return apkName;
            }
            // A plain dex name (no separator, not ending in .apk) becomes apk + separator + dex. A
            // name already holding a separator is only normalised to this version's separator, and
            // a plain name ending in .apk falls through and is returned unchanged.
            if (!dexName.contains("!") && !dexName.contains(":")) {
                if (!dexName.endsWith(".apk")) {
                    return apkName + (Arrays.equals(version, versionOMr1) || Arrays.equals(version, versionO) ? ":" : bang) + dexName;
                }
            } else {
                if ("!".equals(separator)) {
                    return dexName.replace(":", "!");
                }
                if (":".equals(separator)) {
                    return dexName.replace("!", ":");
                }
            }
        }
        return dexName;
    }

    /**
     * Appends a graphics layer where each defaults bit replaces an argument with its neutral
     * value: 1 sets scaleX to 1, 2 scaleY to 1, 4 alpha to 1, 8 translationX to 0, 0x10
     * translationY to 0 and 0x800 the shape to a rectangle. The transform origin is always the
     * centre, and both shadow colours use ShadowDefaults.COLOR.
     */
    public static Modifier graphicsLayer(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX, float translationY, ShapeSpec shape, int defaults) {
        float actualScaleX = (defaults & 1) != 0 ? 1.0F : scaleX;
        float actualScaleY = (defaults & 2) != 0 ? 1.0F : scaleY;
        float actualAlpha = (defaults & 4) != 0 ? 1.0F : alpha;
        float actualTranslationX = (defaults & 8) != 0 ? 0.0F : translationX;
        float actualTranslationY = (defaults & 0x10) != 0 ? 0.0F : translationY;
        long origin = TransformOrigins.CENTER;
        ShapeSpec actualShape = (defaults & 0x800) != 0 ? LayoutCore.RECTANGLE : shape;
        // Clipping is on unless bit 0x1000 is set. Worked: defaults 0x1800 gives a rectangle shape
        // with clipping off.
        boolean clip = (defaults & 0x1000) == 0;
        long shadowColor = ShadowDefaults.COLOR;
        Compositing compositing = Compositing.AUTO;
        return modifier.then(new GraphicsLayerElement(actualScaleX, actualScaleY, actualAlpha, actualTranslationX, actualTranslationY, origin, actualShape, clip, shadowColor, shadowColor, compositing));
    }

    /**
     * Function references report their declared arity; lambdas are matched by the FunctionN interface
     * they implement. A value that is not a kotlin.Function never matches, and an unmatched lambda
     * gives -1, which equals no arity.
     */
    public static boolean isFunctionOfArity(int arity, Object value) {
        return value instanceof kotlin.Function && (value instanceof FunctionRefBase ? ((FunctionRefBase) value).getArity()
                : value instanceof Function0 ? 0
                : value instanceof Function1 ? 1
                : value instanceof Function2 ? 2
                : value instanceof Function3 ? 3
                : value instanceof Function4 ? 4
                : value instanceof Function5 ? 5
                : value instanceof Function6 ? 6
                : value instanceof Function7 ? 7
                : value instanceof Function8 ? 8
                : value instanceof Function9 ? 9
                : value instanceof Function10 ? 10
                : value instanceof Function11 ? 11
                : value instanceof Function12 ? 12
                : value instanceof Function13 ? 13
                : value instanceof Function14 ? 14
                : value instanceof Function15 ? 15
                : value instanceof Function16 ? 16
                : value instanceof Function17 ? 17
                : value instanceof Function18 ? 18 : value instanceof Function19 ? 19 : value instanceof Function20 ? 20 : value instanceof Function21 ? 21 : -1)
                == arity;
    }

    /**
     * Core of enter/exit visibility. It derives a child transition over EnterExitState from the
     * parent transition and the visible predicate, keeps the enter and exit specs in remembered
     * states and schedules disposal. When content must be shown, it emits one layout node carrying
     * the animation modifiers and invokes content inside a VisibilityScopeImpl.
     */
    public static final void animateVisibilityContent(Transition transition, Function1 visible, Modifier modifier, EnterTransition enter, ExitTransition exit, Function2 shouldDispose, ComposableBlock content, Composer composer, int changed) {
        // The parent's seek target holder, read before the group opens and consulted throughout
        // the body.
        StateCell seekTarget = transition.seekTargetHolder;
        composer.startRestartGroup(-1310802509);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(visible) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enter) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(exit) ? 16384 : 8192;
        }
        // Slot 5 (shouldDispose) is compared unless the caller set its bits, and 0x180000 presets
        // slot 6. Slot 7 compares a null instance, and slot 8 holds content (0x4000000 changed,
        // 0x2000000 same).
        int dirtyAll = ((0x30000 & changed) == 0 ? dirty | (composer.changedInstance(shouldDispose) ? 131072 : 65536) : dirty) | 0x180000;
        if ((0xc00000 & changed) == 0) {
            dirtyAll |= composer.changedInstance(null) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirtyAll |= composer.changedInstance(content) ? 67108864 : 33554432;
        }
        // 0x2492493 picks bit 0 plus the low bit of each of the nine slots, and 38347922
        // (0x2492492) is all nine low bits with bit 0 clear. The body is therefore skipped only
        // when every slot reports unchanged.
        if (composer.shouldExecute(dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
            StateCell target = transition.targetHolder;
            Object seekValue = seekTarget.getValue();
            Object enteredValue = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            // hasEntered starts FALSE and is handed to MarkEntered, which observeTransition
            // receives; it is also set just below when the seek target is visible. Once true,
            // content stays composed while the current state still differs from the target, even
            // if no state involved is visible.
            if (enteredValue == empty) {
                enteredValue = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(enteredValue);
            }
            MutableValue hasEntered = (MutableValue) enteredValue;
            Object markEnteredValue = composer.rememberedValue();
            if (markEnteredValue == empty) {
                markEnteredValue = new MarkEntered(hasEntered, (byte) 0);
                composer.updateRememberedValue(markEnteredValue);
            }
            Function0 markEntered = (Function0) markEnteredValue;
            int transitionBits = dirtyAll & 0xe;
            int observeFlags = transitionBits | 0x30;
            Visibility.observeTransition(transition, markEntered, composer, observeFlags);
            if (seekValue != null && (Boolean) visible.invoke(seekValue)) {
                hasEntered.setValue(Boolean.TRUE);
            }
            // Nothing is emitted only when all of these hold: the target, the current state and
            // any seek target are invisible; content never entered or has settled at the target;
            // and the transition is neither seeking nor running. An empty replace group is still
            // opened and closed in that case.
            if (!(Boolean) visible.invoke(target.getValue()) && !(Boolean) visible.invoke(transition.currentState()) && (seekValue == null || !(Boolean) visible.invoke(seekValue))
                    && (!(Boolean) hasEntered.getValue() || UiKit.same(transition.currentState(), target.getValue())) && !transition.isSeeking() && !transition.isRunning()) {
                composer.startReplaceGroup(-270514673);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-273709037);
                int transitionFlag = observeFlags & 0xe;
                // transitionFlag ^ 6 exceeds 4 only when transitionFlag is 0, meaning the caller
                // gave no bits for transition. The remembered initial state is refreshed in that
                // case when composer.changed reports a new transition, or whenever the bits read
                // 4.
                int initialInvalid = (transitionFlag ^ 6) > 4 && composer.changed(transition) || (observeFlags & 6) == 4 ? 1 : 0;
                Object initialState = composer.rememberedValue();
                if (initialInvalid != 0 || initialState == empty) {
                    initialState = transition.currentState();
                    composer.updateRememberedValue(initialState);
                }
                // While seeking, the live current state is used; otherwise the state captured when
                // this branch was first composed or the transition last changed.
                Object currentValue = transition.isSeeking() ? transition.currentState() : initialState;
                composer.startReplaceGroup(2016262395);
                // Each mapping runs in its own replace group, so the hasBeenVisible flag
                // remembered inside targetEnterExit is kept separately for the initial and target
                // calls.
                EnterExitState initialEnterExit = targetEnterExit(transition, visible, currentValue, composer);
                composer.endGroup(false);
                Object targetValue = target.getValue();
                composer.startReplaceGroup(2016262395);
                EnterExitState targetEnterExit = targetEnterExit(transition, visible, targetValue, composer);
                composer.endGroup(false);
                int childFlags = transitionFlag | 0xc00;
                int childFlag = childFlags & 0xe ^ 6;
                int childInvalid;
                if ((childFlag <= 4 || !composer.changed(transition)) && (childFlags & 6) != 4) {
                    childInvalid = 0;
                } else {
                    childInvalid = 1;
                }
                Object childValue = composer.rememberedValue();
                if (childInvalid != 0 || childValue == empty) {
                    // The child transition starts at initialEnterExit and is labelled with the
                    // parent's label plus " > EnterExitTransition"; it is rebuilt only when the
                    // parent transition changes.
                    childValue = new Transition(new StateBox(initialEnterExit), transition, transition.label.concat(" > EnterExitTransition"));
                    composer.updateRememberedValue(childValue);
                }
                Transition child = (Transition) childValue;
                boolean cleanupInvalid = (childFlag > 4 && composer.changed(transition) || (childFlags & 6) == 4) | composer.changed(child);
                Object cleanup = composer.rememberedValue();
                if (cleanupInvalid || cleanup == empty) {
                    // Cleanup is tied to the child through a disposable effect and is rebuilt when
                    // either the parent transition or the child instance changes.
                    cleanup = new ChildTransitionCleanup(transition, child, (byte) 3);
                    composer.updateRememberedValue(cleanup);
                }
                UiKit.disposableEffect(child, (Function1) cleanup, composer);
                // Seeking drives the child directly between the two mapped states; otherwise the
                // child is retargeted and its update flag cleared.
                if (transition.isSeeking()) {
                    child.seekTo(initialEnterExit, targetEnterExit);
                } else {
                    child.updateTarget(targetEnterExit);
                    child.updateFlag.setValue(Boolean.FALSE);
                }
                // Copies the parent's seek target onto the child, mapped to EnterExitState. If the
                // child had a seek target, now has none, and its target equals its current state,
                // the seek was dropped mid-way. The child is then put on a segment from the old
                // seek value to its target, its current state becomes that seek value, and every
                // child animation's seekFraction is set to −2.
                if (!transition.isSeeking()) {
                    composer.startReplaceGroup(782386797);
                    Object seekTargetValue = seekTarget.getValue();
                    EnterExitState seekEnterExit;
                    if (seekTargetValue == null) {
                        composer.startReplaceGroup(782437481);
                        composer.endGroup(false);
                        seekEnterExit = null;
                    } else {
                        composer.startReplaceGroup(782437482);
                        composer.startReplaceGroup(2016262395);
                        seekEnterExit = targetEnterExit(transition, visible, seekTargetValue, composer);
                        composer.endGroup(false);
                        composer.endGroup(false);
                    }
                    StateCell childTarget = child.targetHolder;
                    StateCell childSeekTarget = child.seekTargetHolder;
                    Object previousSeek = childSeekTarget.getValue();
                    int interrupted = previousSeek != null && seekEnterExit == null && UiKit.same(childTarget.getValue(), child.currentState()) ? 1 : 0;
                    childSeekTarget.setValue(seekEnterExit);
                    if (interrupted != 0) {
                        Segment segment = new Segment(previousSeek, childTarget.getValue());
                        child.segmentHolder.setValue(segment);
                        ((StateCell) child.stateBox.currentHolder).setValue(previousSeek);
                        // seekingFlag is raised only when playTimeHolder still holds
                        // Long.MIN_VALUE.
                        if (child.playTimeHolder.getLong() == Long.MIN_VALUE) {
                            child.seekingFlag.setValue(Boolean.TRUE);
                        }
                        SnapshotList animations = child.animations;
                        int size = animations.size();
                        for (int index = 0; index < size; index++) {
                            ((TransitionAnimation) animations.get(index)).seekFraction.set(-2.0F);
                        }
                    }
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(782538635);
                    composer.endGroup(false);
                }
                boolean enterChanged = composer.changed(child);
                Object enterValue = composer.rememberedValue();
                // The remembered enter state is reset to the current enter argument whenever the
                // child instance changes.
                if (enterChanged || enterValue == empty) {
                    enterValue = StateUtils.mutableStateOf(enter);
                    composer.updateRememberedValue(enterValue);
                }
                MutableValue enterState = (MutableValue) enterValue;
                Object childCurrent = child.currentState();
                StateCell childTarget = child.targetHolder;
                Object childTargetValue = childTarget.getValue();
                EnterExitState postExit = EnterExitState.PostExit;
                EnterExitState visibleState = EnterExitState.Visible;
                // Once the child has settled at Visible, the accumulated enter is replaced: by the
                // plain enter while seeking, else by EnterTransition.NONE. While the child targets
                // anything but PostExit, the incoming enter is combined onto the stored one with
                // plus on each pass.
                if (childCurrent == childTargetValue && child.currentState() == visibleState) {
                    if (child.isSeeking()) {
                        enterState.setValue(enter);
                    } else {
                        enterState.setValue(EnterTransition.NONE);
                    }
                } else if (childTarget.getValue() != postExit) {
                    enterState.setValue(((EnterTransition) enterState.getValue()).plus(enter));
                }
                EnterTransition currentEnter = (EnterTransition) enterState.getValue();
                StateCell childTarget2 = child.targetHolder;
                boolean exitChanged = composer.changed(child);
                Object exitValue = composer.rememberedValue();
                if (exitChanged || exitValue == empty) {
                    exitValue = StateUtils.mutableStateOf(exit);
                    composer.updateRememberedValue(exitValue);
                }
                MutableValue exitState = (MutableValue) exitValue;
                // Exit mirrors enter. Settled at Visible, the state resets to exit while seeking
                // or to ExitTransition.NONE otherwise. When the target is not Visible, the stored
                // exit is rebuilt with its fade pinned at alpha 1.0 on the same spec and its size
                // change redirected to VisibilityDefaults.ZERO_SIZE (alignment, spec and clip
                // kept), and exit is then added with plus. When the target is Visible but not yet
                // reached, the exit state is left alone.
                if (child.currentState() == childTarget2.getValue() && child.currentState() == visibleState) {
                    composer.startReplaceGroup(-505142498);
                    composer.endGroup(false);
                    if (child.isSeeking()) {
                        exitState.setValue(exit);
                    } else {
                        exitState.setValue(ExitTransition.NONE);
                    }
                } else if (childTarget2.getValue() != visibleState) {
                    composer.startReplaceGroup(-504838512);
                    Fade fade = ((ExitTransition) exitState.getValue()).data.fade;
                    Fade fullFade;
                    if (fade != null) {
                        AnimSpec fadeSpec = fade.spec;
                        fullFade = new Fade(1.0F, fadeSpec);
                    } else {
                        fullFade = null;
                    }
                    TransitionData unusedData = ((ExitTransition) exitState.getValue()).data;
                    TransitionData unusedData2 = ((ExitTransition) exitState.getValue()).data;
                    composer.startReplaceGroup(-504119809);
                    composer.endGroup(false);
                    ChangeSize changeSize = ((ExitTransition) exitState.getValue()).data.changeSize;
                    ChangeSize keptSize;
                    if (changeSize == null) {
                        composer.startReplaceGroup(-504024174);
                        composer.endGroup(false);
                        keptSize = null;
                    } else {
                        composer.startReplaceGroup(-708995505);
                        Object sizeValue = composer.rememberedValue();
                        // ZERO_SIZE is remembered once, so the same lambda instance is reused for
                        // every rebuilt size change.
                        if (sizeValue == empty) {
                            sizeValue = VisibilityDefaults.ZERO_SIZE;
                            composer.updateRememberedValue(sizeValue);
                        }
                        Function1 sizeLambda = (Function1) sizeValue;
                        AlignmentBase alignment = changeSize.alignment;
                        AnimSpec sizeSpec = changeSize.spec;
                        boolean clip = changeSize.clip;
                        keptSize = new ChangeSize(alignment, sizeLambda, sizeSpec, clip);
                        composer.endGroup(false);
                    }
                    TransitionData unusedData3 = ((ExitTransition) exitState.getValue()).data;
                    // Only the adjusted fade and size change are carried into the new
                    // ExitTransition before plus(exit) is applied.
                    TransitionData keptData = new TransitionData(fullFade, keptSize, null, 96);
                    exitState.setValue(new ExitTransition(keptData).plus(exit));
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-503833306);
                    composer.endGroup(false);
                }
                ExitTransition currentExit = (ExitTransition) exitState.getValue();
                // rememberUpdatedState keeps the latest shouldDispose in disposeState, so the
                // remembered ExitJob can read the current predicate without being rebuilt each
                // time it changes.
                MutableValue disposeState = StateUtils.rememberUpdatedState(shouldDispose, composer);
                // Evaluated on every pass, but only used as the initial value of the disposed
                // state, which is created once below.
                Object shouldDisposeNow = shouldDispose.invoke(child.currentState(), childTarget2.getValue());
                boolean jobInvalid = composer.changed(child) | composer.changed(disposeState);
                Object jobValue = composer.rememberedValue();
                if (jobInvalid || jobValue == empty) {
                    // ExitJob is rebuilt when the child or the disposeState holder changes.
                    // EffectJob wraps it together with the disposed state and is launched keyed on
                    // the constant UnitValue.INSTANCE.
                    jobValue = new ExitJob(child, disposeState, null, (byte) 1);
                    composer.updateRememberedValue(jobValue);
                }
                Function2 job = (Function2) jobValue;
                Object disposedValue = composer.rememberedValue();
                if (disposedValue == empty) {
                    disposedValue = StateUtils.mutableStateOf(shouldDisposeNow);
                    composer.updateRememberedValue(disposedValue);
                }
                MutableValue disposed = (MutableValue) disposedValue;
                boolean effectInvalid = composer.changedInstance(job);
                Object effectValue = composer.rememberedValue();
                if (effectInvalid || effectValue == empty) {
                    effectValue = new EffectJob(job, disposed, null, (byte) 0);
                    composer.updateRememberedValue(effectValue);
                }
                UiKit.launchedEffect((Function2) effectValue, composer, UnitValue.INSTANCE);
                // Content is dropped only after the child both sits at and targets PostExit and
                // the disposed state is true. Until then exiting content stays composed, so it can
                // keep animating out.
                if (child.currentState() == postExit && childTarget2.getValue() == postExit && (Boolean) disposed.getValue()) {
                    composer.startReplaceGroup(-270520625);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-272022668);
                    // VisibilityScopeImpl, and with it layerState, is rebuilt only when the
                    // transition slot reads changed (4).
                    int scopeInvalid = transitionBits == 4 ? 1 : 0;
                    Object scopeValue = composer.rememberedValue();
                    if (scopeInvalid != 0 || scopeValue == empty) {
                        scopeValue = new VisibilityScopeImpl();
                        composer.updateRememberedValue(scopeValue);
                    }
                    VisibilityScopeImpl scope = (VisibilityScopeImpl) scopeValue;
                    LayerState layerState = scope.layerState;
                    Converter offsetConverter = LayoutCore.INT_OFFSET_CONVERTER;
                    Object clipValue = composer.rememberedValue();
                    if (clipValue == empty) {
                        clipValue = ClipDefaults.DEFAULT;
                        composer.updateRememberedValue(clipValue);
                    }
                    Function0 clipDefault = (Function0) clipValue;
                    composer.startReplaceGroup(-1491182875);
                    composer.endGroup(false);
                    composer.startReplaceGroup(-1491180092);
                    composer.endGroup(false);
                    composer.startReplaceGroup(-31257052);
                    composer.endGroup(false);
                    // The layer is marked interrupted whenever the child has a seek target.
                    layerState.setInterrupted(child.seekTargetHolder.getValue() != null);
                    boolean callbackInvalid = composer.changedInstance(layerState);
                    Object callbackValue = composer.rememberedValue();
                    if (callbackInvalid || callbackValue == empty) {
                        callbackValue = new ScopeCallback(layerState, (byte) 1);
                        composer.updateRememberedValue(callbackValue);
                    }
                    Visibility.observeTransition(child, (Function0) callbackValue, composer, 0);
                    TransitionData enterData = currentEnter.data;
                    TransitionData exitData = currentExit.data;
                    ChangeSize exitSize = exitData.changeSize;
                    // noScrim and noOffset read the layer's current scrim colour and offset. Each
                    // deferred animation below is created only when its feature is in use, so a
                    // disabled one stays null, and each choice sits in its own replace group.
                    boolean noScrim = ColorCompare.equal(layerState.scrimColor, Colors.TRANSPARENT);
                    ChangeSize enterSize = enterData.changeSize;
                    boolean noOffset = OffsetCompare.equal(layerState.offset, 0L);
                    int hasSizeChange;
                    // A size animation, and with it the interruption offset animation, exists when
                    // either enter or exit carries a change size.
                    if (enterSize == null && exitSize == null) {
                        hasSizeChange = 0;
                    } else {
                        hasSizeChange = 1;
                    }
                    DeferredAnimation slideAnimation;
                    if (!noOffset) {
                        composer.startReplaceGroup(1018653691);
                        Object labelValue = composer.rememberedValue();
                        if (labelValue == empty) {
                            labelValue = "Built-in slide";
                            composer.updateRememberedValue("Built-in slide");
                        }
                        slideAnimation = TransitionKit.deferredAnimation(child, offsetConverter, (String) labelValue, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1018759494);
                        composer.endGroup(false);
                        slideAnimation = null;
                    }
                    DeferredAnimation sizeAnimation;
                    if (hasSizeChange != 0) {
                        composer.startReplaceGroup(1018851285);
                        Converter sizeConverter = LayoutCore.INT_SIZE_CONVERTER;
                        Object labelValue = composer.rememberedValue();
                        if (labelValue == empty) {
                            labelValue = "Built-in shrink/expand";
                            composer.updateRememberedValue("Built-in shrink/expand");
                        }
                        sizeAnimation = TransitionKit.deferredAnimation(child, sizeConverter, (String) labelValue, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1018962109);
                        composer.endGroup(false);
                        sizeAnimation = null;
                    }
                    DeferredAnimation offsetAnimation;
                    if (hasSizeChange != 0) {
                        composer.startReplaceGroup(1019035735);
                        Object labelValue = composer.rememberedValue();
                        if (labelValue == empty) {
                            labelValue = "Built-in InterruptionHandlingOffset";
                            composer.updateRememberedValue("Built-in InterruptionHandlingOffset");
                        }
                        offsetAnimation = TransitionKit.deferredAnimation(child, offsetConverter, (String) labelValue, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1019206141);
                        composer.endGroup(false);
                        offsetAnimation = null;
                    }
                    boolean clipContent;
                    if (enterSize != null && !enterSize.clip || exitSize != null && !exitSize.clip || hasSizeChange == 0) {
                        clipContent = true;
                    } else {
                        clipContent = false;
                    }
                    RgbSpace srgb = ColorSpaces.SRGB;
                    Modifier emptyModifier = EmptyModifier.INSTANCE;
                    Modifier veilModifier;
                    if (!noScrim) {
                        composer.startReplaceGroup(1019733235);
                        VisibilityDefaults toVector = VisibilityDefaults.COLOR_TO_VECTOR;
                        VeilLambda fromVector = new VeilLambda(srgb, (byte) 1);
                        Converter colorConverter = new Converter(toVector, fromVector);
                        Object labelValue = composer.rememberedValue();
                        if (labelValue == empty) {
                            labelValue = "Built-in veil";
                            composer.updateRememberedValue("Built-in veil");
                        }
                        DeferredAnimation veilAnimation = TransitionKit.deferredAnimation(child, colorConverter, (String) labelValue, composer);
                        VeilModifier veil = new VeilModifier(child, veilAnimation, currentEnter, currentExit, layerState);
                        composer.endGroup(false);
                        veilModifier = veil;
                    } else {
                        composer.startReplaceGroup(1020031362);
                        composer.endGroup(false);
                        veilModifier = emptyModifier;
                    }
                    Converter floatConverter = LayoutCore.FLOAT_CONVERTER;
                    // Alpha is animated when enter or exit fades or the layer alpha is not 1;
                    // scale and transform-origin animations exist only when the layer scale is not
                    // 1.
                    int hasAlpha = enterData.fade == null && exitData.fade == null && layerState.alpha == 1.0F ? 0 : 1;
                    int scaleIsOne;
                    if (layerState.scale == 1.0F) {
                        scaleIsOne = 1;
                    } else {
                        scaleIsOne = 0;
                    }
                    DeferredAnimation alphaAnimation;
                    if (hasAlpha != 0) {
                        composer.startReplaceGroup(-1511865571);
                        Object labelValue = composer.rememberedValue();
                        if (labelValue == empty) {
                            labelValue = "Built-in alpha";
                            composer.updateRememberedValue("Built-in alpha");
                        }
                        alphaAnimation = TransitionKit.deferredAnimation(child, floatConverter, (String) labelValue, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1511696126);
                        composer.endGroup(false);
                        alphaAnimation = null;
                    }
                    DeferredAnimation scaleAnimation;
                    if (scaleIsOne == 0) {
                        composer.startReplaceGroup(-1511628483);
                        Object labelValue = composer.rememberedValue();
                        if (labelValue == empty) {
                            labelValue = "Built-in scale";
                            composer.updateRememberedValue("Built-in scale");
                        }
                        scaleAnimation = TransitionKit.deferredAnimation(child, floatConverter, (String) labelValue, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1511459038);
                        composer.endGroup(false);
                        scaleAnimation = null;
                    }
                    DeferredAnimation originAnimation;
                    if (scaleIsOne == 0) {
                        composer.startReplaceGroup(-1511381382);
                        originAnimation = TransitionKit.deferredAnimation(child, Visibility.TRANSFORM_ORIGIN_CONVERTER, "TransformOriginInterruptionHandling", composer);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1511209054);
                        composer.endGroup(false);
                        originAnimation = null;
                    }
                    // LayerBlock captures the alpha, scale and origin animations with the layer
                    // state, the child and the current enter and exit, and is rebuilt when any of
                    // them changes.
                    boolean layerInvalid = composer.changedInstance(alphaAnimation) | composer.changed(currentEnter) | composer.changed(currentExit) | composer.changedInstance(layerState) | composer.changedInstance(scaleAnimation) | composer.changed(child) | composer.changedInstance(originAnimation);
                    Object layerValue = composer.rememberedValue();
                    if (layerInvalid || layerValue == empty) {
                        layerValue = new LayerBlock(alphaAnimation, layerState, scaleAnimation, child, currentEnter, currentExit, originAnimation);
                        composer.updateRememberedValue(layerValue);
                    }
                    LayerBlock layerBlock = (LayerBlock) layerValue;
                    boolean placedInvalid = composer.changedInstance(layerState);
                    Object placedValue = composer.rememberedValue();
                    if (placedInvalid || placedValue == empty) {
                        placedValue = new ScopeCallback(layerState, (byte) 0);
                        composer.updateRememberedValue(placedValue);
                    }
                    Function0 onPlaced = (Function0) placedValue;
                    Modifier placedModifier = new PlacedModifier(onPlaced).then(emptyModifier);
                    boolean clipInvalid = composer.changedBoolean(clipContent) | composer.changed(clipDefault);
                    Object clipLambdaValue = composer.rememberedValue();
                    if (clipInvalid || clipLambdaValue == empty) {
                        clipLambdaValue = new ClipLambda(clipDefault, clipContent);
                        composer.updateRememberedValue(clipLambdaValue);
                    }
                    Function1 clipLambda = (Function1) clipLambdaValue;
                    DrawElement drawElement = new DrawElement(clipLambda);
                    emptyModifier.then(drawElement);
                    // Modifier order: the placement callback first, then the clip-drawing element,
                    // then the EnterExitElement with the size, offset and slide animations, and
                    // the veil last. The caller's modifier is placed in front of all of them.
                    Modifier enterExitModifier = placedModifier.then(drawElement).then(new EnterExitElement(child, sizeAnimation, offsetAnimation, slideAnimation, currentEnter, currentExit, layerState, clipDefault, layerBlock)).then(veilModifier);
                    composer.startReplaceGroup(-1255657861);
                    composer.endGroup(false);
                    Modifier fullModifier = modifier.then(enterExitModifier.then(emptyModifier));
                    Object measureValue = composer.rememberedValue();
                    if (measureValue == empty) {
                        // One measure policy per call site, bound to scope.
                        measureValue = new VisibilityMeasure(scope);
                        composer.updateRememberedValue(measureValue);
                    }
                    VisibilityMeasure measurePolicy = (VisibilityMeasure) measureValue;
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier materialized = LayoutCore.materialize(composer, fullModifier);
                    UiNode.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.updateNode(Ui.SET_MEASURE_POLICY, composer, measurePolicy);
                    ComposeHelpers.updateNode(Ui.SET_LOCAL_MAP, composer, localMap);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = Ui.SET_KEY_HASH;
                    // The key hash is applied only on first insertion here, unlike the updateNode
                    // calls used elsewhere in this file.
                    if (composer.inserting) {
                        composer.apply(setKeyHash, keyHashValue);
                    }
                    ComposeHelpers.setCompositeHash(composer);
                    ComposeHelpers.updateNode(Ui.SET_MODIFIER, composer, materialized);
                    // Content's bits sit in slot 0xe000000; shifting right by 21 lands them in
                    // 0x70, the second slot of the invoke, after the scope receiver.
                    content.invoke(scope, composer, dirtyAll >> 21 & 0x70);
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block repeats the call with all original arguments and changed flags.
            restartScope.block = new VisibilityRestart(transition, visible, modifier, enter, exit, shouldDispose, content, changed);
        }
    }

    /**
     * Appends a LazyLayoutElement built from the item provider, state, axis and reverse flag.
     */
    public static final Modifier lazyLayoutModifier(Modifier modifier, ItemProviderRef itemProvider, LazyLayoutState state, ScrollAxis axis, boolean reverse) {
        return modifier.then(new LazyLayoutElement(itemProvider, state, axis, reverse));
    }

    /**
     * Boolean-driven visibility: wraps visible in an updateTransition labelled
     * "AnimatedVisibility". When the body runs, it animates with a built-in enter (fade in plus
     * expand) and exit (fade out plus shrink), all on springs of stiffness 400. The passed
     * modifier, enter, exit and label are only handed to the restart block after a skip.
     */
    public static final void animatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label, ComposableBlock content, Composer composer, int changed) {
        Alignment2D center = Ui.CENTER;
        Alignment2D bottomCenter = Ui.BOTTOM_CENTER;
        Alignment2D topCenter = Ui.TOP_CENTER;
        VerticalAlign bottom = Ui.BOTTOM;
        composer.startRestartGroup(1799879339);
        // visible occupies slot 0x70 (32/16), and 0x36d80 presets the modifier, enter, exit and
        // label slots so they are never compared. Content's slot gets bits only from changed, so a
        // caller passing 0 always runs the body.
        int dirty = changed | (composer.changedBoolean(visible) ? 32 : 16) | 0x36d80;
        EnterTransition actualEnter;
        Modifier actualModifier;
        String actualLabel;
        ExitTransition actualExit;
        // 0x92491 takes bit 0 and the low bit of each slot; matching 599184 needs visible
        // unchanged (16), the preset slots, and content's 0x80000 bit from the caller.
        if (composer.shouldExecute(dirty & 1, (0x92491 & dirty) != 599184)) {
            Converter originConverter = Visibility.TRANSFORM_ORIGIN_CONVERTER;
            // defaults 5 (1 | 4) makes damping 1.0 and the threshold null, leaving stiffness 400.
            // The expand and shrink springs pass defaults 1, so only their damping is defaulted.
            SpringSpec fadeInSpec = springSpec(0.0F, 400.0F, null, 5);
            EnterTransition fadeIn = new EnterTransition(new TransitionData(new Fade(0.0F, fadeInSpec), null, null, 126));
            Map thresholds = VisibilityThresholds.MAP;
            SpringSpec expandSpec = springSpec(0.0F, 400.0F, new IntSizeValue(4294967297L), 1);
            VisibilityDefaults expandFrom = VisibilityDefaults.EXPAND_FROM;
            VerticalAlign top = Ui.TOP;
            // Compares Ui.BOTTOM first with Ui.TOP and then with itself, so expansion is anchored
            // at BOTTOM_CENTER unless the two alignments are equal, in which case TOP_CENTER is
            // used.
            Alignment2D expandAlignment = UiKit.same(bottom, top) ? topCenter : UiKit.same(bottom, bottom) ? bottomCenter : center;
            ExpandLambda expandLambda = new ExpandLambda(expandFrom, (byte) 0);
            actualEnter = fadeIn.plus(new EnterTransition(new TransitionData(null, new ChangeSize(expandAlignment, expandLambda, expandSpec, true), null, 123)));
            SpringSpec fadeOutSpec = springSpec(0.0F, 400.0F, null, 5);
            ExitTransition fadeOut = new ExitTransition(new TransitionData(new Fade(0.0F, fadeOutSpec), null, null, 126));
            SpringSpec shrinkSpec = springSpec(0.0F, 400.0F, new IntSizeValue(4294967297L), 1);
            VisibilityDefaults shrinkTo = VisibilityDefaults.SHRINK_TO;
            // Same choice for the shrink anchor, reusing the center variable.
            if (UiKit.same(bottom, top)) {
                center = topCenter;
            } else if (UiKit.same(bottom, bottom)) {
                center = bottomCenter;
            }
            ExpandLambda shrinkLambda = new ExpandLambda(shrinkTo, (byte) 1);
            actualExit = fadeOut.plus(new ExitTransition(new TransitionData(null, new ChangeSize(center, shrinkLambda, shrinkSpec, true), null, 123)));
            // visible's bits shift from 0x70 into slot 0xe, and 0x30 presets the label slot.
            Transition transition = TransitionKit.updateTransition(visible, "AnimatedVisibility", composer, dirty >> 3 & 0xe | 0x30);
            Object identity = composer.rememberedValue();
            if (identity == ComposerMarkers.EMPTY) {
                // VisibilityDefaults.IDENTITY is remembered once and passed on as the visible
                // predicate over the Boolean transition state.
                identity = VisibilityDefaults.IDENTITY;
                composer.updateRememberedValue(identity);
            }
            animatedVisibilityLayout(transition, (Function1) identity, actualEnter, actualExit, content, composer, 1600944);
            // After a run, the restart block receives EmptyModifier, the built enter and exit and
            // the fixed label rather than the arguments.
            actualModifier = EmptyModifier.INSTANCE;
            actualLabel = "AnimatedVisibility";
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
            actualEnter = enter;
            actualExit = exit;
            actualLabel = label;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AnimatedVisibilityRestart(visible, actualModifier, actualEnter, actualExit, actualLabel, content, changed);
        }
    }

    /**
     * Interpolates two colours in OKLAB. Both ends are converted, each component including alpha
     * is mixed linearly with fraction clamped to [0, 1], and the result is packed as an OKLAB
     * colour and converted to stop's colour space. Worked: fraction 1.5 behaves like 1.0 and
     * yields stop's colour.
     */
    public static final long lerpColor(long start, long stop, float fraction) {
        ColorModel oklab = ColorSpaces.OKLAB;
        long startColor = Colors.convert(start, oklab);
        long stopColor = Colors.convert(stop, oklab);
        float startAlpha = Colors.alpha(startColor);
        float startRed = Colors.red(startColor);
        float startGreen = Colors.green(startColor);
        float startBlue = Colors.blue(startColor);
        float stopAlpha = Colors.alpha(stopColor);
        float stopRed = Colors.red(stopColor);
        float stopGreen = Colors.green(stopColor);
        float stopBlue = Colors.blue(stopColor);
        if (fraction < 0.0F) {
            fraction = 0.0F;
        }
        if (fraction > 1.0F) {
            fraction = 1.0F;
        }
        float red = StateUtils.lerp(startRed, stopRed, fraction);
        float green = StateUtils.lerp(startGreen, stopGreen, fraction);
        float blue = StateUtils.lerp(startBlue, stopBlue, fraction);
        float alpha = StateUtils.lerp(startAlpha, stopAlpha, fraction);
        // Each component is packed as a half float.
        int redBits = Float.floatToRawIntBits(red);
        // Sign, 8-bit exponent and 23-bit mantissa are split from the float's bits; the same
        // conversion repeats below for green and blue.
        int redSign = redBits >>> 31;
        int redExponent = redBits >>> 23 & 0xff;
        int redMantissa = redBits & 0x7fffff;
        int blueExponent = 49;
        int nanMantissa = 512;
        int blueOut = 0;
        int redOut;
        int redHalf;
        // Exponent 255 means infinity or NaN. The half exponent becomes 31, with mantissa 512 for
        // NaN so it stays a NaN, and 0 for infinity.
        if (redExponent == 255) {
            redOut = redMantissa != 0 ? 512 : 0;
            redExponent = 31;
            redHalf = redOut | (redSign << 15 | redExponent << 10);
        } else {
            // Subtracting 112 moves from the float bias 127 to the half bias 15. Worked: 1.0f has
            // exponent 127, which becomes 15, and mantissa 0, giving 15 << 10 = 0x3C00; 0.5f gives
            // 14 << 10 = 0x3800.
            redExponent -= 112;
            if (redExponent >= 31) {
                redExponent = 49;
                redOut = 0;
                redHalf = redOut | (redSign << 15 | redExponent << 10);
            } else if (redExponent <= 0) {
                if (redExponent >= -10) {
                    int shifted = (redMantissa | 0x800000) >> 1 - redExponent;
                    redOut = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    redExponent = 0;
                } else {
                    redOut = 0;
                    redExponent = 0;
                }
                redHalf = redOut | (redSign << 15 | redExponent << 10);
            } else {
                // Normal range: the top 10 mantissa bits are kept. When bit 0x1000 of the float is
                // set, the packed value is rounded up by one, and that increment can carry into
                // the exponent.
                redOut = redMantissa >> 13;
                if ((redBits & 0x1000) != 0) {
                    redHalf = (redExponent << 10 | redOut) + 1 | redSign << 15;
                } else {
                    redHalf = redOut | (redSign << 15 | redExponent << 10);
                }
            }
        }
        short redShort = (short) redHalf;
        int greenBits = Float.floatToRawIntBits(green);
        int greenSign = greenBits >>> 31;
        int greenExponent = greenBits >>> 23 & 0xff;
        int greenMantissa = greenBits & 0x7fffff;
        int greenOut;
        int greenHalf;
        if (greenExponent == 255) {
            greenOut = greenMantissa != 0 ? 512 : 0;
            greenExponent = 31;
            greenHalf = greenOut | (greenSign << 15 | greenExponent << 10);
        } else {
            greenExponent -= 112;
            if (greenExponent >= 31) {
                greenExponent = 49;
                greenOut = 0;
                greenHalf = greenOut | (greenSign << 15 | greenExponent << 10);
            } else if (greenExponent <= 0) {
                if (greenExponent >= -10) {
                    int shifted = (greenMantissa | 0x800000) >> 1 - greenExponent;
                    greenOut = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    greenExponent = 0;
                } else {
                    greenOut = 0;
                    greenExponent = 0;
                }
                greenHalf = greenOut | (greenSign << 15 | greenExponent << 10);
            } else {
                greenOut = greenMantissa >> 13;
                if ((greenBits & 0x1000) != 0) {
                    greenHalf = (greenExponent << 10 | greenOut) + 1 | greenSign << 15;
                } else {
                    greenHalf = greenOut | (greenSign << 15 | greenExponent << 10);
                }
            }
        }
        short greenShort = (short) greenHalf;
        int blueBits = Float.floatToRawIntBits(blue);
        int blueSign = blueBits >>> 31;
        int blueRawExponent = blueBits >>> 23 & 0xff;
        int blueMantissa = blueBits & 0x7fffff;
        int blueHalf;
        if (blueRawExponent == 255) {
            blueExponent = 31;
            blueOut = blueMantissa == 0 ? 0 : nanMantissa;
            blueHalf = blueSign << 15 | blueExponent << 10 | blueOut;
        } else {
            blueRawExponent -= 112;
            if (blueRawExponent < 31) {
                if (blueRawExponent <= 0) {
                    if (blueRawExponent >= -10) {
                        int shifted = (blueMantissa | 0x800000) >> 1 - blueRawExponent;
                        blueExponent = 0;
                        blueOut = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    } else {
                        blueExponent = 0;
                    }
                    blueHalf = blueSign << 15 | blueExponent << 10 | blueOut;
                } else {
                    blueOut = blueMantissa >> 13;
                    if ((blueBits & 0x1000) != 0) {
                        blueHalf = (blueRawExponent << 10 | blueOut) + 1 | blueSign << 15;
                    } else {
                        blueExponent = blueRawExponent;
                        blueHalf = blueSign << 15 | blueExponent << 10 | blueOut;
                    }
                }
            } else {
                blueHalf = blueSign << 15 | blueExponent << 10 | blueOut;
            }
        }
        short blueShort = (short) blueHalf;
        // Final layout: the red half in bits 48–63, green in 32–47, blue in 16–31, alpha scaled to
        // 0..1023 in bits 6–15 and OKLAB's id in the low 6 bits. Worked: alpha 0.5 gives (int)(0.5
        // × 1023 + 0.5) = 512.
        return Colors.convert(((int) (Math.max(0.0F, Math.min(alpha, 1.0F)) * 1023.0F + 0.5F) & 0x3ffL) << 6
                | ((redShort & 0xffffL) << 48 | (greenShort & 0xffffL) << 32 | (blueShort & 0xffffL) << 16) | oklab.id & 0x3fL, Colors.colorSpaceOf(stop));
    }

    /**
     * Layout wrapper for a transition: builds a layout modifier from a remembered LayoutBlock over
     * visible and transition and remembers DisposeCheck as the dispose predicate. Everything is
     * then forwarded to animateVisibilityContent with remapped flags.
     */
    public static final void animatedVisibilityLayout(Transition transition, Function1 visible, EnterTransition enter, ExitTransition exit, ComposableBlock content, Composer composer, int changed) {
        composer.startRestartGroup(-497872534);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(visible) ? 32 : 16;
        }
        int modifierBits = changed & 0x180;
        EmptyModifier empty = EmptyModifier.INSTANCE;
        // The modifier slot compares the constant EmptyModifier, not a caller value.
        if (modifierBits == 0) {
            dirty |= composer.changed(empty) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enter) ? 2048 : 1024;
        }
        // 0x30000 presets slot 5, which has no parameter here; content occupies slot 6 (0x100000
        // changed, 0x80000 same).
        int dirtyAll = ((changed & 0x6000) == 0 ? dirty | (composer.changed(exit) ? 16384 : 8192) : dirty) | 0x30000;
        if ((0x180000 & changed) == 0) {
            dirtyAll |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        int zero = 0;
        if (composer.shouldExecute(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            int visibleBits = dirtyAll & 0x70;
            int transitionBits = dirtyAll & 0xe;
            // LayoutBlock captures visible and transition and is rebuilt when either slot reads
            // changed.
            int invalid = (visibleBits == 32 ? 1 : 0) | (transitionBits == 4 ? 1 : zero);
            Object layoutValue = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerMarkers.EMPTY;
            if (invalid != 0 || layoutValue == emptyMarker) {
                layoutValue = new LayoutBlock(visible, transition);
                composer.updateRememberedValue(layoutValue);
            }
            Modifier layoutModifier = LayoutCore.layout(empty, (Function3) layoutValue);
            Object disposeValue = composer.rememberedValue();
            if (disposeValue == emptyMarker) {
                disposeValue = DisposeCheck.INSTANCE;
                composer.updateRememberedValue(disposeValue);
            }
            Function2 shouldDispose = (Function2) disposeValue;
            // Flag remap into animateVisibilityContent: transition, visible, enter and exit keep
            // their slots (0xe, 0x70, 0x1c00, 0xe000), and 0x30000 presets shouldDispose. The << 6
            // shift moves content from 0x380000 to slot 8 (0xe000000) and the preset slot 5 bits
            // into slot 7. Modifier's slot is not forwarded, so the callee compares it itself.
            // Worked: content changed (0x100000) becomes 0x4000000.
            int shifted = dirtyAll << 6;
            animateVisibilityContent(transition, visible, layoutModifier, enter, exit, shouldDispose, content, composer,
                    shifted & 0xe000000 | (transitionBits | 0x30000 | visibleBits | dirtyAll & 0x1c00 | 0xe000 & dirtyAll | 0x1c00000 & shifted));
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new VisibilityImplRestart(transition, visible, enter, exit, content, changed);
        }
    }

    /**
     * Reads count unsigned 2-byte deltas and returns their running sums. Worked: deltas 3, 2, 5
     * give 3, 5, 10. A count of 0 returns an empty array without reading anything.
     */
    public static int[] readDeltaEncodedInts(ByteArrayInputStream stream, int count) throws IOException {
        int[] values = new int[count];
        int last = 0;
        for (int index = 0; index < count; index++) {
            last += (int) ByteIo.readUInt(stream, 2);
            values[index] = last;
        }
        return values;
    }

    /**
     * Registers a back callback that runs onBack while enabled. The owner is looked up in this
     * order: the NavLocals owner, a NavEventOwner tag on the view or its ancestors, the BackLocals
     * owner, a BackDispatcherOwner tag up the view tree, then the Context chain. With none found,
     * it fails with illegalState.
     */
    public static final void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(-361453782);
        int dirty = (composer.changedBoolean(enabled) ? 4 : 2) | changed | (composer.changedInstance(onBack) ? 32 : 16);
        boolean isTrue = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object owner = (NavEventOwner) composer.consume(NavLocals.OWNER);
            BackDispatcher noDispatcher = null;
            if (owner == null) {
                composer.startReplaceGroup(950836184);
                View view = (View) composer.consume(AndroidLocals.VIEW);
                // getClass() makes a missing view fail immediately.
                view.getClass();
                // Climbs from the composing view through ViewParent links until a view carries a
                // NavEventOwner tag; a parent that is not a View ends the climb with no owner.
                while (true) {
                    if (view != null) {
                        Object tag = view.getTag(2131034217);
                        NavEventOwner tagged;
                        if (tag instanceof NavEventOwner) {
                            tagged = (NavEventOwner) tag;
                        } else {
                            tagged = null;
                        }
                        if (tagged == null) {
                            ViewParent parent = ComposeHelpers.parentOf(view);
                            if (parent instanceof View) {
                                view = (View) parent;
                                continue;
                            }
                            view = null;
                            continue;
                        }
                        owner = tagged;
                    } else {
                        owner = null;
                    }
                    composer.endGroup(false);
                    break;
                }
            } else {
                composer.startReplaceGroup(950834231);
                composer.endGroup(false);
            }
            if (owner == null) {
                composer.startReplaceGroup(535274673);
                owner = (BackDispatcherOwner) composer.consume(BackLocals.OWNER);
                if (owner == null) {
                    composer.startReplaceGroup(1208426157);
                    View view = (View) composer.consume(AndroidLocals.VIEW);
                    view.getClass();
                    while (true) {
                        if (view == null) {
                            owner = null;
                            break;
                        }
                        Object tag = view.getTag(2131034218);
                        BackDispatcherOwner tagged;
                        if (tag instanceof BackDispatcherOwner) {
                            tagged = (BackDispatcherOwner) tag;
                        } else {
                            tagged = null;
                        }
                        if (tagged != null) {
                            owner = tagged;
                            break;
                        }
                        ViewParent parent = ComposeHelpers.parentOf(view);
                        if (parent instanceof View) {
                            view = (View) parent;
                            continue;
                        }
                        view = null;
                    }
                } else {
                    composer.startReplaceGroup(1208423708);
                }
                composer.endGroup(false);
                if (owner == null) {
                    composer.startReplaceGroup(1208428160);
                    Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
                    // Unwraps ContextWrapper base contexts until one implements
                    // BackDispatcherOwner. A context that is not a ContextWrapper ends the search
                    // with null, even if it implements the interface.
                    while (true) {
                        if (context instanceof ContextWrapper) {
                            if (!(context instanceof BackDispatcherOwner)) {
                                context = ((ContextWrapper) context).getBaseContext();
                                continue;
                            }
                        } else {
                            context = null;
                        }
                        owner = (BackDispatcherOwner) context;
                        break;
                    }
                } else {
                    composer.startReplaceGroup(1208423789);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(535271790);
            }
            composer.endGroup(false);
            if (owner == null) {
                // Reached only when all five lookups found nothing.
                Fallbacks.illegalState("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }
            boolean ownerChanged = composer.changed(owner);
            Object inputValue = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            if (ownerChanged || inputValue == empty) {
                NavEventOwner navOwner;
                BackDispatcherOwner backOwner;
                // The input holds the NavEventOwner's event dispatcher or the
                // BackDispatcherOwner's dispatcher, whichever the owner is. Both paths cast the
                // owner to OwnerActivity, so any owner found must be one. The input is rebuilt
                // when the owner changes.
                inputValue = new BackHandlerInput((navOwner = owner instanceof NavEventOwner ? (NavEventOwner) owner : null) != null
                        ? ((NavEventDispatcher) ((BackDispatcher) ((OwnerActivity) navOwner).lazyDispatcher.getValue()).dispatcherState.getValue()).eventDispatcher : null,
                        (backOwner = owner instanceof BackDispatcherOwner ? (BackDispatcherOwner) owner : null) != null ? (BackDispatcher) ((OwnerActivity) backOwner).lazyDispatcher.getValue() : noDispatcher);
                composer.updateRememberedValue(inputValue);
            }
            BackHandlerInput input = (BackHandlerInput) inputValue;
            long keyHash = composer.compositeKeyHash;
            boolean callbackInvalid = composer.changed(input) | composer.changedLong(keyHash);
            Object callbackValue = composer.rememberedValue();
            if (callbackInvalid || callbackValue == empty) {
                // A new callback is made when the input changes or the composite key hash differs,
                // so each call site gets its own; its info starts as DefaultBackInfo variant 15.
                BackCallback callback = new BackCallback(new BackCallbackSource(keyHash, owner));
                callbackValue = callback;
                callback.info = new DefaultBackInfo((byte) 15);
                composer.updateRememberedValue(callbackValue);
            }
            BackCallback callback = (BackCallback) callbackValue;
            composer.startReplaceGroup(-585307852);
            boolean updateInvalid = (dirty & 0x70) == 32 | composer.changedInstance(callback);
            Object updateValue = composer.rememberedValue();
            if (updateInvalid || updateValue == empty) {
                // A side effect built from callback and onBack runs after composition; it is
                // rebuilt when onBack's slot reads changed or the callback is new.
                updateValue = new ActionLambda(callback, onBack, (byte) 4);
                composer.updateRememberedValue(updateValue);
            }
            UiKit.sideEffect((Function0) updateValue, composer);
            Boolean enabledKey = enabled;
            boolean callbackChanged = composer.changedInstance(callback);
            int enabledBits = dirty & 0xe;
            boolean enabledInvalid = callbackChanged | (enabledBits != 4 ? false : isTrue);
            Object enabledValue = composer.rememberedValue();
            if (enabledInvalid || enabledValue == empty) {
                enabledValue = new EnabledEffect(callback, enabled);
                composer.updateRememberedValue(enabledValue);
            }
            // Keyed on enabled and callback, with EnabledEffect capturing the enabled value, so
            // toggling enabled runs it again.
            EffectKit.keyedEffect(enabledKey, callback, null, (Function1) enabledValue, composer, enabledBits);
            boolean registerInvalid = composer.changedInstance(input) | composer.changedInstance(callback);
            Object registerValue = composer.rememberedValue();
            if (registerInvalid || registerValue == empty) {
                registerValue = new RegisterEffect(input, callback, (byte) 4);
                composer.updateRememberedValue(registerValue);
            }
            // The registration effect is keyed on input and callback, so a new owner or a new
            // callback registers again.
            UiKit.keyedDisposableEffect(input, callback, (Function1) registerValue, composer);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BackHandlerRestart(enabled, onBack, changed);
        }
    }

    /**
     * Reads a profile metadata file and merges it into profile. METADATA_V1 requires a profile
     * version other than VERSION_S and has a one-byte dex count; METADATA_V2 has a two-byte count.
     * Both then read the uncompressed size, the compressed size and the compressed body in that
     * order, and require the stream to end right after the body.
     */
    public static DexProfileData[] readMeta(FileInputStream stream, byte[] metadataVersion, byte[] profileVersion, DexProfileData[] profile) throws IOException {
        byte[] metadataV1 = ProfileFormats.METADATA_V1;
        if (Arrays.equals(metadataVersion, metadataV1)) {
            if (!Arrays.equals(ProfileFormats.VERSION_S, profileVersion)) {
                if (Arrays.equals(metadataVersion, metadataV1)) {
                    int dexCount = (int) ByteIo.readUInt(stream, 1);
                    long uncompressedSize = ByteIo.readUInt(stream, 4);
                    byte[] body = ByteIo.readCompressed(stream, (int) ByteIo.readUInt(stream, 4), (int) uncompressedSize);
                    // read() returns −1 at the end of the stream; a single following zero byte is
                    // also accepted, while any positive byte counts as trailing content.
                    if (stream.read() <= 0) {
                        try (ByteArrayInputStream bodyStream = new ByteArrayInputStream(body)) {
                            return readMetaV1(bodyStream, dexCount, profile);
                        }
                    }
                    Fallbacks.illegalState("Content found after the end of file");
                    return null;
                }
                Fallbacks.illegalState("Unsupported meta version");
                return null;
            }
            Fallbacks.illegalState("Requires new Baseline Profile Metadata. Please rebuild the APK with Android Gradle Plugin 7.2 Canary 7 or higher");
            return null;
        }
        if (Arrays.equals(metadataVersion, ProfileFormats.METADATA_V2)) {
            int dexCount = (int) ByteIo.readUInt(stream, 2);
            long uncompressedSize = ByteIo.readUInt(stream, 4);
            byte[] body = ByteIo.readCompressed(stream, (int) ByteIo.readUInt(stream, 4), (int) uncompressedSize);
            if (stream.read() <= 0) {
                try (ByteArrayInputStream bodyStream = new ByteArrayInputStream(body)) {
                    return readMetaV2(bodyStream, profileVersion, dexCount, profile);
                }
            }
            Fallbacks.illegalState("Content found after the end of file");
            return null;
        }
        Fallbacks.illegalState("Unsupported meta version");
        return null;
    }

    /**
     * Card container: a full-width column clipped to corners of 18, filled with surface, outlined
     * with a 1-wide border in the outline colour and padded 18 by 16; content is invoked with
     * ColumnScopeImpl.
     */
    public static final void showRefreshIcon(Modifier modifier, ComposableBlock content, Composer composer, int changed) {
        composer.startRestartGroup(-1729347874);
        // 0x36 presets the modifier (0x6) and content (0x30) slots, so only the caller's slot 2
        // bits and bit 0 decide skipping. The body never reads the modifier argument, and the
        // restart after a run gets EmptyModifier.
        int dirty = changed | 0x36;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppTheme theme = (AppTheme) composer.consume(ThemeLocals.THEME);
            RoundedShape shape = Shapes.rounded(18.0F);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier clipped = GraphicsKit.clip(Sizing.fillMaxWidth(empty, 1.0F), shape);
            Modifier cardModifier = ModifierKit.paddingSymmetric(border(UiKit.background(theme.surface, clipped), 1.0F, theme.outline, shape).then(empty), 18.0F, 16.0F);
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(LayoutCore.ARRANGE_TOP, Ui.START, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = LayoutCore.materialize(composer, cardModifier);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateNode(Ui.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeHelpers.updateNode(Ui.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeHelpers.updateNode(Ui.SET_KEY_HASH, composer, keyHashValue);
            ComposeHelpers.setCompositeHash(composer);
            ComposeHelpers.updateNode(Ui.SET_MODIFIER, composer, materialized);
            content.invoke(ColumnScopeImpl.INSTANCE, composer, 54);
            composer.endGroup(true);
            modifier = empty;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CardRestart(modifier, content, changed, (byte) 0);
        }
    }

    /**
     * Merges version 1 metadata into profile: reads a name and class count per dex and checks that
     * the names match the profile entries in the same order. It then fills each entry's class ids
     * and class set size.
     */
    public static DexProfileData[] readMetaV1(ByteArrayInputStream stream, int dexCount, DexProfileData[] profile) throws IOException {
        int available = stream.available();
        int index = 0;
        // An empty body returns an empty array instead of profile.
        if (available == 0) {
            return new DexProfileData[0];
        }
        if (dexCount == profile.length) {
            String[] names = new String[dexCount];
            int[] classSetSizes = new int[dexCount];
            for (int dexIndex = 0; dexIndex < dexCount; dexIndex++) {
                int nameLength = (int) ByteIo.readUInt(stream, 2);
                classSetSizes[dexIndex] = (int) ByteIo.readUInt(stream, 2);
                names[dexIndex] = new String(ByteIo.readBytes(stream, nameLength), StandardCharsets.UTF_8);
            }
            for (; index < dexCount; index++) {
                DexProfileData dexFile = profile[index];
                if (!dexFile.dexName.equals(names[index])) {
                    Fallbacks.illegalState("Order of dexfiles in metadata did not match baseline");
                    return null;
                }
                // classSetSize is overwritten with the metadata's count just before the ids are
                // read, so the two stay in step.
                dexFile.classes = readDeltaEncodedInts(stream, dexFile.classSetSize = classSetSizes[index]);
            }
            return profile;
        }
        Fallbacks.illegalState("Mismatched number of dex files found in metadata");
        return null;
    }

    /**
     * Pill-shaped clickable chip with centred text: accentContainer fill and accent border when
     * active, transparent fill and outline border otherwise.
     */
    public static final void showClickableLabel(String label, boolean active, Modifier modifier, Function0 onClick, Composer composer, int changed) {
        label.getClass();
        onClick.getClass();
        composer.startRestartGroup(-850223529);
        int labelDirty = (composer.changed(label) ? 4 : 2) | changed;
        // label is always compared; active only when the caller left slot 0x30 empty. 0x180
        // presets the modifier slot, and the body uses EmptyModifier instead of the argument.
        int dirty = ((changed & 0x30) == 0 ? labelDirty | (composer.changedBoolean(active) ? 32 : 16) : labelDirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        Modifier actualModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            AppTheme theme = (AppTheme) composer.consume(ThemeLocals.THEME);
            RoundedShape circle = Shapes.CIRCLE;
            PercentCorner corner = new PercentCorner(50.0F);
            RoundedShape shape = new RoundedShape(corner, corner, corner, corner);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier clipped = GraphicsKit.clip(empty, shape);
            // Order: clip, background, border, clickable, then padding of 14 by 9, so the padding
            // lies inside the clickable area.
            Modifier chipModifier = ModifierKit.paddingSymmetric(UiKit.clickable(15, onClick, border(UiKit.background(active ? theme.accentContainer : Colors.TRANSPARENT, clipped), 1.0F, active ? theme.accent : theme.outline, shape), null, false), 14.0F,
                    9.0F);
            BoxPolicy boxPolicy = BoxLayout.boxPolicy(Ui.CENTER, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = LayoutCore.materialize(composer, chipModifier);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateNode(Ui.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeHelpers.updateNode(Ui.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeHelpers.updateNode(Ui.SET_KEY_HASH, composer, keyHashValue);
            ComposeHelpers.setCompositeHash(composer);
            ComposeHelpers.updateNode(Ui.SET_MODIFIER, composer, materialized);
            long textColor = active ? theme.textPrimary : theme.textSecondary;
            long fontSize = Units.sp(14);
            Weight weight = active ? Weight.SEMI_BOLD : Weight.MEDIUM;
            actualModifier = empty;
            TextKit.text(label, null, textColor, fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x6000, 0, 262058);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabelRestart(changed, onClick, actualModifier, label, active);
        }
    }

    /**
     * Merges version 2 metadata. For each dex it skips a two-byte field, reads the name, type id
     * count and class count, finds the profile entry with the matching dex name and sets its
     * typeIdCount. Class ids are always read so the stream stays aligned, but stored only for
     * VERSION_O_MR1.
     */
    public static DexProfileData[] readMetaV2(ByteArrayInputStream stream, byte[] profileVersion, int dexCount, DexProfileData[] profile) throws IOException {
        if (stream.available() == 0) {
            return new DexProfileData[0];
        }
        if (dexCount == profile.length) {
            for (int index = 0; index < dexCount; index++) {
                ByteIo.readUInt(stream, 2);
                int nameLength = (int) ByteIo.readUInt(stream, 2);
                String name = new String(ByteIo.readBytes(stream, nameLength), StandardCharsets.UTF_8);
                long typeIdCount = ByteIo.readUInt(stream, 4);
                int classCount = (int) ByteIo.readUInt(stream, 2);
                DexProfileData dexFile;
                search: {
                    if (profile.length > 0) {
                        // The dex name is whatever follows the first "!" or, failing that, ":".
                        // Worked: "base.apk!classes2.dex" yields "classes2.dex"; a separator at
                        // index 0 does not count, and the whole name is used.
                        int separatorIndex = name.indexOf("!");
                        if (separatorIndex < 0) {
                            separatorIndex = name.indexOf(":");
                        }
                        String dexName;
                        if (separatorIndex > 0) {
                            separatorIndex++;
                            dexName = name.substring(separatorIndex);
                        } else {
                            dexName = name;
                        }
                        for (int candidate = 0; candidate < profile.length; candidate++) {
                            if (profile[candidate].dexName.equals(dexName)) {
                                dexFile = profile[candidate];
                                break search;
                            }
                        }
                    }
                    dexFile = null;
                }
                if (dexFile == null) {
                    // A metadata name without a matching profile entry stops the merge with
                    // illegalState.
                    Fallbacks.illegalState("Missing profile key: ".concat(name));
                    return null;
                }
                dexFile.typeIdCount = typeIdCount;
                int[] classes = readDeltaEncodedInts(stream, classCount);
                if (Arrays.equals(profileVersion, ProfileFormats.VERSION_O_MR1)) {
                    dexFile.classSetSize = classCount;
                    dexFile.classes = classes;
                }
            }
            return profile;
        }
        Fallbacks.illegalState("Mismatched number of dex files found in metadata");
        return null;
    }

    /**
     * Builds a packed colour. For sRGB it clamps each component to 0..1, scales it to 0..255 with
     * rounding and stores the ARGB int in the high 32 bits (space id 0). Other spaces clamp each
     * component to that space's min and max and pack them as half floats beside a 10-bit alpha and
     * the space id.
     */
    public static final long colorOf(float red, float green, float blue, float alpha, ColorModel colorSpace) {
        boolean isSrgb = colorSpace.isSrgb();
        float one = 1.0F;
        float clamped = 0.0F;
        if (isSrgb) {
            if (alpha < 0.0F) {
                alpha = 0.0F;
            }
            // Worked: alpha 1 gives 255 in the top byte; green 0.5 gives (int)(0.5 × 255 + 0.5) =
            // 128.
            int argb = (int) ((alpha > 1.0F ? 1.0F : alpha) * 255.0F + 0.5F) << 24;
            if (red < 0.0F) {
                red = 0.0F;
            }
            int withRed = argb | (int) ((red > 1.0F ? 1.0F : red) * 255.0F + 0.5F) << 16;
            if (green < 0.0F) {
                green = 0.0F;
            }
            int withGreen = withRed | (int) ((green > 1.0F ? 1.0F : green) * 255.0F + 0.5F) << 8;
            if (!(blue < 0.0F)) {
                clamped = blue;
            }
            long color = (long) (withGreen | (int) ((!(clamped > 1.0F) ? clamped : one) * 255.0F + 0.5F)) << 32;
            int defaultHash = Colors.DEFAULT_HASH;
            return color;
        }
        int spaceId = colorSpace.id;
        // A space without a registered id (−1) is rejected through ColorChecks.fail.
        if (spaceId == -1) {
            ColorChecks.fail("Unknown color space, please use a color space in ColorSpaces");
        }
        int work = 0;
        float redMin = colorSpace.minValue(0);
        float redMax = colorSpace.maxValue(0);
        // The clamps are written as !(x < min) and !(x > max), so a NaN component passes both and
        // is packed as a half NaN rather than clamped.
        if (!(red < redMin)) {
            redMin = red;
        }
        // Each component is packed as a half float.
        int redBits = Float.floatToRawIntBits(!(redMin > redMax) ? redMin : redMax);
        int redSign = redBits >>> 31;
        int redExponent = redBits >>> 23 & 0xff;
        int redMantissa = redBits & 0x7fffff;
        int redOut;
        int redHalf;
        // Same half conversion as in lerpColor: exponent 255 gives 31 with NaN mantissa 512,
        // subtracting 112 rebiases, low exponents become subnormal or zero, and normal values keep
        // the top 10 mantissa bits with round-up on bit 0x1000.
        if (redExponent == 255) {
            redOut = redMantissa != 0 ? 512 : 0;
            redExponent = 31;
            redHalf = redOut | (redSign << 15 | redExponent << 10);
        } else {
            redExponent -= 112;
            if (redExponent >= 31) {
                redOut = 0;
                redExponent = 49;
                redHalf = redOut | (redSign << 15 | redExponent << 10);
            } else if (redExponent <= 0) {
                if (redExponent >= -10) {
                    int shifted = (redMantissa | 0x800000) >> 1 - redExponent;
                    redOut = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    redExponent = 0;
                } else {
                    redOut = 0;
                    redExponent = 0;
                }
                redHalf = redOut | (redSign << 15 | redExponent << 10);
            } else {
                redOut = redMantissa >> 13;
                if ((redBits & 0x1000) != 0) {
                    redHalf = (redExponent << 10 | redOut) + 1 | redSign << 15;
                } else {
                    redHalf = redOut | (redSign << 15 | redExponent << 10);
                }
            }
        }
        short redShort = (short) redHalf;
        float greenMin = colorSpace.minValue(1);
        float greenMax = colorSpace.maxValue(1);
        if (!(green < greenMin)) {
            greenMin = green;
        }
        int greenBits = Float.floatToRawIntBits(!(greenMin > greenMax) ? greenMin : greenMax);
        int greenSign = greenBits >>> 31;
        int greenExponent = greenBits >>> 23 & 0xff;
        int greenMantissa = greenBits & 0x7fffff;
        int greenOut;
        int greenHalf;
        if (greenExponent == 255) {
            greenOut = greenMantissa != 0 ? 512 : 0;
            greenExponent = 31;
            greenHalf = greenOut | (greenSign << 15 | greenExponent << 10);
        } else {
            greenExponent -= 112;
            if (greenExponent >= 31) {
                greenOut = 0;
                greenExponent = 49;
                greenHalf = greenOut | (greenSign << 15 | greenExponent << 10);
            } else if (greenExponent <= 0) {
                if (greenExponent >= -10) {
                    int shifted = (greenMantissa | 0x800000) >> 1 - greenExponent;
                    greenOut = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    greenExponent = 0;
                } else {
                    greenOut = 0;
                    greenExponent = 0;
                }
                greenHalf = greenOut | (greenSign << 15 | greenExponent << 10);
            } else {
                greenOut = greenMantissa >> 13;
                if ((greenBits & 0x1000) != 0) {
                    greenHalf = (greenExponent << 10 | greenOut) + 1 | greenSign << 15;
                } else {
                    greenHalf = greenOut | (greenSign << 15 | greenExponent << 10);
                }
            }
        }
        short greenShort = (short) greenHalf;
        float blueMin = colorSpace.minValue(2);
        float blueMax = colorSpace.maxValue(2);
        if (!(blue < blueMin)) {
            blueMin = blue;
        }
        int blueBits = Float.floatToRawIntBits(!(blueMin > blueMax) ? blueMin : blueMax);
        int blueSign = blueBits >>> 31;
        int blueExponent = blueBits >>> 23 & 0xff;
        int blueMantissa = 0x7fffff & blueBits;
        int blueOut;
        int blueHalf;
        // Blue keeps its half exponent in work, which starts at 0, so the subnormal and zero cases
        // keep exponent 0.
        if (blueExponent == 255) {
            if (blueMantissa != 0) {
                work = 512;
            }
            blueOut = work;
            work = 31;
            blueHalf = blueOut | (blueSign << 15 | work << 10);
        } else {
            blueExponent -= 112;
            if (blueExponent >= 31) {
                blueOut = 0;
                work = 49;
                blueHalf = blueOut | (blueSign << 15 | work << 10);
            } else if (blueExponent <= 0) {
                if (blueExponent >= -10) {
                    int shifted = (blueMantissa | 0x800000) >> 1 - blueExponent;
                    blueOut = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                } else {
                    blueOut = 0;
                }
                blueHalf = blueOut | (blueSign << 15 | work << 10);
            } else {
                blueOut = blueMantissa >> 13;
                if ((blueBits & 0x1000) != 0) {
                    blueHalf = (blueExponent << 10 | blueOut) + 1 | blueSign << 15;
                } else {
                    work = blueExponent;
                    blueHalf = blueOut | (blueSign << 15 | work << 10);
                }
            }
        }
        short blueShort = (short) blueHalf;
        // Negative alpha keeps clamped at 0, values above 1 become 1, and a NaN alpha casts to 0
        // after scaling to 0..1023.
        if (!(alpha < 0.0F)) {
            clamped = alpha;
        }
        long color = spaceId & 0x3fL | ((redShort & 0xffffL) << 48 | (greenShort & 0xffffL) << 32 | (0xffffL & blueShort) << 16
                | ((int) ((!(clamped > 1.0F) ? clamped : one) * 1023.0F + 0.5F) & 0x3ffL) << 6);
        int defaultHash = Colors.DEFAULT_HASH;
        return color;
    }

    /**
     * Reads a VERSION_P profile: one-byte dex count, uncompressed size, compressed size,
     * compressed body, and nothing after it. Other versions fail with "Unsupported version".
     */
    public static DexProfileData[] readProfile(FileInputStream stream, byte[] version, String apkName) throws IOException {
        if (Arrays.equals(version, ProfileFormats.VERSION_P)) {
            int dexCount = (int) ByteIo.readUInt(stream, 1);
            long uncompressedSize = ByteIo.readUInt(stream, 4);
            byte[] body = ByteIo.readCompressed(stream, (int) ByteIo.readUInt(stream, 4), (int) uncompressedSize);
            if (stream.read() <= 0) {
                try (ByteArrayInputStream bodyStream = new ByteArrayInputStream(body)) {
                    return readProfileBody(bodyStream, apkName, dexCount);
                }
            }
            Fallbacks.illegalState("Content found after the end of file");
            return null;
        }
        Fallbacks.illegalState("Unsupported version");
        return null;
    }

    /**
     * Stores the ARGB int in the high 32 bits. The sign extension from the cast is shifted out, so
     * the low 32 bits, including the colour space id, are zero.
     */
    public static final long colorFromInt(int argb) {
        int defaultHash = Colors.DEFAULT_HASH;
        return (long) argb << 32;
    }

    /**
     * Parses the decompressed body: first every dex header, then, in header order, each dex's
     * hot-method region, class ids and flag bitmap.
     */
    public static DexProfileData[] readProfileBody(ByteArrayInputStream stream, String apkName, int dexCount) throws IOException {
        if (stream.available() == 0) {
            return new DexProfileData[0];
        }
        DexProfileData[] profile = new DexProfileData[dexCount];
        for (int index = 0; index < dexCount; index++) {
            int nameLength = (int) ByteIo.readUInt(stream, 2);
            int classSetSize = (int) ByteIo.readUInt(stream, 2);
            long hotMethodRegionSize = ByteIo.readUInt(stream, 4);
            long dexChecksum = ByteIo.readUInt(stream, 4);
            long numMethodIds = ByteIo.readUInt(stream, 4);
            // Header fields come in this order: name length, class count, hot region size,
            // checksum, method count, then the UTF-8 name.
            profile[index] = new DexProfileData(apkName, new String(ByteIo.readBytes(stream, nameLength), StandardCharsets.UTF_8), dexChecksum, classSetSize, (int) hotMethodRegionSize, (int) numMethodIds,
                    new int[classSetSize], new TreeMap<>());
        }
        for (int index = 0; index < dexCount; index++) {
            DexProfileData dexFile = profile[index];
            int available = stream.available();
            int hotMethodRegionSize = dexFile.hotMethodRegionSize;
            int numMethodIds = dexFile.numMethodIds;
            TreeMap methods = dexFile.methods;
            // regionEnd is the available count once exactly hotMethodRegionSize bytes have been
            // consumed, which stops the loop at the region boundary.
            int regionEnd = available - hotMethodRegionSize;
            int methodId = 0;
            while (stream.available() > regionEnd) {
                // Method ids are delta-coded, and each hot method gets flag 1.
                methodId += (int) ByteIo.readUInt(stream, 2);
                methods.put(methodId, 1);
                // Inline cache data is read and dropped. Each cache has a 2-byte field and a count
                // byte; counts 6 and 7 carry nothing more, and any other count is followed by that
                // many entries of one byte plus a counted list of 2-byte ids.
                for (int inlineCaches = (int) ByteIo.readUInt(stream, 2); inlineCaches > 0; inlineCaches--) {
                    ByteIo.readUInt(stream, 2);
                    int dexPcCount = (int) ByteIo.readUInt(stream, 1);
                    if (dexPcCount != 6 && dexPcCount != 7) {
                        for (; dexPcCount > 0; dexPcCount--) {
                            ByteIo.readUInt(stream, 1);
                            for (int classCount = (int) ByteIo.readUInt(stream, 1); classCount > 0; classCount--) {
                                ByteIo.readUInt(stream, 2);
                            }
                        }
                    }
                }
            }
            // Ending past the boundary means the region's stated size disagrees with its contents.
            if (stream.available() != regionEnd) {
                Fallbacks.illegalState("Read too much data during profile line parse");
                return null;
            }
            dexFile.classes = readDeltaEncodedInts(stream, dexFile.classSetSize);
            // The bitmap holds 2 bits per method: bit m adds flag 2 and bit m + numMethodIds adds
            // flag 4, both OR'd onto existing flags. Worked: with 10 methods, bits 3 and 13 give
            // method 3 flags 6, or 7 if it was also hot.
            BitSet bitmap = BitSet.valueOf(ByteIo.readBytes(stream, (numMethodIds * 2 + 7 & ~7) / 8));
            for (int method = 0; method < numMethodIds; method++) {
                int flags;
                if (bitmap.get(method)) {
                    flags = 2;
                } else {
                    flags = 0;
                }
                if (bitmap.get(method + numMethodIds)) {
                    flags |= 4;
                }
                if (flags != 0) {
                    Integer existing = (Integer) methods.get(method);
                    if (existing == null) {
                        existing = 0;
                    }
                    methods.put(method, flags | existing.intValue());
                }
            }
        }
        return profile;
    }

    /**
     * Shifts the value into the high 32 bits; anything above bit 31 of argb is lost.
     */
    public static final long colorFromLong(long argb) {
        int defaultHash = Colors.DEFAULT_HASH;
        return argb << 32;
    }

    /**
     * Loads a column-major 4×4 into an android.graphics.Matrix, taking entries 0, 4, 12 / 1, 5, 13
     * / 3, 7, 15 as its three rows, which drops the z row and column. values doubles as scratch:
     * its first nine entries are rewritten for setValues and then restored, so the caller's array
     * ends unchanged. values must hold 16 floats.
     */
    public static final void setFrom4x4(Matrix matrix, float[] values) {
        float v0 = values[0];
        float v1 = values[1];
        float v2 = values[2];
        float v3 = values[3];
        float v4 = values[4];
        float v5 = values[5];
        float v6 = values[6];
        float v7 = values[7];
        float v8 = values[8];
        float v12 = values[12];
        float v13 = values[13];
        float v15 = values[15];
        values[0] = v0;
        values[1] = v4;
        values[2] = v12;
        values[3] = v1;
        values[4] = v5;
        values[5] = v13;
        values[6] = v3;
        values[7] = v7;
        values[8] = v15;
        matrix.setValues(values);
        values[0] = v0;
        values[1] = v1;
        values[2] = v2;
        values[3] = v3;
        values[4] = v4;
        values[5] = v5;
        values[6] = v6;
        values[7] = v7;
        values[8] = v8;
    }

    /**
     * Opaque sRGB colour built from float components.
     */
    public static long srgbColor(float red, float green, float blue) {
        return colorOf(red, green, blue, 1.0F, ColorSpaces.SRGB);
    }

    /**
     * Inverse of setFrom4x4: reads the nine matrix values and writes them as a column-major 4×4
     * with an identity z row and column (entry 10 = 1, other z entries 0). Translation lands in 12
     * and 13 and the perspective terms in 3, 7 and 15; values needs 16 entries.
     */
    public static final void copyTo4x4(Matrix matrix, float[] values) {
        matrix.getValues(values);
        float v0 = values[0];
        float v1 = values[1];
        float v2 = values[2];
        float v3 = values[3];
        float v4 = values[4];
        float v5 = values[5];
        float v6 = values[6];
        float v7 = values[7];
        float v8 = values[8];
        values[0] = v0;
        values[1] = v3;
        values[2] = 0.0F;
        values[3] = v6;
        values[4] = v1;
        values[5] = v4;
        values[6] = 0.0F;
        values[7] = v7;
        values[8] = 0.0F;
        values[9] = 0.0F;
        values[10] = 1.0F;
        values[11] = 0.0F;
        values[12] = v2;
        values[13] = v5;
        values[14] = 0.0F;
        values[15] = v8;
    }

    /**
     * Each channel is masked to its low 8 bits and alpha is set to 0xff. Worked: (255, 128, 0)
     * gives 0xFFFF8000 in the high 32 bits.
     */
    public static long rgbColor(int red, int green, int blue) {
        return colorFromInt((red & 0xff) << 16 | 0xff000000 | (green & 0xff) << 8 | blue & 0xff);
    }

    /**
     * Width is in the high 32 bits and height in the low, both as float bits; each shrinks by
     * amount and stops at 0. Worked: 10 × 4 shrunk by 5 gives 5 × 0.
     */
    public static final long shrinkBy(long packedSize, float amount) {
        float width = Math.max(0.0F, Float.intBitsToFloat((int) (packedSize >> 32)) - amount);
        float height = Math.max(0.0F, Float.intBitsToFloat((int) (packedSize & 0xffffffffL)) - amount);
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /**
     * Series card, clickable as a whole through onClick: a cover area with aspect ratio 0.82, then
     * the title (two lines), the description (one line), a progress or count line, and a progress
     * bar once any issue has been read.
     */
    public static final void showComicDetails(ComicSeries series, UserLibraryState library, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1206968616);
        int dirty = changed | (composer.changedInstance(series) ? 4 : 2) | (composer.changed(library) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppTheme theme = (AppTheme) composer.consume(ThemeLocals.THEME);
            List issues = ((Library) series).packs;
            int readCount;
            // Read count as on the series screen: issue ids found in readIssues, with the same
            // overflow guard.
            if (issues.isEmpty()) {
                readCount = 0;
            } else {
                Iterator iterator = issues.iterator();
                readCount = 0;
                while (iterator.hasNext()) {
                    ComicIssue issue = (ComicIssue) iterator.next();
                    if (library.readIssues.containsKey(issue.id) && ++readCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            RoundedShape shape = Shapes.rounded(14.0F);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier clipped = GraphicsKit.clip(empty, shape);
            Modifier cardModifier = UiKit.clickable(15, onClick, border(UiKit.background(theme.surface, clipped), 1.0F, theme.outline, shape), null, false);
            VerticalArrangement arrangeTop = LayoutCore.ARRANGE_TOP;
            HorizontalAlign start = Ui.START;
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(arrangeTop, start, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = LayoutCore.materialize(composer, cardModifier);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = Ui.SET_MEASURE_POLICY;
            ComposeHelpers.updateNode(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = Ui.SET_LOCAL_MAP;
            ComposeHelpers.updateNode(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = Ui.SET_KEY_HASH;
            ComposeHelpers.updateNode(setKeyHash, composer, keyHashValue);
            ComposeHelpers.setCompositeHash(composer);
            NodeSetter setModifier = Ui.SET_MODIFIER;
            ComposeHelpers.updateNode(setModifier, composer, materialized);
            ProfileFormats.coverBox(ModifierKit.aspectRatio(Sizing.fillMaxWidth(empty, 1.0F), 0.82F), null, UiKit.rememberLambda(1458184412, new CoverContent(series, library, theme), composer), composer, 3078);
            Modifier textModifier = ModifierKit.paddingSymmetric(empty, 10.0F, 9.0F);
            ColumnPolicy textPolicy = ColumnLayout.columnPolicy(arrangeTop, start, composer, 0);
            int textKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap textLocalMap = composer.currentLocalMap();
            Modifier textMaterialized = LayoutCore.materialize(composer, textModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateNode(setMeasurePolicy, composer, textPolicy);
            ComposeHelpers.updateNode(setLocalMap, composer, textLocalMap);
            ComposeHelpers.updateNode(setKeyHash, composer, textKeyHash);
            ComposeHelpers.setCompositeHash(composer);
            ComposeHelpers.updateNode(setModifier, composer, textMaterialized);
            TextKit.text(series.title, null, theme.textPrimary, Units.sp(15), Weight.SEMI_BOLD, 0L, null, Units.sp(19), 0, false, 2, 0, null, composer, 1597440, 24624,
                    243626);
            TextKit.text(series.description, null, theme.textSecondary, Units.sp(12), null, 0L, null, 0L, 0, false, 1, 0, null, composer, 24576, 24576, 245738);
            String progressText;
            // Shows "N of M read" once anything is read, otherwise the issue count and the
            // audience label. Worked: 3 read out of 12 gives "3 of 12 read".
            if (readCount > 0) {
                String readText = formatCount(readCount);
                String totalText = formatCount(((Library) series).packs.size());
                progressText = new StringBuilder(readText).append(" of ").append(totalText).append(" read").toString();
            } else {
                progressText = formatCount(((Library) series).packs.size()) + " comics  \u00b7  " + series.audience.label;
            }
            long mutedColor = theme.textMuted;
            long fontSize = Units.sp(11);
            TextKit.text(progressText, ModifierKit.paddingDefaults(empty, 0.0F, 3.0F, 0.0F, 0.0F, 13), mutedColor, fontSize, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 24624,
                    24576, 245736);
            if (readCount > 0) {
                composer.startReplaceGroup(1468235717);
                // readCount > 0 implies at least one issue, so the division never divides by zero;
                // 3 of 12 gives 0.25.
                showProgressIndicator((float) readCount / ((Library) series).packs.size(), ModifierKit.paddingDefaults(empty, 0.0F, 6.0F, 0.0F, 0.0F, 13), composer, 48);
            } else {
                composer.startReplaceGroup(-1729262874);
            }
            composer.endGroup(false);
            // Closes the text column, then the card column.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SeriesCardRestart(series, library, onClick, changed, (byte) 5);
        }
    }

    /**
     * Defaults bits: 1 sets damping to 1.0, 2 sets stiffness to 1500, and 4 drops the visibility
     * threshold.
     */
    public static SpringSpec springSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        float actualDamping = (defaults & 1) != 0 ? 1.0F : dampingRatio;
        float actualStiffness = (defaults & 2) != 0 ? 1500.0F : stiffness;
        Object actualThreshold = (defaults & 4) != 0 ? null : visibilityThreshold;
        return new SpringSpec(actualDamping, actualStiffness, actualThreshold);
    }

    public static final void showSpacer(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(705207024);
        int dirty = changed | 6;
        // With 6 forced on, dirty & 3 equals 2 unless the caller set bit 0, so the second argument
        // is true only in that case.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            modifier = EmptyModifier.INSTANCE;
            Modifier line = Sizing.height(Sizing.fillMaxWidth(modifier, 1.0F), 1.0F);
            BoxLayout.box(UiKit.background(((AppTheme) composer.consume(ThemeLocals.THEME)).outline, line), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DividerRestart(modifier, changed, (byte) 3);
        }
    }

    /**
     * Maps a parent state to EnterExitState. While seeking: Visible if targetState is visible,
     * PreEnter if the current state is invisible too, else PostExit. Otherwise a remembered flag
     * records whether the current state or seek target was ever visible; a visible targetState
     * gives Visible, a visible seek target or a never-visible history gives PreEnter, and anything
     * else gives PostExit.
     */
    public static final EnterExitState targetEnterExit(Transition transition, Function1 visible, Object targetState, Composer composer) {
        composer.startGroup(-422486566, 0, transition, null);
        boolean seeking = transition.isSeeking();
        EnterExitState result = EnterExitState.PostExit;
        EnterExitState visibleState = EnterExitState.Visible;
        EnterExitState preEnter = EnterExitState.PreEnter;
        if (seeking) {
            composer.startReplaceGroup(-212166497);
            composer.endGroup(false);
            if ((Boolean) visible.invoke(targetState)) {
                result = visibleState;
            } else if (!(Boolean) visible.invoke(transition.currentState())) {
                result = preEnter;
            }
        } else {
            composer.startReplaceGroup(-211886815);
            Object enteredValue = composer.rememberedValue();
            if (enteredValue == ComposerMarkers.EMPTY) {
                enteredValue = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(enteredValue);
            }
            MutableValue hasBeenVisible = (MutableValue) enteredValue;
            Object seekValue = transition.seekTargetHolder.getValue();
            if ((Boolean) visible.invoke(transition.currentState()) || seekValue != null && (Boolean) visible.invoke(seekValue)) {
                hasBeenVisible.setValue(Boolean.TRUE);
            }
            if ((Boolean) visible.invoke(targetState)) {
                result = visibleState;
            } else if (seekValue != null && (Boolean) visible.invoke(seekValue) || !(Boolean) hasBeenVisible.getValue()) {
                result = preEnter;
            }
            composer.endGroup(false);
        }
        composer.endGroup(false);
        return result;
    }

    /**
     * Draws icon on a canvas of size × size in the given tint; the IconDraw lambda is rebuilt when
     * icon or tint changes.
     */
    public static final void showIconButton(AppIcon icon, long tint, float size, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1454915678);
        int dirty;
        if ((changed & 6) == 0) {
            // The icon is compared by its ordinal.
            dirty = (composer.changedInt(icon.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedLong(tint) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedFloat(size) ? 256 : 128;
        }
        // defaults bit 8 means modifier was not given: its slot is preset to 0xc00 and
        // EmptyModifier is used.
        int modifierDefault = defaults & 8;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        int one = 1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                actualModifier = EmptyModifier.INSTANCE;
            }
            Modifier sized = Sizing.size(actualModifier, size);
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : one);
            Object drawValue = composer.rememberedValue();
            if (invalid != 0 || drawValue == ComposerMarkers.EMPTY) {
                drawValue = new IconDraw(icon, tint);
                composer.updateRememberedValue(drawValue);
            }
            GraphicsKit.canvas(sized, (Function1) drawValue, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IconRestart(icon, tint, size, actualModifier, changed, defaults);
        }
    }

    /**
     * Always throws. The message names value's class (or "null") and targetType, and the stack
     * trace is sanitised with this class's name first.
     */
    public static void throwCastException(Object value, String targetType) {
        String message = (value == null ? "null" : value.getClass().getName()) + " cannot be cast to " + targetType;
        ClassCastException e = new ClassCastException(message);
        UiKit.sanitizeStackTrace(e, ComicsUi.class.getName());
        throw e;
    }

    /**
     * Circular 44-wide clickable button around a 22 icon, with label passed to clickable and used
     * as content description. defaults 4 defaults the modifier and defaults 8 the tint, which then
     * comes from the theme's textPrimary.
     */
    public static final void showLabeledButton(AppIcon icon, String label, Modifier modifier, long tint, Function0 onClick, Composer composer, int changed, int defaults) {
        onClick.getClass();
        composer.startRestartGroup(160599941);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(icon.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 0xc00) == 0) {
            int tintBits;
            // A defaulted tint is never compared, so its slot always reads same (1024).
            if ((defaults & 8) == 0 && composer.changedLong(tint)) {
                tintBits = 2048;
            } else {
                tintBits = 1024;
            }
            dirty |= tintBits;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Defaults block: on a restart (bit 0 set) with valid defaults, the default
            // computation is skipped and the tint bits cleared; otherwise the modifier and tint
            // defaults are computed now.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    actualModifier = EmptyModifier.INSTANCE;
                }
                if ((defaults & 8) != 0) {
                    tint = ((AppTheme) composer.consume(ThemeLocals.THEME)).textPrimary;
                    // Clearing 0x1c00 removes the tint's change bits, since a theme-derived tint
                    // has no caller bits to forward.
                    dirty &= ~0x1c00;
                }
            }
            composer.endDefaults();
            Modifier clickable = UiKit.clickable(13, onClick, GraphicsKit.clip(Sizing.size(actualModifier, 44.0F), Shapes.CIRCLE), label, false);
            // ContentDescription captures label and is rebuilt when label's slot reads changed.
            int labelChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object semanticsValue = composer.rememberedValue();
            if (labelChanged != 0 || semanticsValue == ComposerMarkers.EMPTY) {
                semanticsValue = new ContentDescription(label, (byte) 0);
                composer.updateRememberedValue(semanticsValue);
            }
            Modifier withSemantics = SemanticsKit.semantics(clickable, (Function1) semanticsValue);
            BoxPolicy boxPolicy = BoxLayout.boxPolicy(Ui.CENTER, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = LayoutCore.materialize(composer, withSemantics);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateNode(Ui.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeHelpers.updateNode(Ui.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeHelpers.updateNode(Ui.SET_KEY_HASH, composer, keyHashValue);
            ComposeHelpers.setCompositeHash(composer);
            ComposeHelpers.updateNode(Ui.SET_MODIFIER, composer, materialized);
            // Icon bits stay in 0xe, 0x180 presets the size slot for the constant 22, and tint's
            // bits shift from 0x1c00 to 0x70; defaults 8 lets showIconButton default its modifier.
            showIconButton(icon, tint, 22.0F, null, composer, dirty & 0xe | 0x180 | dirty >> 6 & 0x70, 8);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabeledButtonRestart(icon, label, actualModifier, tint, onClick, changed, defaults);
        }
    }

    /**
     * Converts to sRGB and returns the top 32 bits, which hold the ARGB int.
     */
    public static final int toArgb(long color) {
        float[] whitePoint = ColorSpaces.WHITE_POINT;
        return (int) (Colors.convert(color, ColorSpaces.SRGB) >>> 32);
    }

    /**
     * Heart outline scaled by scale: starts at the bottom tip (12, 19.5), runs up the left lobe,
     * dips to (12, 7.1) and comes down the right lobe back to the tip. Control points mirror about
     * x = 12 (5 ↔ 19, 3.4 ↔ 20.6, 8.3 ↔ 15.7, 10 ↔ 14), so edit both sides together to keep it
     * symmetric.
     */
    public static final PathBuilder heartPath(float scale) {
        PathBuilder builder = PathFactory.create();
        float centerX = scale * 12.0F;
        float bottomY = scale * 19.5F;
        Path path = builder.path;
        path.moveTo(centerX, bottomY);
        float lowerY = 14.6F * scale;
        float middleY = 11.4F * scale;
        float sideY = 8.4F * scale;
        builder.cubicTo(5.0F * scale, lowerY, 3.0F * scale, middleY, 3.4F * scale, sideY);
        float upperY = 5.6F * scale;
        float topY = 4.2F * scale;
        float lobeY = 4.4F * scale;
        builder.cubicTo(3.8F * scale, upperY, 6.2F * scale, topY, 8.3F * scale, lobeY);
        float innerY = scale * 4.6F;
        builder.cubicTo(10.0F * scale, innerY, 11.2F * scale, upperY, centerX, scale * 7.1F);
        builder.cubicTo(12.8F * scale, upperY, 14.0F * scale, innerY, 15.7F * scale, lobeY);
        builder.cubicTo(17.8F * scale, topY, 20.2F * scale, upperY, scale * 20.6F, sideY);
        builder.cubicTo(21.0F * scale, middleY, scale * 19.0F, lowerY, centerX, bottomY);
        path.close();
        return builder;
    }

    /**
     * Adapts a packed colour for the platform. Ids up to 15 pass through unchanged. The
     * unspecified space, BT2020 HLG or PQ below SDK 34, and OKLAB below SDK 36 fall back to an
     * ARGB int; any other id is kept with its stored space id lowered by one.
     */
    public static final long compatColor(long color) {
        long spaceBits = 0x3fL & color;
        int spaceId = (int) spaceBits;
        if (spaceId <= 15) {
            return color;
        }
        if (spaceId == ColorSpaces.UNSPECIFIED.id) {
            return toArgb(color);
        }
        if (spaceId != ColorSpaces.BT2020_HLG.id && spaceId != ColorSpaces.BT2020_PQ.id || Build.VERSION.SDK_INT >= 34) {
            if (spaceId == ColorSpaces.OKLAB.id && Build.VERSION.SDK_INT < 36) {
                return toArgb(color);
            }
            return color & ~0x3fL | spaceBits - 1L;
        }
        return toArgb(color);
    }

    /**
     * Draws a line between two scaled points, each packed as x float bits high and y float bits
     * low, with a stroke width of 1.9 × scale.
     */
    public static final void drawScaledLine(DrawScopeImpl drawScope, long color, float scale, float startX, float startY, float endX, float endY) {
        DrawScopeImpl.drawLineDefault(drawScope, color, (long) Float.floatToRawIntBits(startX * scale) << 32 | Float.floatToRawIntBits(startY * scale) & 0xffffffffL,
                (long) Float.floatToRawIntBits(endX * scale) << 32 | Float.floatToRawIntBits(endY * scale) & 0xffffffffL,
                scale * 1.9F, 1, 480);
    }

    /**
     * "circular" when both radii are equal, otherwise "elliptical" with x then y; each float is
     * formatted by GridKit.formatDecimal.
     */
    public static String cornerRadiusToString(long packed) {
        int xBits = (int) (packed >> 32);
        float x = Float.intBitsToFloat(xBits);
        int yBits = (int) (packed & 0xffffffffL);
        if (x == Float.intBitsToFloat(yBits)) {
            return "CornerRadius.circular(" + GridKit.formatDecimal(Float.intBitsToFloat(xBits)) + ")";
        }
        return "CornerRadius.elliptical(" + GridKit.formatDecimal(Float.intBitsToFloat(xBits)) + ", " + GridKit.formatDecimal(Float.intBitsToFloat(yBits)) + ")";
    }

    /**
     * Draws a polyline through coordinate pairs scaled by scale: moves to the first pair, then
     * draws a line to each following pair. Worked: 6 values draw from (p0, p1) to (p2, p3) to (p4,
     * p5).
     */
    public static final void drawScaledPath(DrawScopeImpl drawScope, long color, DrawStyle style, float scale, float... points) {
        PathBuilder builder = PathFactory.create();
        float startX = points[0] * scale;
        float startY = points[1] * scale;
        Path path = builder.path;
        path.moveTo(startX, startY);
        // Indices run 2, 4, … below points.length and each step reads index + 1, so points must
        // hold an even number of values, at least 2.
        IntProgressionRange progression = Ranges.everyOther(Ranges.until(2, points.length));
        int index = progression.first;
        int last = progression.last;
        int step = progression.step;
        // Two values give an empty range, and only the initial move is added.
        if (step > 0 && index <= last || step < 0 && last <= index) {
            while (true) {
                path.lineTo(points[index] * scale, points[index + 1] * scale);
                if (index == last) {
                    break;
                }
                index += step;
            }
        }
        drawScope.drawPath(builder, color, style);
    }

    /**
     * Reader counterpart of collectWriterTrace: walks from group through its parents, adding the
     * key, object key or EMPTY, source info and previous. previous starts as slotIndex and then
     * becomes the anchor of the child just left.
     */
    public static final ArrayList collectReaderTrace(SlotTableReader reader, int group, Integer slotIndex) {
        Object previous = slotIndex;
        TraceBuilder builder = new SlotTraceBuilder(reader);
        int parent = reader.parent(group);
        Anchor anchor = reader.anchor(group);
        while (group >= 0) {
            Object objectKey = reader.hasObjectKey(group) ? reader.objectKeyOf(reader.groups, group) : ComposerMarkers.EMPTY;
            builder.add(reader.groupKey(group), objectKey, reader.table.sourceInfoOf(group), previous);
            if (parent >= 0) {
                Anchor parentAnchor = reader.anchor(parent);
                int nextParent = reader.parent(parent);
                Anchor childAnchor = anchor;
                anchor = parentAnchor;
                group = parent;
                parent = nextParent;
                previous = childAnchor;
                continue;
            }
            group = parent;
            previous = anchor;
        }
        return (ArrayList) builder.entries;
    }

    /**
     * Selectable swatch over a label: a 68-wide clickable column holding a 48 circle filled with
     * background and a 17 dot in iconColor. When active it has a 3-wide accent border and stronger
     * text; when inactive a 1-wide border in borderColor at half alpha.
     */
    public static final void showDetailRow(String label, long background, long iconColor, long borderColor, boolean active, Modifier modifier, Function0 onClick, Composer composer, int changed) {
        onClick.getClass();
        composer.startRestartGroup(1609008909);
        // 0x30000 presets the modifier slot (slot 5), and onClick's bits go to slot 6 (0x100000
        // changed, 0x80000 same); the body uses EmptyModifier instead of the modifier argument.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedLong(background) ? 32 : 16) | (composer.changedLong(iconColor) ? 256 : 128) | (composer.changedLong(borderColor) ? 2048 : 1024)
                | (composer.changedBoolean(active) ? 16384 : 8192) | 0x30000 | (composer.changedInstance(onClick) ? 1048576 : 524288);
        Modifier actualModifier;
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            AppTheme theme = (AppTheme) composer.consume(ThemeLocals.THEME);
            HorizontalAlign centerHorizontally = Ui.CENTER_HORIZONTALLY;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier columnModifier = UiKit.clickable(15, onClick, Sizing.width(empty, 68.0F), null, false);
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(LayoutCore.ARRANGE_TOP, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = LayoutCore.materialize(composer, columnModifier);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = Ui.SET_MEASURE_POLICY;
            ComposeHelpers.updateNode(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = Ui.SET_LOCAL_MAP;
            ComposeHelpers.updateNode(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = Ui.SET_KEY_HASH;
            ComposeHelpers.updateNode(setKeyHash, composer, keyHashValue);
            ComposeHelpers.setCompositeHash(composer);
            NodeSetter setModifier = Ui.SET_MODIFIER;
            ComposeHelpers.updateNode(setModifier, composer, materialized);
            Modifier circleSize = Sizing.size(empty, 48.0F);
            RoundedShape circle = Shapes.CIRCLE;
            Modifier circleModifier = border(UiKit.background(background, GraphicsKit.clip(circleSize, circle)), active ? 3.0F : 1.0F, active ? theme.accent : Colors.copyAlpha(borderColor, 0.5F), circle);
            BoxPolicy boxPolicy = BoxLayout.boxPolicy(Ui.CENTER, false);
            int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap boxLocalMap = composer.currentLocalMap();
            Modifier boxMaterialized = LayoutCore.materialize(composer, circleModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateNode(setMeasurePolicy, composer, boxPolicy);
            ComposeHelpers.updateNode(setLocalMap, composer, boxLocalMap);
            ComposeHelpers.updateNode(setKeyHash, composer, boxKeyHash);
            ComposeHelpers.setCompositeHash(composer);
            ComposeHelpers.updateNode(setModifier, composer, boxMaterialized);
            BoxLayout.box(UiKit.background(iconColor, GraphicsKit.clip(Sizing.size(empty, 17.0F), circle)), composer, 0);
            composer.endGroup(true);
            long textColor = active ? theme.textPrimary : theme.textSecondary;
            long fontSize = Units.sp(11);
            long lineHeight = Units.sp(14);
            Weight weight = active ? Weight.SEMI_BOLD : Weight.MEDIUM;
            TextKit.text(label, ModifierKit.paddingDefaults(empty, 0.0F, 6.0F, 0.0F, 0.0F, 13), textColor, fontSize, weight, 0L, new TextAlignment(3), lineHeight, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x6030, 48, 258984);
            composer.endGroup(true);
            actualModifier = empty;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DetailRowRestart(label, background, iconColor, borderColor, active, actualModifier, onClick, changed);
        }
    }

    /**
     * Writes profile data for version. VERSION_S becomes a section table followed by the section
     * bytes; VERSION_P and VERSION_INTERLEAVED become compressed bodies from buildProfileBody;
     * VERSION_O and VERSION_O_MR1 become uncompressed per-dex records. Any other version returns
     * false, and any thrown error is rethrown unchecked through sneakyThrow.
     */
    public static boolean writeProfile(ByteArrayOutputStream stream, byte[] version, DexProfileData[] profile) {
        try {
            byte[] versionOMr1 = ProfileFormats.VERSION_O_MR1;
            byte[] versionO = ProfileFormats.VERSION_O;
            byte[] versionS = ProfileFormats.VERSION_S;
            boolean isS = Arrays.equals(version, versionS);
            int index = 0;
            if (isS) {
                ArrayList sections = new ArrayList<>(3);
                ArrayList sectionBytes = new ArrayList<>(3);
                ProfileSection dexFilesSection;
                try (ByteArrayOutputStream sectionStream = new ByteArrayOutputStream()) {
                    // Dex-files section: a 2-byte count, then per dex the checksum, type id count
                    // and method count (4 bytes each), the key length (2) and the key, so 14 + key
                    // length bytes per dex.
                    ByteIo.writeUInt16(sectionStream, profile.length);
                    int expectedSize = 2;
                    for (int dexIndex = 0; dexIndex < profile.length; dexIndex++) {
                        DexProfileData dexFile = profile[dexIndex];
                        ByteIo.writeUInt(sectionStream, dexFile.dexChecksum, 4);
                        ByteIo.writeUInt(sectionStream, dexFile.typeIdCount, 4);
                        ByteIo.writeUInt(sectionStream, dexFile.numMethodIds, 4);
                        String key = profileKey(dexFile.apkName, dexFile.dexName, versionS);
                        expectedSize += 14;
                        Charset charset = StandardCharsets.UTF_8;
                        int length = key.getBytes(charset).length;
                        ByteIo.writeUInt16(sectionStream, length);
                        expectedSize += length;
                        sectionStream.write(key.getBytes(charset));
                    }
                    byte[] bytes = sectionStream.toByteArray();
                    if (expectedSize != bytes.length) {
                        String message = "Expected size " + expectedSize + ", does not match actual size " + bytes.length;
                        throw new IllegalStateException(message);
                    }
                    dexFilesSection = new ProfileSection(1, bytes, false);
                }
                sections.add(dexFilesSection);
                ByteArrayOutputStream classStream = new ByteArrayOutputStream();
                int dexIndex = 0;
                int expectedClassSize = 0;
                ProfileSection classesSection;
                // Classes section: per dex a 2-byte index, a 2-byte class count and delta-coded
                // ids. The size check counts classSetSize × 2, so it only passes when classSetSize
                // equals classes.length.
                try {
                    while (dexIndex < profile.length) {
                        DexProfileData dexFile = profile[dexIndex];
                        ByteIo.writeUInt16(classStream, dexIndex);
                        expectedClassSize += 4;
                        ByteIo.writeUInt16(classStream, dexFile.classSetSize);
                        expectedClassSize += dexFile.classSetSize * 2;
                        int[] classes = dexFile.classes;
                        int length = classes.length;
                        int lastClass = 0;
                        // index is shared across dexes and reset to 0 after each one.
                        while (index < length) {
                            int classId = classes[index];
                            ByteIo.writeUInt16(classStream, classId - lastClass);
                            index++;
                            lastClass = classId;
                        }
                        dexIndex++;
                        index = 0;
                    }
                    byte[] bytes = classStream.toByteArray();
                    if (expectedClassSize != bytes.length) {
                        String message = "Expected size " + expectedClassSize + ", does not match actual size " + bytes.length;
                        throw new IllegalStateException(message);
                    }
                    classesSection = new ProfileSection(3, bytes, true);
                } catch (Throwable e) {
                    try {
                        classStream.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                    throw e;
                }
                classStream.close();
                sections.add(classesSection);
                ProfileSection methodsSection;
                // Methods section: per dex a 2-byte index, a 4-byte entry size, a 2-byte flag
                // union, then the flag bitmap and the hot-method list. entrySize counts the union,
                // bitmap and hot bytes, and the extra 6 covers the index and size fields.
                try (ByteArrayOutputStream methodStream = new ByteArrayOutputStream()) {
                    int expectedMethodSize = 0;
                    for (int methodDexIndex = 0; methodDexIndex < profile.length; methodDexIndex++) {
                        DexProfileData dexFile = profile[methodDexIndex];
                        Iterator iterator = dexFile.methods.entrySet().iterator();
                        // flagsUnion ORs the flags of every method and decides which bitmap blocks
                        // writeMethodFlags emits.
                        int flagsUnion = 0;
                        while (iterator.hasNext()) {
                            flagsUnion |= ((Integer) ((Map.Entry) iterator.next()).getValue()).intValue();
                        }
                        byte[] flagBytes;
                        try (ByteArrayOutputStream flagStream = new ByteArrayOutputStream()) {
                            writeMethodFlags(flagStream, flagsUnion, dexFile);
                            flagBytes = flagStream.toByteArray();
                        }
                        byte[] hotBytes;
                        try (ByteArrayOutputStream hotStream = new ByteArrayOutputStream()) {
                            writeHotMethods(hotStream, dexFile);
                            hotBytes = hotStream.toByteArray();
                        }
                        ByteIo.writeUInt16(methodStream, methodDexIndex);
                        int entrySize = flagBytes.length + 2 + hotBytes.length;
                        expectedMethodSize += 6;
                        ByteIo.writeUInt(methodStream, entrySize, 4);
                        ByteIo.writeUInt16(methodStream, flagsUnion);
                        methodStream.write(flagBytes);
                        methodStream.write(hotBytes);
                        expectedMethodSize += entrySize;
                    }
                    byte[] bytes = methodStream.toByteArray();
                    if (expectedMethodSize != bytes.length) {
                        String message = "Expected size " + expectedMethodSize + ", does not match actual size " + bytes.length;
                        throw new IllegalStateException(message);
                    }
                    methodsSection = new ProfileSection(4, bytes, true);
                }
                sections.add(methodsSection);
                // Payload offsets start at 12 plus one 16-byte table entry per section, so with
                // three sections the first payload is at 60; each entry then advances the offset
                // by its stored, possibly compressed, length.
                long offset = 12L + sections.size() * 16;
                ByteIo.writeUInt(stream, sections.size(), 4);
                for (int sectionIndex = 0; sectionIndex < sections.size(); sectionIndex++) {
                    ProfileSection section = (ProfileSection) sections.get(sectionIndex);
                    int type = section.type;
                    byte[] contents = section.contents;
                    int typeValue;
                    // Section types 1 to 5 are written as 0 to 4; any other type throws.
                    if (type != 1) {
                        if (type != 2) {
                            if (type != 3) {
                                if (type != 4) {
                                    if (type != 5) {
                                        throw null;
                                    }
                                    typeValue = 4;
                                } else {
                                    typeValue = 3;
                                }
                            } else {
                                typeValue = 2;
                            }
                        } else {
                            typeValue = 1;
                        }
                    } else {
                        typeValue = 0;
                    }
                    ByteIo.writeUInt(stream, typeValue, 4);
                    ByteIo.writeUInt(stream, offset, 4);
                    int length;
                    // Compressed sections record the compressed then the uncompressed length;
                    // uncompressed ones record their length and 0.
                    if (section.compress) {
                        long uncompressedLength = contents.length;
                        byte[] compressed = ByteIo.compress(contents);
                        sectionBytes.add(compressed);
                        ByteIo.writeUInt(stream, compressed.length, 4);
                        ByteIo.writeUInt(stream, uncompressedLength, 4);
                        length = compressed.length;
                    } else {
                        sectionBytes.add(contents);
                        ByteIo.writeUInt(stream, contents.length, 4);
                        ByteIo.writeUInt(stream, 0L, 4);
                        length = contents.length;
                    }
                    offset += (long) length;
                }
                // Payloads follow the whole table, in table order.
                for (int sectionIndex = 0; sectionIndex < sectionBytes.size(); sectionIndex++) {
                    stream.write((byte[]) sectionBytes.get(sectionIndex));
                }
            } else {
                byte[] versionP = ProfileFormats.VERSION_P;
                if (Arrays.equals(version, versionP)) {
                    // The header records the dex count (1 byte), the body length before
                    // compression and the compressed length (4 bytes each), followed by the
                    // compressed body.
                    byte[] body = buildProfileBody(profile, versionP);
                    ByteIo.writeUInt(stream, profile.length, 1);
                    ByteIo.writeUInt(stream, body.length, 4);
                    byte[] compressed = ByteIo.compress(body);
                    ByteIo.writeUInt(stream, compressed.length, 4);
                    stream.write(compressed);
                    return true;
                }
                if (Arrays.equals(version, versionO)) {
                    ByteIo.writeUInt(stream, profile.length, 1);
                    for (DexProfileData dexFile : profile) {
                        // VERSION_O records reserve 4 bytes per method; each method id is written
                        // absolute, not delta-coded, followed by a zero, and class ids are written
                        // absolute too.
                        int methodRegionSize = dexFile.methods.size() * 4;
                        String key = profileKey(dexFile.apkName, dexFile.dexName, versionO);
                        Charset charset = StandardCharsets.UTF_8;
                        ByteIo.writeUInt16(stream, key.getBytes(charset).length);
                        ByteIo.writeUInt16(stream, dexFile.classes.length);
                        ByteIo.writeUInt(stream, methodRegionSize, 4);
                        ByteIo.writeUInt(stream, dexFile.dexChecksum, 4);
                        stream.write(key.getBytes(charset));
                        for (Integer methodId : (Set<Integer>) dexFile.methods.keySet()) {
                            ByteIo.writeUInt16(stream, methodId);
                            ByteIo.writeUInt16(stream, 0);
                        }
                        int[] classes = dexFile.classes;
                        for (int classId : classes) {
                            ByteIo.writeUInt16(stream, classId);
                        }
                    }
                } else {
                    byte[] versionInterleaved = ProfileFormats.VERSION_INTERLEAVED;
                    if (Arrays.equals(version, versionInterleaved)) {
                        byte[] body = buildProfileBody(profile, versionInterleaved);
                        ByteIo.writeUInt(stream, profile.length, 1);
                        ByteIo.writeUInt(stream, body.length, 4);
                        byte[] compressed = ByteIo.compress(body);
                        ByteIo.writeUInt(stream, compressed.length, 4);
                        stream.write(compressed);
                        return true;
                    }
                    if (!Arrays.equals(version, versionOMr1)) {
                        return false;
                    }
                    // VERSION_O_MR1 uses a 2-byte dex count and writes method ids and class ids
                    // absolute, with no trailing zero per method.
                    ByteIo.writeUInt16(stream, profile.length);
                    for (DexProfileData dexFile : profile) {
                        String apkName = dexFile.apkName;
                        TreeMap methods = dexFile.methods;
                        String key = profileKey(apkName, dexFile.dexName, versionOMr1);
                        Charset charset = StandardCharsets.UTF_8;
                        ByteIo.writeUInt16(stream, key.getBytes(charset).length);
                        ByteIo.writeUInt16(stream, methods.size());
                        ByteIo.writeUInt16(stream, dexFile.classes.length);
                        ByteIo.writeUInt(stream, dexFile.dexChecksum, 4);
                        stream.write(key.getBytes(charset));
                        for (Integer methodId : (Set<Integer>) methods.keySet()) {
                            ByteIo.writeUInt16(stream, methodId);
                        }
                        int[] classes = dexFile.classes;
                        for (int classId : classes) {
                            ByteIo.writeUInt16(stream, classId);
                        }
                    }
                }
            }
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Download panel for a series in three states. Not downloaded: an explanation and a download
     * button with the size. Downloaded with fewer available than total chapters: progress text, a
     * bar, an optional error and a remove button. Complete: a size line and a remove button.
     */
    public static final void showDownloadSection(ComicSeries series, UserLibraryState library, Composer composer, int changed) {
        composer.startRestartGroup(-1037686160);
        int dirty = changed | (composer.changedInstance(series) ? 4 : 2) | (composer.changed(library) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppTheme theme = (AppTheme) composer.consume(ThemeLocals.THEME);
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            ObservedState statusState = StateUtils.collectAsState(DownloadManager.statusFlow, composer);
            Set downloaded = library.downloadedSeries;
            String seriesId = series.id;
            long sizeBytes = series.sizeBytes;
            boolean isDownloaded = downloaded.contains(seriesId);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            EmptyMarker emptyMarker = ComposerMarkers.EMPTY;
            if (!isDownloaded) {
                composer.startReplaceGroup(1466469875);
                long textColor = theme.textSecondary;
                long fontSize = Units.sp(13);
                TextKit.text("Streams from Eden as you read.", ModifierKit.paddingDefaults(empty, 0.0F, 0.0F, 0.0F, 10.0F, 7), textColor, fontSize, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
                String buttonText = "Download for offline  \u00b7  ".concat(formatSize(sizeBytes));
                Modifier fullWidth = Sizing.fillMaxWidth(empty, 1.0F);
                // The download action captures context and series and is rebuilt when either
                // changes.
                boolean invalid = composer.changedInstance(context) | ((dirty & 0xe) == 4 || composer.changedInstance(series));
                Object download = composer.rememberedValue();
                if (invalid || download == emptyMarker) {
                    download = new ActionLambda(context, series, (byte) 28);
                    composer.updateRememberedValue(download);
                }
                showOutlinedButton(buttonText, fullWidth, (Function0) download, composer, 48);
                composer.endGroup(false);
            } else if (((Library) series).availableChapters < ((Library) series).totalChapters) {
                composer.startReplaceGroup(1466808209);
                // The text depends on whether the status is running; the counts come from the
                // series' available and total chapters.
                TextKit.text(((DownloadStatus) statusState.getValue()).running
                        ? "Downloading  \u00b7  " + formatCount(((Library) series).availableChapters) + " of " + formatCount(((Library) series).totalChapters) + " pictures so far"
                        : "Waiting to finish downloading", null, theme.textPrimary, Units.sp(14), null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 24576, 0, 262122);
                int seriesBits = dirty & 0xe;
                int progressInvalid = seriesBits != 4 && !composer.changedInstance(series) ? 0 : 1;
                Object progress = composer.rememberedValue();
                if (progressInvalid != 0 || progress == emptyMarker) {
                    progress = new DownloadAction(series, (byte) 0);
                    composer.updateRememberedValue(progress);
                }
                ProgressBars.linear((Function0) progress, ModifierKit.paddingSymmetricDefaults(Sizing.fillMaxWidth(empty, 1.0F), 0.0F, 8.0F, 1), theme.accent, theme.surfaceVariant, 0, 0.0F, null, composer, 48);
                // An error is shown only while not running and when the status carries one; a null
                // error would display as empty text.
                if (!((DownloadStatus) statusState.getValue()).running && ((DownloadStatus) statusState.getValue()).error != null) {
                    composer.startReplaceGroup(-783950866);
                    String error = ((DownloadStatus) statusState.getValue()).error;
                    String errorText = error == null ? "" : error;
                    TextKit.text(errorText, null, theme.accent, Units.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                } else {
                    composer.startReplaceGroup(1467386514);
                }
                composer.endGroup(false);
                // DownloadAction variant 0 feeds the bar, variant 1 this remove button and variant
                // 2 the remove button of the complete state; each is rebuilt when series changes.
                String removeText = ((DownloadStatus) statusState.getValue()).running ? "Stop and remove" : "Remove download";
                int removeInvalid = seriesBits != 4 && !composer.changedInstance(series) ? 0 : 1;
                Object remove = composer.rememberedValue();
                if (removeInvalid != 0 || remove == emptyMarker) {
                    remove = new DownloadAction(series, (byte) 1);
                    composer.updateRememberedValue(remove);
                }
                GraphicsKit.secondaryButton(removeText, (Function0) remove, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1467539716);
                TextKit.text("On this phone  \u00b7  reads offline  \u00b7  ".concat(formatSize(sizeBytes)), null, theme.textPrimary, Units.sp(14), null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                int removeInvalid = (dirty & 0xe) != 4 && !composer.changedInstance(series) ? 0 : 1;
                Object remove = composer.rememberedValue();
                if (removeInvalid != 0 || remove == emptyMarker) {
                    remove = new DownloadAction(series, (byte) 2);
                    composer.updateRememberedValue(remove);
                }
                GraphicsKit.secondaryButton("Remove download", (Function0) remove, composer, 6);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DownloadRestart((byte) 16, changed, series, library);
        }
    }

    /**
     * Accumulates into matrix the transform from view's local coordinates to window coordinates.
     * Ancestors are applied first through recursion, then this view's scroll and position, then
     * its own matrix; the root uses getLocationInWindow. scratch must hold 16 floats and location
     * 2 ints.
     */
    public static void transformToWindow(View view, float[] matrix, float[] scratch, int[] location) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            transformToWindow((View) parent, matrix, scratch, location);
            GraphicsKit.preTranslate(matrix, -(float) view.getScrollX(), -(float) view.getScrollY(), scratch);
            GraphicsKit.preTranslate(matrix, view.getLeft(), view.getTop(), scratch);
        } else {
            view.getLocationInWindow(location);
            GraphicsKit.preTranslate(matrix, -(float) view.getScrollX(), -(float) view.getScrollY(), scratch);
            GraphicsKit.preTranslate(matrix, location[0], location[1], scratch);
        }
        Matrix viewMatrix = view.getMatrix();
        // An identity view matrix is skipped; any other is expanded to 4×4 in scratch and
        // pre-concatenated.
        if (!viewMatrix.isIdentity()) {
            copyTo4x4(viewMatrix, scratch);
            GraphicsKit.preConcat(matrix, scratch);
        }
    }

    /**
     * Segment-style button with a centred label: minimum height 50 and corners of 15, with accent
     * fill and onAccent text when selected and surfaceVariant fill with muted text otherwise.
     * defaults bit 4 makes selected default to true.
     */
    public static final void showSectionTitle(String label, Modifier modifier, boolean selected, Function0 onClick, Composer composer, int changed, int defaults) {
        onClick.getClass();
        composer.startRestartGroup(-398597965);
        int labelDirty;
        if ((changed & 6) == 0) {
            labelDirty = changed | (composer.changed(label) ? 4 : 2);
        } else {
            labelDirty = changed;
        }
        int selectedDefault = defaults & 4;
        int selectedDirty;
        if (selectedDefault != 0) {
            selectedDirty = labelDirty | 0x180;
        } else {
            selectedDirty = labelDirty | (composer.changedBoolean(selected) ? 256 : 128);
        }
        // modifier is never compared here, so its slot depends only on the caller's changed bits;
        // onClick goes in slot 0x1c00.
        int dirty = selectedDirty | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (selectedDefault != 0) {
                selected = true;
            }
            AppTheme theme = (AppTheme) composer.consume(ThemeLocals.THEME);
            Modifier clipped = GraphicsKit.clip(Sizing.heightIn(modifier, 50.0F, Float.NaN), Shapes.rounded(15.0F));
            Modifier buttonModifier = ModifierKit.paddingSymmetric(UiKit.clickable(14, onClick, UiKit.background(selected ? theme.accent : theme.surfaceVariant, clipped), null, selected), 22.0F, 13.0F);
            BoxPolicy boxPolicy = BoxLayout.boxPolicy(Ui.CENTER, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = LayoutCore.materialize(composer, buttonModifier);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateNode(Ui.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeHelpers.updateNode(Ui.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeHelpers.updateNode(Ui.SET_KEY_HASH, composer, keyHashValue);
            ComposeHelpers.setCompositeHash(composer);
            ComposeHelpers.updateNode(Ui.SET_MODIFIER, composer, materialized);
            TextKit.text(label, null, selected ? theme.onAccent : theme.textMuted, Units.sp(16), Weight.SEMI_BOLD, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x186000, 0, 261034);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionTitleRestart(label, modifier, selected, onClick, changed, defaults);
        }
    }

    /**
     * Writes one dex's data block: the hot methods, the delta-coded class ids, then a flag bitmap
     * with 2 bits per method, flag 2 in the first numMethodIds bits and flag 4 in the next.
     * Worked: with 10 methods, method 3 with flags 6 sets bit 3 of byte 0 and bit 5 of byte 1.
     */
    public static void writeDexData(ByteArrayOutputStream stream, DexProfileData dexFile) throws IOException {
        writeHotMethods(stream, dexFile);
        int numMethodIds = dexFile.numMethodIds;
        int[] classes = dexFile.classes;
        int lastClass = 0;
        for (int classId : classes) {
            ByteIo.writeUInt16(stream, classId - lastClass);
            lastClass = classId;
        }
        byte[] bitmap = new byte[(numMethodIds * 2 + 7 & ~7) / 8];
        for (Map.Entry entry : (Set<Map.Entry>) dexFile.methods.entrySet()) {
            int methodId = (Integer) entry.getKey();
            int flags = (Integer) entry.getValue();
            if ((flags & 2) != 0) {
                bitmap[methodId / 8] |= 1 << methodId % 8;
            }
            if ((flags & 4) != 0) {
                int bit = methodId + numMethodIds;
                int byteIndex = bit / 8;
                byte current = bitmap[byteIndex];
                bitmap[byteIndex] = (byte) (1 << bit % 8 | current);
            }
        }
        stream.write(bitmap);
    }

    /**
     * Clickable outlined button with centred text: minimum height 50, corners of 15, a 1-wide
     * border in textMuted at 55% alpha, and padding of 22 by 13.
     */
    public static final void showOutlinedButton(String label, Modifier modifier, Function0 onClick, Composer composer, int changed) {
        onClick.getClass();
        composer.startRestartGroup(903036061);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppTheme theme = (AppTheme) composer.consume(ThemeLocals.THEME);
            RoundedShape shape = Shapes.rounded(15.0F);
            Modifier buttonModifier = ModifierKit.paddingSymmetric(UiKit.clickable(15, onClick, border(GraphicsKit.clip(Sizing.heightIn(modifier, 50.0F, Float.NaN), shape), 1.0F, Colors.copyAlpha(theme.textMuted, 0.55F), shape), null,
                    false), 22.0F, 13.0F);
            BoxPolicy boxPolicy = BoxLayout.boxPolicy(Ui.CENTER, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = LayoutCore.materialize(composer, buttonModifier);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateNode(Ui.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeHelpers.updateNode(Ui.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeHelpers.updateNode(Ui.SET_KEY_HASH, composer, keyHashValue);
            ComposeHelpers.setCompositeHash(composer);
            ComposeHelpers.updateNode(Ui.SET_MODIFIER, composer, materialized);
            TextKit.text(label, null, theme.textPrimary, Units.sp(16), null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x6000, 0,
                    261098);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(label, modifier, onClick, changed, (byte) 2);
        }
    }

    /**
     * Writes the 16 fixed header bytes counted by buildProfileBody, then the UTF-8 key.
     */
    public static void writeDexHeader(ByteArrayOutputStream stream, DexProfileData dexFile, String key) throws IOException {
        Charset charset = StandardCharsets.UTF_8;
        ByteIo.writeUInt16(stream, key.getBytes(charset).length);
        ByteIo.writeUInt16(stream, dexFile.classSetSize);
        ByteIo.writeUInt(stream, dexFile.hotMethodRegionSize, 4);
        ByteIo.writeUInt(stream, dexFile.dexChecksum, 4);
        ByteIo.writeUInt(stream, dexFile.numMethodIds, 4);
        stream.write(key.getBytes(charset));
    }

    /**
     * Thin progress bar: a full-width track 4 high in surfaceVariant holding an accent bar whose
     * width fraction is progress clamped to 0.01..1. Even zero progress shows a sliver, and values
     * over 1 fill the track.
     */
    public static final void showProgressIndicator(float progress, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1291181808);
        int dirty = (composer.changedFloat(progress) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppTheme theme = (AppTheme) composer.consume(ThemeLocals.THEME);
            Modifier trackSize = Sizing.height(Sizing.fillMaxWidth(modifier, 1.0F), 4.0F);
            Modifier track = UiKit.background(theme.surfaceVariant, trackSize);
            BoxPolicy boxPolicy = BoxLayout.boxPolicy(Ui.TOP_START, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = LayoutCore.materialize(composer, track);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateNode(Ui.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeHelpers.updateNode(Ui.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeHelpers.updateNode(Ui.SET_KEY_HASH, composer, keyHashValue);
            ComposeHelpers.setCompositeHash(composer);
            ComposeHelpers.updateNode(Ui.SET_MODIFIER, composer, materialized);
            float fraction = RangesKt.coerceIn(progress, 0.01F, 1.0F);
            Modifier bar = Sizing.height(Sizing.fillMaxWidth(EmptyModifier.INSTANCE, fraction), 4.0F);
            BoxLayout.box(UiKit.background(theme.accent, bar), composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProgressRestart(progress, modifier, changed);
        }
    }

    /**
     * Writes one block of numMethodIds bits for each flag present in flagsUnion other than 1, in
     * the order 2 then 4, setting a method's bit in a block when it has that flag. Worked: union 7
     * gives two blocks, so 10 methods need 20 bits = 3 bytes; union 3 gives one block, 10 bits = 2
     * bytes.
     */
    public static void writeMethodFlags(ByteArrayOutputStream stream, int flagsUnion, DexProfileData dexFile) throws IOException {
        int numMethodIds = dexFile.numMethodIds;
        byte[] bitmap = new byte[(Integer.bitCount(flagsUnion & ~1) * numMethodIds + 7 & ~7) / 8];
        for (Map.Entry entry : (Set<Map.Entry>) dexFile.methods.entrySet()) {
            int methodId = (Integer) entry.getKey();
            int flags = (Integer) entry.getValue();
            int flagIndex = 0;
            for (int flag = 1; flag <= 4; flag <<= 1) {
                if (flag != 1 && (flag & flagsUnion) != 0) {
                    if ((flag & flags) == flag) {
                        int bit = flagIndex * numMethodIds + methodId;
                        int byteIndex = bit / 8;
                        byte current = bitmap[byteIndex];
                        bitmap[byteIndex] = (byte) (1 << bit % 8 | current);
                    }
                    flagIndex++;
                }
            }
        }
        stream.write(bitmap);
    }

    /**
     * Recent-items list: resolves each recent issue id to an issue and keeps those whose series is
     * in the current series list. It shows them in a lazy column together with a parallel list of
     * their ids.
     */
    public static final void showRecentList(UserLibraryState library, Navigator navigator, Composer composer, int changed) {
        library.getClass();
        navigator.getClass();
        composer.startRestartGroup(-2035096685);
        int dirty = (composer.changed(library) ? 4 : 2) | changed | (composer.changed(navigator) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppTheme theme = (AppTheme) composer.consume(ThemeLocals.THEME);
            ComicLibrary comicLibrary = ComicLibrary.INSTANCE;
            ObservedState seriesState = StateUtils.collectAsState(ComicLibrary.seriesFlow, composer);
            Iterable recentIds = library.recentIssueIds;
            ArrayList recentIssues = new ArrayList<>();
            for (String issueId : (Iterable<String>) recentIds) {
                ComicIssue issue = ComicLibrary.findIssue(issueId);
                if (issue != null) {
                    recentIssues.add(issue);
                }
            }
            ArrayList availableIssues = new ArrayList<>();
            int size = recentIssues.size();
            int index = 0;
            while (index < size) {
                Object item = recentIssues.get(index);
                index++;
                ComicIssue issue = (ComicIssue) item;
                List series = (List) seriesState.getValue();
                // With an empty series list, no recent issue is kept.
                if (series != null && series.isEmpty()) {
                    continue;
                }
                Iterator iterator = series.iterator();
                while (iterator.hasNext()) {
                    if (UiKit.same(((ComicSeries) iterator.next()).id, issue.seriesId)) {
                        availableIssues.add(item);
                        break;
                    }
                }
            }
            ArrayList issueIds = new ArrayList<>(LayoutKit.collectionSizeOrDefault(availableIssues, 10));
            int availableSize = availableIssues.size();
            int idIndex = 0;
            while (idIndex < availableSize) {
                Object item = availableIssues.get(idIndex);
                idIndex++;
                issueIds.add(((ComicIssue) item).id);
            }
            FillModifier fillMaxSize = Sizing.FILL_MAX_SIZE;
            Modifier modifier = LayoutKit.windowInsetsPadding(UiKit.background(theme.background, fillMaxSize), LayoutKit.STATUS_BARS);
            EdgePadding contentPadding = new EdgePadding(16.0F, 8.0F, 16.0F, 24.0F);
            // The list content is rebuilt when theme, the kept issues, navigator or the id list
            // change.
            boolean invalid = composer.changedInstance(theme) | composer.changedInstance(availableIssues) | (dirty & 0x70) == 32 | composer.changedInstance(issueIds);
            Object content = composer.rememberedValue();
            if (invalid || content == ComposerMarkers.EMPTY) {
                RecentListContent listContent = new RecentListContent(availableIssues, theme, navigator, issueIds, (byte) 4);
                composer.updateRememberedValue(listContent);
                content = listContent;
            }
            StateUtils.lazyColumn(0, 506, null, null, null, null, (Function1) content, composer, null, modifier, contentPadding, false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LibraryScreenRestart(library, navigator, changed, (byte) 1);
        }
    }

    /**
     * Writes each method flagged hot (bit 1) as a 2-byte delta from the previous hot id plus a
     * 2-byte zero, 4 bytes per method. TreeMap's ascending key order keeps the deltas
     * non-negative.
     */
    public static void writeHotMethods(ByteArrayOutputStream stream, DexProfileData dexFile) throws IOException {
        int lastMethod = 0;
        for (Map.Entry entry : (Set<Map.Entry>) dexFile.methods.entrySet()) {
            int methodId = (Integer) entry.getKey();
            if ((((Integer) entry.getValue()).intValue() & 1) == 0) {
                continue;
            }
            ByteIo.writeUInt16(stream, methodId - lastMethod);
            ByteIo.writeUInt16(stream, 0);
            lastMethod = methodId;
        }
    }

    /**
     * Caption text in textSecondary at 13 sp, semi-bold, with 4 of start and 8 of bottom padding;
     * defaults bit 2 defaults the modifier.
     */
    public static final void showSubtitle(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-751870492);
        int modifierDefault = defaults & 2;
        int dirty;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty = changed | (composer.changed(modifier) ? 32 : 16);
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                actualModifier = EmptyModifier.INSTANCE;
            }
            long textColor = ((AppTheme) composer.consume(ThemeLocals.THEME)).textSecondary;
            long fontSize = Units.sp(13);
            Weight weight = Weight.SEMI_BOLD;
            TextKit.text(text, ModifierKit.paddingDefaults(actualModifier, 4.0F, 0.0F, 0.0F, 8.0F, 6), textColor, fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446,
                    0, 262056);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SubtitleRestart(text, actualModifier, changed, defaults);
        }
    }

    /**
     * Settings row: a weighted column with the title and optional subtitle, a 12-wide spacer, then
     * the trailing content. Trailing defaults to GraphicsKit.EMPTY_TRAILING when defaults bit 8 is
     * set.
     */
    public static final void showSettingRow(String title, String subtitle, Function2 trailing, Composer composer, int changed, int defaults) {
        title.getClass();
        composer.startRestartGroup(-508278908);
        int baseDirty;
        if ((changed & 6) == 0) {
            baseDirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            baseDirty = changed;
        }
        if ((changed & 0x30) == 0) {
            baseDirty |= composer.changed(subtitle) ? 32 : 16;
        }
        // 0x180 presets slot 2, which has no parameter; a defaulted trailing also presets its own
        // slot, giving 0xd80 in total.
        int dirty = baseDirty | 0x180;
        int trailingDefault = defaults & 8;
        Function2 actualTrailing;
        if (trailingDefault != 0) {
            dirty = baseDirty | 0xd80;
            actualTrailing = trailing;
        } else if ((changed & 0xc00) == 0) {
            actualTrailing = trailing;
            dirty |= composer.changedInstance(trailing) ? 2048 : 1024;
        } else {
            actualTrailing = trailing;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (trailingDefault != 0) {
                actualTrailing = GraphicsKit.EMPTY_TRAILING;
            }
            AppTheme theme = (AppTheme) composer.consume(ThemeLocals.THEME);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier fullWidth = Sizing.fillMaxWidth(empty, 1.0F);
            composer.startReplaceGroup(1170251628);
            composer.endGroup(false);
            Modifier rowModifier = ModifierKit.paddingSymmetricDefaults(fullWidth.then(empty), 0.0F, 11.0F, 1);
            VerticalAlign centerVertically = Ui.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayout.rowPolicy(LayoutCore.ARRANGE_START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = LayoutCore.materialize(composer, rowModifier);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = Ui.SET_MEASURE_POLICY;
            ComposeHelpers.updateNode(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = Ui.SET_LOCAL_MAP;
            ComposeHelpers.updateNode(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = Ui.SET_KEY_HASH;
            ComposeHelpers.updateNode(setKeyHash, composer, keyHashValue);
            ComposeHelpers.setCompositeHash(composer);
            NodeSetter setModifier = Ui.SET_MODIFIER;
            ComposeHelpers.updateNode(setModifier, composer, materialized);
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(LayoutCore.ARRANGE_TOP, Ui.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap columnLocalMap = composer.currentLocalMap();
            Modifier columnMaterialized = LayoutCore.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updateNode(setMeasurePolicy, composer, columnPolicy);
            ComposeHelpers.updateNode(setLocalMap, composer, columnLocalMap);
            ComposeHelpers.updateNode(setKeyHash, composer, columnKeyHash);
            ComposeHelpers.setCompositeHash(composer);
            ComposeHelpers.updateNode(setModifier, composer, columnMaterialized);
            TextKit.text(title, null, theme.textPrimary, Units.sp(16), null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x6000, 0, 262122);
            if (subtitle != null) {
                composer.startReplaceGroup(1528089145);
                long subtitleColor = theme.textSecondary;
                long fontSize = Units.sp(13);
                long lineHeight = Units.sp(18);
                TextKit.text(subtitle, ModifierKit.paddingDefaults(empty, 0.0F, 2.0F, 0.0F, 0.0F, 13), subtitleColor, fontSize, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer,
                        dirty >> 3 & 0xe | 0x6030, 48, 260072);
            } else {
                composer.startReplaceGroup(1528191972);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            Spacers.spacer(composer, Sizing.width(empty, 12.0F));
            // Trailing's bits shift from 0x1c00 to 0xe, the first slot of its invoke.
            actualTrailing.invoke(composer, dirty >> 9 & 0xe);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingRowRestart(title, subtitle, actualTrailing, changed, defaults);
        }
    }

    /**
     * Forwards the apply step unchanged to delegate.
     */
    public final void execute(ApplierRef applier, SlotTableWriter writer, RememberManager rememberManager, ErrorContext errorContext) {
        delegate.execute(applier, writer, rememberManager, errorContext);
    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable, checked or not, is rethrown without
     * being declared; writeProfile uses this to rethrow failures from its streams.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
