/*
 * Static helpers for three areas: color math, view and node lookups, and snapshot-backed list
 * state. The same class also holds the composable screens of a comic reader. The color helpers
 * chain together: adaptToReferenceWhite calls chromaticAdaptation, which uses transformVector3,
 * invertMatrix3 and multiplyMatrix3 on 3x3 arrays of nine floats. The list helpers share
 * NODE_LOCK: update reads a record under it and commitList performs a compare-and-set under it.
 * Every composable method follows one pattern: open a restart group, fold the caller's changed
 * flags into a dirty mask, then run or skip the body, then store a restart lambda. todayScreen
 * picks between emptyLibrary, messageScreen and comicPager based on loading state, the strip list
 * and the filter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Binder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.io.Serializable;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

/**
 * Mostly static members. The instance methods at the end do compare-and-set on FutureState fields
 * by synchronizing on the future object.
 */
public abstract class ScreenUtils {
    /**
     * Fixed endpoints of the bias range, -1 and 1.
     */
    public static final BiasValue MIN_BIAS = new BiasValue(-1.0F);
    public static final BiasValue MAX_BIAS = new BiasValue(1.0F);
    public static final ModeToken MODE_ZERO = new ModeToken((byte) 0);
    public static final ModeToken MODE_ONE = new ModeToken((byte) 1);
    /**
     * Each inner array is one row. XYZ_FROM_LMS is its inverse: row 0 here times column 0 there
     * gives 0.74723 + 0.25196 + 0.00082, which is about 1.0.
     */
    public static final float[][] LMS_FROM_XYZ = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};
    public static final float[][] XYZ_FROM_LMS = {{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.0158415F, -0.03412294F, 1.0499644F}};
    /**
     * Reference white in XYZ, scaled so that Y is 100. argbFromLstar multiplies its unit X, Y and
     * Z by these entries.
     */
    public static final float[] D65_WHITE_POINT = {95.047F, 100.0F, 108.883F};
    /**
     * Rows map linear RGB to X, Y and Z. The middle row gives luminance Y as 0.2126 R + 0.7152 G +
     * 0.0722 B.
     */
    public static final float[][] XYZ_FROM_LINEAR_SRGB = {{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F},
            {0.01932141F, 0.11916382F, 0.9503448F}};
    public static final CachedComposableLambda CONTENT_LAMBDA;
    public static final CachedComposableLambda ALTERNATE_CONTENT_LAMBDA;
    public static final Object SHARED_LOCK;
    /**
     * Types accepted by canBeSaved. Its loop is hard-coded to seven iterations, so adding or
     * removing an entry here means changing that bound too.
     */
    public static final Class[] SERIALIZABLE_TYPES;
    public static final KeyedFactory SHARED_FACTORY;
    public static final Object MONITOR;
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    /**
     * Shared by update and commitList. It guards the read of a record's modification count and
     * list and the compare-and-set that replaces them.
     */
    public static final Object NODE_LOCK;
    public static final KeyedCallback SHARED_CALLBACK;

    static {
        ByteSwitchedLambda contentBody = new ByteSwitchedLambda((byte) 2);
        CONTENT_LAMBDA = new CachedComposableLambda(-420451875, false, contentBody);
        SwitchedBiLambda alternateBody = new SwitchedBiLambda((byte) 3);
        ALTERNATE_CONTENT_LAMBDA = new CachedComposableLambda(891481198, false, alternateBody);
        SHARED_LOCK = new Object();
        SERIALIZABLE_TYPES = new Class[]{Serializable.class, Parcelable.class, String.class, SparseArray.class, Binder.class, Size.class,
                SizeF.class};
        SHARED_FACTORY = new KeyedFactory((byte) 3);
        MONITOR = new Object();
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        NODE_LOCK = new Object();
        SHARED_CALLBACK = new KeyedCallback((byte) 21);
    }

    public static final IndexedBuffer copyBuffer(IndexedBuffer source) {
        // The loop runs up to copy.size(), not up to the source's size, so the source must hold at
        // least as many elements as the new buffer reports.
        IndexedBuffer copy = source.newBuffer();
        int size = copy.size();
        for (int index = 0; index < size; index++) {
            copy.set(index, source.get(index));
        }
        return copy;
    }

    public static final ColorConnector createTransition(ColorSpaceDef source, ColorSpaceDef destination) {
        // Reference equality only: two distinct but equal space objects fall through to the later
        // cases.
        if (source == destination) {
            return new SameSpaceConnector(source, source, 1);
        }
        // 12884901888L is the packed id of the RGB color model
        if (SharedUtils.packedEquals(source.model, 12884901888L) && SharedUtils.packedEquals(destination.model, 12884901888L)) {
            return new RgbColorConnector((RgbColorSpace) source, (RgbColorSpace) destination);
        }
        return new ColorConnector(source, destination, 0);
    }

    public static final ValueFlow distinctFlow(ValueFlow flow) {
        // A state flow or an already-distinct flow is returned unchanged, so repeated calls never
        // stack DistinctValueFlow wrappers.
        if (flow instanceof StateValueFlow) {
            return flow;
        }
        if (flow instanceof DistinctValueFlow) {
            return flow;
        }
        return new DistinctValueFlow(flow);
    }

    public static final float dotRow(float[] lhs, int row, float[] rhs, int column) {
        // Both arrays are 4x4 row-major. The method takes row `row` of lhs and column `column` of
        // rhs, stepping down the column by 4. For row 1 and column 2 it sums lhs[4]*rhs[2] +
        // lhs[5]*rhs[6] + lhs[6]*rhs[10] + lhs[7]*rhs[14].
        int rowStart = row * 4;
        float sum0 = lhs[rowStart] * rhs[column];
        float sum1 = lhs[rowStart + 1] * rhs[4 + column] + sum0;
        float sum2 = lhs[rowStart + 2] * rhs[8 + column] + sum1;
        return lhs[rowStart + 3] * rhs[12 + column] + sum2;
    }

    // Depth of the nearest ancestor carrying the tag, or Integer.MAX_VALUE when ancestors carry different tags
    public static final int findTagDepth(View view, int key) {
        // foundDepth is overwritten at every further match, so the result is the depth of the
        // outermost view in the unbroken run of equal tags. For example: depth 0 tagged A, depth 1
        // untagged, depth 2 tagged A, depth 3 tagged B. The walk returns 2 when it meets B. No tag
        // anywhere leaves Integer.MAX_VALUE.
        int depth = 0;
        int foundDepth = Integer.MAX_VALUE;
        Object firstTag = null;
        while (view != null) {
            Object tag = view.getTag(key);
            if (tag != null) {
                if (firstTag == null) {
                    firstTag = tag;
                } else if (!tag.equals(firstTag)) {
                    return foundDepth;
                }
                foundDepth = depth;
            }
            depth++;
            // The walk ends as soon as the parent is not a View.
            ViewParent parent = NodeHelpers.parentOf(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return foundDepth;
    }

    public static final View findHostView(View view) {
        // A detached view is returned as-is, without any tag lookup.
        if (!view.isAttachedToWindow()) {
            return view;
        }
        // Each depth is Integer.MAX_VALUE when its tag is absent, so with neither tag present the
        // loop below never hits the limit branch.
        int limit = Math.min(findTagDepth(view, 2131034216), findTagDepth(view, 2131034219));
        View previous = view;
        int depth = 0;
        View fallback = previous;
        View next;
        for (; view != null; view = next) {
            // At the limit depth the method returns that view if its parent is a ViewGroup, and
            // otherwise the child it was reached from.
            if (depth == limit) {
                if (!(view.getParent() instanceof ViewGroup)) {
                    return previous;
                }
                return view;
            }
            // A view holding a live owner through getTaggedOwner ends the walk early, even below
            // the limit.
            if (getTaggedOwner(view) != null) {
                return view;
            }
            depth++;
            ViewParent parent = NodeHelpers.parentOf(view);
            next = parent instanceof View ? (View) parent : null;
            // fallback trails previous by one step. Take a chain v0 -> v1 -> v2 where v2 has no
            // View parent and nothing matches. The method returns v1, the child of the topmost
            // view.
            fallback = previous;
            previous = view;
        }
        return fallback;
    }

    public static final TaskContext foldCopies(TaskContext original, TaskContext appended, boolean isNewTask) {
        Object appendedValue = appended;
        Boolean noCopies = Boolean.FALSE;
        // Folding with lambda 13 from FALSE yields a Boolean flag for each context. When both
        // flags are false, the contexts are simply added together.
        boolean originalHasCopyable = (Boolean) original.fold(new SwitchedBiLambda((byte) 13), noCopies);
        boolean appendedHasCopyable = (Boolean) appended.fold(new SwitchedBiLambda((byte) 13), noCopies);
        if (!originalHasCopyable && !appendedHasCopyable) {
            return original.plus(appended);
        }
        SwitchedBiLambda copier = new SwitchedBiLambda((byte) 14);
        EmptyTaskContext empty = EmptyTaskContext.INSTANCE;
        // Otherwise the original is folded with the copier onto an empty context. The appended
        // context is folded with lambda 15 only when its own flag was true; if not, it is added
        // unchanged.
        return ((TaskContext) original.fold(copier, empty)).plus((TaskContext) (appendedHasCopyable
                ? ((TaskContext) appended).fold(new SwitchedBiLambda((byte) 15), empty) : appendedValue));
    }

    public static final ViewOwner getTaggedOwner(View view) {
        // The tag is expected to hold a WeakReference. A missing tag, a tag of another type, or a
        // cleared reference all give null.
        Object tag = view.getTag(2131034154);
        Reference reference;
        if (tag instanceof WeakReference) {
            reference = (WeakReference) tag;
        } else {
            reference = null;
        }
        if (reference != null) {
            return (ViewOwner) reference.get();
        }
        return null;
    }

    public static final String[] toStringArray(NameSet names) {
        // getClass() serves as a null check and throws NullPointerException for null input.
        names.getClass();
        // The cast requires a CollectionNameSet whose items are a Collection of Strings. Any
        // non-String element makes toArray throw ArrayStoreException.
        return (String[]) ((Collection) ((CollectionNameSet) names).items).toArray(new String[0]);
    }

    public static final Paint asNativePaint(PaintWrapper paint) {
        if (paint == null) {
            ErrorReporter.reportIllegalArgument("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received "
                    + ClassRefs.classRefOf(paint.getClass()).simpleName());
        }
        // Returns the platform Paint held inside the wrapper.
        return (Paint) paint.nativePaint;
    }

    public static final ListStateRecord getCurrentState(ParcelableSnapshotList state) {
        ListStateRecord first = state.state;
        first.getClass();
        // Reads the record that the current snapshot can see, starting from the first record in
        // the state's chain.
        return (ListStateRecord) SnapshotRuntime.readable(first, state);
    }

    public static final int getStructuralChange(ParcelableSnapshotList state) {
        ListStateRecord first = state.state;
        first.getClass();
        // This counter is incremented by commitList only when its structural flag is true.
        return ((ListStateRecord) SnapshotRuntime.current(first)).structuralChange;
    }

    public static int argbFromLstar(float lstar) {
        // Out-of-range inputs are clamped to the ends: below 1 gives opaque black (0xFF000000),
        // and above 99 gives opaque white (0xFFFFFFFF).
        if (lstar < 1.0F) {
            return -16777216;
        }
        if (lstar > 99.0F) {
            return -1;
        }
        // With a* and b* taken as zero, fx, fy and fz are all equal. One value therefore drives X,
        // Y and Z, which yields a neutral gray.
        float fy = (lstar + 16.0F) / 116.0F;
        float yValue = lstar > 8.0F ? fy * fy * fy : lstar / 903.2963F;
        float cube = fy * fy * fy;
        int aboveEpsilon;
        // 0.008856452 is the cube-space threshold between the cubic and linear segments. It is
        // applied to fy^3 for X and Z, while Y uses the L* > 8 test.
        if (cube > 0.008856452F) {
            aboveEpsilon = 1;
        } else {
            aboveEpsilon = 0;
        }
        float xValue = aboveEpsilon != 0 ? cube : (fy * 116.0F - 16.0F) / 903.2963F;
        float zValue = aboveEpsilon == 0 ? (fy * 116.0F - 16.0F) / 903.2963F : cube;
        float[] whitePoint = D65_WHITE_POINT;
        // Continuing the L* = 50 case: X = 0.184187*95.047 = 17.51, Y = 18.42 and Z = 20.06.
        return ColorConversions.argbFromXyz(xValue * whitePoint[0], yValue * whitePoint[1], zValue * whitePoint[2]);
    }

    public static final float[] invertMatrix3(float[] matrix) {
        float a0 = matrix[0];
        float a3 = matrix[3];
        float a6 = matrix[6];
        float a1 = matrix[1];
        float a4 = matrix[4];
        float a7 = matrix[7];
        float a2 = matrix[2];
        float a5 = matrix[5];
        float a8 = matrix[8];
        // Each cofactor comes from the 2x2 minors of elements 3 to 8, and the determinant expands
        // along elements 0, 3 and 6. The adjugate formula gives the inverse whichever way the nine
        // entries are laid out, as long as input and output use the same layout.
        float cofactor0 = a4 * a8 - a7 * a5;
        float cofactor1 = a7 * a2 - a1 * a8;
        float cofactor2 = a1 * a5 - a4 * a2;
        // A zero determinant raises no exception. Float division fills the result with Infinity or
        // NaN.
        float determinant = a6 * cofactor2 + (a3 * cofactor1 + a0 * cofactor0);
        // The result has the input's length, but only indices 0 to 8 are written.
        float[] inverse = new float[matrix.length];
        inverse[0] = cofactor0 / determinant;
        inverse[1] = cofactor1 / determinant;
        inverse[2] = cofactor2 / determinant;
        inverse[3] = (a6 * a5 - a3 * a8) / determinant;
        inverse[4] = (a8 * a0 - a6 * a2) / determinant;
        inverse[5] = (a2 * a3 - a5 * a0) / determinant;
        inverse[6] = (a3 * a7 - a6 * a4) / determinant;
        inverse[7] = (a6 * a1 - a7 * a0) / determinant;
        inverse[8] = (a0 * a4 - a3 * a1) / determinant;
        return inverse;
    }

    public static float linearized(int component) {
        // Decodes an 8-bit sRGB channel to linear light scaled to 0..100. For example, 128 becomes
        // 0.50196, then ((0.50196+0.055)/1.055)^2.4 = 0.2159, giving 21.59. A channel of 10 takes
        // the linear branch: 0.0392/12.92*100 = 0.30.
        float normalized = component / 255.0F;
        return (normalized <= 0.04045F ? normalized / 12.92F
                : (float) Math.pow((normalized + 0.055F) / 1.055F, 2.4000000953674316)) * 100.0F;
    }

    public static final float[] multiplyMatrix3(float[] lhs, float[] rhs) {
        float[] result = new float[9];
        // Arrays shorter than nine entries give an all-zero matrix rather than an exception.
        if (lhs.length < 9 || rhs.length < 9) {
            return result;
        }
        float product00 = lhs[0] * rhs[0];
        float l3 = lhs[3];
        float r1 = rhs[1];
        float l6 = lhs[6];
        float r2 = rhs[2];
        // Each output is result[i + 3j] = sum over k of lhs[i + 3k] * rhs[k + 3j]. This is the
        // product lhs*rhs with columns stored in consecutive triples.
        result[0] = l6 * r2 + (l3 * r1 + product00);
        float l1 = lhs[1];
        float r0 = rhs[0];
        float l4 = lhs[4];
        float l7 = lhs[7];
        result[1] = l7 * r2 + (r1 * l4 + l1 * r0);
        float product20 = lhs[2] * r0;
        float l5 = lhs[5];
        float partial2 = rhs[1] * l5 + product20;
        float l8 = lhs[8];
        result[2] = r2 * l8 + partial2;
        float l0 = lhs[0];
        float product03 = rhs[3] * l0;
        float r4 = rhs[4];
        float r5 = rhs[5];
        result[3] = l6 * r5 + (l3 * r4 + product03);
        float l1Again = lhs[1];
        float r3 = rhs[3];
        result[4] = l7 * r5 + (l4 * r4 + l1Again * r3);
        float l2 = lhs[2];
        result[5] = r5 * l8 + (l5 * rhs[4] + r3 * l2);
        float product06 = l0 * rhs[6];
        float l3Again = lhs[3];
        float r7 = rhs[7];
        float r8 = rhs[8];
        result[6] = l6 * r8 + (l3Again * r7 + product06);
        float r6 = rhs[6];
        result[7] = l7 * r8 + (lhs[4] * r7 + l1Again * r6);
        result[8] = l8 * r8 + (lhs[5] * rhs[7] + l2 * r6);
        return result;
    }

    public static final float[] transformVector3(float[] matrix, float[] vector) {
        // Short inputs return the vector untouched.
        if (matrix.length < 9 || vector.length < 3) {
            return vector;
        }
        // x, y and z are copied out first because the vector is overwritten in place. Without the
        // copies, vector[1] and vector[2] would be computed from an already-updated vector[0].
        float x = vector[0];
        float y = vector[1];
        float z = vector[2];
        float rowX = matrix[0] * x;
        float rowXY = matrix[3] * y + rowX;
        // Output i is m[i]*x + m[i+3]*y + m[i+6]*z. This matches the layout used by
        // multiplyMatrix3.
        vector[0] = matrix[6] * z + rowXY;
        float rowY = matrix[1] * x;
        float rowYY = matrix[4] * y + rowY;
        vector[1] = matrix[7] * z + rowYY;
        float rowZ = matrix[2] * x;
        float rowZY = matrix[5] * y + rowZ;
        vector[2] = matrix[8] * z + rowZY;
        return vector;
    }

    public static final boolean update(ParcelableSnapshotList state, Function1 block) {
        // Optimistic update loop. The modification count and list are read under NODE_LOCK, the
        // new list is built with no lock held, and the commit succeeds only if nobody committed in
        // between. Otherwise the whole attempt runs again.
        while (true) {
            int modification;
            PersistentListValue oldList;
            synchronized (NODE_LOCK) {
                ListStateRecord first = state.state;
                first.getClass();
                ListStateRecord current = (ListStateRecord) SnapshotRuntime.current(first);
                modification = current.modification;
                oldList = current.list;
            }
            oldList.getClass();
            ListBuilder builder = oldList.builder();
            // block may run several times when commits keep failing, so it must only edit the
            // builder it receives and must not have other side effects.
            Object result = block.invoke(builder);
            PersistentList newList = builder.build();
            // An unchanged list skips the commit entirely, and block's result is returned right
            // away.
            if (!RuntimeHelpers.areEqual(newList, oldList)) {
                ListStateRecord first = state.state;
                first.getClass();
                SnapshotHandle snapshot;
                boolean committed;
                synchronized (SnapshotRuntime.LOCK) {
                    snapshot = SnapshotRuntime.currentSnapshot();
                    committed = commitList((ListStateRecord) SnapshotRuntime.writableRecord(first, state, snapshot), modification, newList, true);
                }
                // The write is reported even when the compare-and-set fails. The loop then retries
                // from a fresh read.
                SnapshotRuntime.notifyWrite(snapshot, state);
                if (!committed) {
                    continue;
                }
            }
            // block must return a Boolean; any other result makes this cast throw.
            return (Boolean) result;
        }
    }

    public static final TaskContext newTaskContext(TaskScope scope, TaskContext added) {
        // The default dispatcher is added only when nothing supplies an interceptor, and never
        // when the combined context is the default dispatcher itself.
        TaskContext combined = foldCopies(scope.getContext(), added, true);
        TaskDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
        return combined != defaultDispatcher && combined.get(SharedKeys.INTERCEPTOR_KEY) == null ? combined.plus(defaultDispatcher) : combined;
    }

    public static final ModifierChain thenCallback(ModifierChain modifier, Function1 callback) {
        return modifier.then(new CallbackElement(callback));
    }

    // Replaces target with other * target (4x4, row-major)
    public static final void multiplyInto(float[] target, float[] other) {
        // All sixteen products are computed before any write because dotRow reads target's
        // columns. Storing target[0] early would corrupt every later product that uses column 0.
        float v0 = dotRow(other, 0, target, 0);
        float v1 = dotRow(other, 0, target, 1);
        float v2 = dotRow(other, 0, target, 2);
        float v3 = dotRow(other, 0, target, 3);
        float v4 = dotRow(other, 1, target, 0);
        float v5 = dotRow(other, 1, target, 1);
        float v6 = dotRow(other, 1, target, 2);
        float v7 = dotRow(other, 1, target, 3);
        float v8 = dotRow(other, 2, target, 0);
        float v9 = dotRow(other, 2, target, 1);
        float v10 = dotRow(other, 2, target, 2);
        float v11 = dotRow(other, 2, target, 3);
        float v12 = dotRow(other, 3, target, 0);
        float v13 = dotRow(other, 3, target, 1);
        float v14 = dotRow(other, 3, target, 2);
        float v15 = dotRow(other, 3, target, 3);
        target[0] = v0;
        target[1] = v1;
        target[2] = v2;
        target[3] = v3;
        target[4] = v4;
        target[5] = v5;
        target[6] = v6;
        target[7] = v7;
        target[8] = v8;
        target[9] = v9;
        target[10] = v10;
        target[11] = v11;
        target[12] = v12;
        target[13] = v13;
        target[14] = v14;
        target[15] = v15;
    }

    public static final void translateMatrix(float[] target, float x, float y, float[] scratch) {
        // scratch is reset to identity and then overwritten with the translation. After the call
        // target holds translation * target, and scratch holds the translation.
        Matrix4Ops.resetToIdentity(scratch);
        Matrix4Ops.translate(scratch, x, y);
        multiplyInto(target, scratch);
    }

    public static final ModifierChain scrollableWithClip(ModifierChain modifier, ScrollStateHandle state, LayoutOrientation orientation,
            OverscrollHandle overscroll, boolean enabled, FlingHandle fling, InteractionSourceHandle interactionSource,
            BringIntoViewHandle bringIntoView) {
        LayoutOrientation vertical = LayoutOrientation.Vertical;
        ModifierRoot root = ModifierRoot.EMPTY;
        // The clip shape depends on orientation, and clipping is placed before the scrollable
        // element in the chain.
        return modifier.then(orientation == vertical ? clip(root, ScrollClipShapes.VERTICAL) : clip(root, ScrollClipShapes.HORIZONTAL))
                .then(new ScrollableNodeElement(overscroll, bringIntoView, fling, interactionSource, orientation, state, enabled, false));
    }

    public static final ArrayList filterVisibleStrips(List strips, ReaderSettings settings) {
        strips.getClass();
        settings.getClass();
        StripFilter filter = settings.filter;
        // Returns a new list in input order and leaves the input untouched. An empty input gives
        // an empty list.
        ArrayList visible = new ArrayList<>();
        Iterator iterator = strips.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            Strip strip = (Strip) item;
            // A strip is dropped if its id is hidden. When kidsOnly is set, any strip whose rating
            // is not KIDS is dropped too.
            if (!filter.hiddenIds.contains(strip.id) && (!filter.kidsOnly || strip.rating == ContentRating.KIDS)) {
                visible.add(item);
            }
        }
        return visible;
    }

    public static final void basicText(String text, ModifierChain modifier, TextStyleSpec style, int overflow, boolean softWrap,
            int maxLines, int minLines, CompositionBuilder composer, int changed, int defaults) {
        composer.startRestartGroup(-1040751001);
        int dirty;
        // Each parameter owns a 3-bit slot in the flags, starting at bit 1: text uses bits 1 to 3,
        // modifier bits 4 to 6, and so on. In a slot, 2 means same and 4 means changed. The
        // composer is asked only when the caller left the slot's two low bits clear.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(style) ? 256 : 128;
        }
        // A parameter that takes its default gets both low slot bits set, for example 0xc00. The
        // execute test below then counts it as unchanged.
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(null) ? 2048 : 1024;
        }
        int overflowDefault = defaults & 0x10;
        if (overflowDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(overflow) ? 16384 : 8192;
        }
        int softWrapDefault = defaults & 0x20;
        if (softWrapDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(softWrap) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(maxLines) ? 1048576 : 524288;
        }
        int minLinesDefault = defaults & 0x80;
        if (minLinesDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(minLines) ? 8388608 : 4194304;
        }
        // 0x6000000 fills slot 9 (bits 25 and 26), which always reads as unchanged here.
        int dirtyFull = dirty | 0x6000000;
        if ((defaults & 0x200) != 0) {
            dirtyFull = dirty | 0x36000000;
        } else if ((0x30000000 & changed) == 0) {
            dirtyFull |= ((0x40000000 & changed) == 0 ? composer.changed(null) : composer.changedInstance(null)) ? 536870912 : 268435456;
        }
        // 1 is the overflow value used whenever the overflow-default bit is set.
        int resolvedOverflow = 1;
        // 0x12492493 keeps bit 0 and the low bit of each of the ten slots. The masked value equals
        // 0x12492492 only when bit 0 is clear and every slot reads same or default, so any change
        // or a forced recomposition gives true.
        if (composer.shouldExecute(dirtyFull & 1, (dirtyFull & 0x12492493) != 306783378)) {
            if (overflowDefault == 0) {
                resolvedOverflow = overflow;
            }
            if (softWrapDefault != 0) {
                softWrap = true;
            }
            if (minLinesDefault != 0) {
                minLines = 1;
            }
            // minLines and maxLines are checked only after defaults are applied, so a defaulted
            // minLines is checked as 1.
            StateHelpers.validateMinMaxLines(minLines, maxLines);
            if (composer.consume(SelectionLocals.LOCAL_REGISTRAR) != null) {
                Failures.fail();
                return;
            }
            composer.startReplaceGroup(357055103);
            composer.end(false);
            FontResolver fontResolver = (FontResolver) composer.consume(CompositionLocals.LOCAL_FONT_RESOLVER);
            Executor executor = (Executor) composer.consume(BackgroundTextMeasurement.LOCAL_EXECUTOR);
            // Layout is prefetched on the executor only when an executor is provided, the text is
            // 8 to 999 characters long, and the device has at least four processors.
            if (executor != null) {
                int length = text.length();
                if (length >= 8 && length < 1000) {
                    Boolean multiCore = BackgroundTextMeasurement.multiCoreDevice;
                    // The processor check runs once; its answer is stored in the static
                    // multiCoreDevice field and reused.
                    if (multiCore == null) {
                        multiCore = Runtime.getRuntime().availableProcessors() >= 4;
                        BackgroundTextMeasurement.multiCoreDevice = multiCore;
                    }
                    if (multiCore) {
                        composer.startReplaceGroup(-1250263182);
                        LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composer.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
                        DensityValue density = (DensityValue) composer.consume(CompositionLocals.LOCAL_DENSITY);
                        try {
                            executor.execute(new TextPrefetchTask(style, layoutDirection, text, density, fontResolver, softWrap));
                        } catch (RejectedExecutionException ignored) {}
                        composer.end(false);
                    } else {
                        // Every branch that does not prefetch opens the same replace group key.
                        // Those branches therefore produce an identical group structure and differ
                        // only from the prefetch branch.
                        composer.startReplaceGroup(-1248455541);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(-1248455541);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(-1248455541);
                composer.end(false);
            }
            composer.startReplaceGroup(358076243);
            composer.end(false);
            // The text element carries all resolved text settings. The node itself uses
            // EmptyLayoutPolicy.
            ModifierChain textModifier = modifier.then(new TextStringElement(text, style, fontResolver, resolvedOverflow, softWrap, maxLines, minLines));
            EmptyLayoutPolicy policy = EmptyLayoutPolicy.INSTANCE;
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ModifierChain materialized = LayoutSupport.materializeModifier(composer, textModifier);
            LocalsMap locals = composer.currentLocalsMap();
            UiNodeCompanionHolder.INSTANCE.getClass();
            composer.startReusableNode();
            // A new node is created only while the composer is inserting; otherwise the existing
            // node at this position is reused.
            if (composer.inserting) {
                composer.createNode(UiLayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeHelpers.applySetter(SharedKeys.SET_MEASURE_POLICY, composer, policy);
            NodeHelpers.applySetter(SharedKeys.SET_LOCALS, composer, locals);
            NodeHelpers.finishNodeSetup(composer);
            NodeHelpers.applySetter(SharedKeys.SET_MODIFIER, composer, materialized);
            Integer boxedHash = keyHash;
            NodeHelpers.applySetter(SharedKeys.SET_KEY_HASH, composer, boxedHash);
            // end(true) closes the reusable node group that startReusableNode opened.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            resolvedOverflow = overflow;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the resolved overflow together with the original changed
            // and defaults bits, so a restart repeats the same default handling.
            scope.updateBlock = new BasicTextRestart(text, modifier, style, resolvedOverflow, softWrap, maxLines, minLines, changed, defaults);
        }
    }

    public static final UndispatchedCompletion updateUndispatchedCompletion(ResumeTarget target, TaskContext context, Object oldValue) {
        boolean isFrame = target instanceof StackFrame;
        UndispatchedCompletion completion = null;
        // The walk happens only when target is a StackFrame and the context carries the
        // undispatched marker. In every other case the method returns null.
        if (isFrame && context.get(UndispatchedKeys.MARKER) != null) {
            StackFrame frame = (StackFrame) target;
            // The walk starts from target's caller, not from target itself. It stops at the first
            // DispatchedFrame, at the end of the chain, or at the first UndispatchedCompletion.
            while (!(frame instanceof DispatchedFrame)) {
                frame = frame.callerFrame();
                if (frame == null) {
                    break;
                }
                if (frame instanceof UndispatchedCompletion) {
                    completion = (UndispatchedCompletion) frame;
                    break;
                }
            }
            if (completion != null) {
                // The found completion saves the context and its old value. It is also what gets
                // returned.
                completion.saveThreadContext(context, oldValue);
            }
            return completion;
        }
        return completion;
    }

    public static final void callbackSpacer(ModifierChain modifier, Function1 callback, CompositionBuilder composer, int changed) {
        composer.startRestartGroup(-932836462);
        // Here the composer is always asked, whatever the caller's bits say: modifier goes into
        // slot 1 (4 or 2) and callback into slot 2 (32 or 16).
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changedInstance(callback) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bit of both slots, and 18 is 2 + 16, meaning both
        // parameters are the same. For example, if callback changed, its slot holds 32, the masked
        // value is 2, and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Spacers.spacer(composer, LayoutHelpers.thenCallbackModifier(modifier, callback));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda((byte) 3, changed, modifier, callback);
        }
    }

    public static final void checkIndex(int index, int size) {
        // The valid range is half-open, 0 to size - 1. A size of 0 rejects every index.
        if (index >= 0 && index < size) {
            return;
        }
        Failures.failIndex("index (" + index + ") is out of bound of [0, " + size + ")");
    }

    public static final void comicCard(ComicEntry entry, ReaderSettings settings, Navigator navigator, boolean enabled,
            CompositionBuilder composer, int changed) {
        String id = entry.id;
        settings.getClass();
        navigator.getClass();
        composer.startRestartGroup(402075130);
        int dirty = (composer.changedInstance(entry) ? 4 : 2) | changed | (composer.changed(settings) ? 32 : 16)
                | (composer.changed(navigator) ? 256 : 128) | (composer.changed(enabled) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bit of the four slots. 1170 (0x492) means all four
        // parameters are the same.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            AppPalette palette = (AppPalette) composer.consume(ThemeLocals.LOCAL_PALETTE);
            StripCatalog catalog = StripCatalog.INSTANCE;
            Strip strip = StripCatalog.findStrip(entry.stripId);
            // The expanded flag is remembered per id: a new id replaces it with a fresh false
            // state, which collapses the card.
            boolean idChanged = composer.changed(id);
            Object remembered = composer.rememberedValue();
            if (idChanged || remembered == CompositionValues.EMPTY) {
                remembered = StateHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableValueState expanded = (MutableValueState) remembered;
            // The saved state is re-read from settings on every execution and is not remembered.
            boolean saved = settings.savedIds.contains(id);
            SharedUtils.surfaceContainer(SizeModifiers.FILL_MAX_SIZE, null,
                    RuntimeHelpers.composableLambda(-1745158192, new ComicCardContent(enabled, strip, navigator, palette, entry, expanded, saved), composer),
                    composer, 3078);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComicCardRestart(entry, settings, navigator, enabled, changed);
        }
    }

    public static final ModifierChain thenMarker(ModifierChain modifier) {
        return modifier.then(new MarkerElement());
    }

    public static final void comicPager(List strips, PagerController pager, ReaderSettings settings, Navigator navigator,
            ModifierChain modifier, boolean enabled, Function1 onPageShown, Function2 pageFooter,
            CompositionBuilder composer, int changed, int defaults) {
        pager.getClass();
        settings.getClass();
        navigator.getClass();
        composer.startRestartGroup(-1765288950);
        int dirty;
        if ((changed & 6) == 0) {
            // When slot bit 8 is set, strips is compared by instance; otherwise the composer's
            // equality check is used. settings and navigator follow the same rule with bits 0x200
            // and 0x1000.
            dirty = (((changed & 8) == 0 ? composer.changed(strips) : composer.changedInstance(strips)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(pager) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(settings) : composer.changedInstance(settings)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(navigator) : composer.changedInstance(navigator)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(enabled) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onPageShown) ? 1048576 : 524288;
        }
        int footerDefault = defaults & 0x80;
        Function2 footer;
        if (footerDefault != 0) {
            dirty |= 0xc00000;
            // Both branches start from the passed footer. The default case replaces it with null
            // only inside the execute path.
            footer = pageFooter;
        } else {
            footer = pageFooter;
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.changedInstance(pageFooter) ? 8388608 : 4194304;
            }
        }
        int notChanged = 0;
        Function2 resolvedFooter;
        boolean resolvedEnabled;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            boolean enabledValue = enabledDefault != 0 ? true : enabled;
            if (footerDefault != 0) {
                footer = null;
            }
            int stripsBits = dirty & 0xe;
            // The sync block is rebuilt when pager's slot reads 32 (changed), when strips is
            // marked changed or fails the instance check, or when onPageShown's slot reads
            // changed.
            int keysChanged = ((dirty & 0x70) == 32 ? 1 : 0) | (stripsBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(strips)) ? 0 : 1)
                    | ((dirty & 0x380000) == 1048576 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            SharedMarker empty = CompositionValues.EMPTY;
            if (keysChanged != 0 || remembered == empty) {
                PagerSyncBlock syncBlock = new PagerSyncBlock(pager, strips, onPageShown, null, (byte) 9);
                composer.updateRememberedValue(syncBlock);
                remembered = syncBlock;
            }
            Function2 syncEffect = (Function2) remembered;
            int pagerBits = dirty >> 3 & 0xe;
            // The effect is keyed on pager and strips, so changing either restarts it with the
            // current sync block.
            RuntimeHelpers.launchedEffect(pager, strips, syncEffect, composer);
            // The page-key function is rebuilt only when strips changes. It is passed to the pager
            // as its key provider.
            int listChanged = stripsBits == 4 || (dirty & 8) != 0 && composer.changedInstance(strips) ? 1 : notChanged;
            Object rememberedKey = composer.rememberedValue();
            if (listChanged != 0 || rememberedKey == empty) {
                rememberedKey = new ListKeyFunction(strips, (byte) 7);
                composer.updateRememberedValue(rememberedKey);
            }
            resolvedEnabled = enabledValue;
            resolvedFooter = footer;
            PagerLayouts.horizontalPager(pager, modifier, null, null, 1, null, null, false, (Function1) rememberedKey, null, null, null,
                    RuntimeHelpers.composableLambda(-1531928565, new ComicPageContent(strips, settings, navigator, resolvedEnabled, resolvedFooter), composer),
                    composer, pagerBits | 0x6000 | dirty >> 9 & 0x70);
        } else {
            composer.skipToGroupEnd();
            resolvedEnabled = enabled;
            resolvedFooter = footer;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComicPagerRestart(strips, pager, settings, navigator, modifier, resolvedEnabled, onPageShown, resolvedFooter, changed, defaults);
        }
    }

    // Relative luminance Y of L* = 50
    public static float yForMidLstar() {
        // 66/116 = 0.5689655; cubed that is 0.184187, times 100 gives about 18.42. This equals the
        // Y that argbFromLstar produces for L* = 50.
        return (float) Math.pow(0.5689655172413793, 3.0) * 100.0F;
    }

    public static final CollectionNameSet singletonNameSet(String name) {
        // Wraps a one-element set. The name may be null, since Collections.singleton accepts null,
        // and toStringArray then returns {null}.
        return new CollectionNameSet(Objects.requireNonNull(Collections.singleton(name)));
    }

    public static final void allCaughtUp(Function0 onMore, Function0 onBrowse, CompositionBuilder composer, int changed) {
        composer.startRestartGroup(-104647765);
        int dirty = changed | (composer.changedInstance(onMore) ? 4 : 2) | (composer.changedInstance(onBrowse) ? 32 : 16);
        // 0x13 and 18 test the two lambda slots; the body is skipped only when both lambdas are
        // the same instances.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppPalette palette = (AppPalette) composer.consume(ThemeLocals.LOCAL_PALETTE);
            ModifierChain padded = LayoutHelpers.paddingSymmetricDefault(SizeModifiers.FILL_MAX_SIZE, 32.0F, 0.0F, 2);
            ColumnPolicy policy = ColumnLayouts.columnMeasurePolicy(LayoutSupport.ARRANGE_CENTER, SharedKeys.CENTER_HORIZONTALLY, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocalsMap();
            ModifierChain materialized = LayoutSupport.materializeModifier(composer, padded);
            UiNodeCompanionHolder.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiLayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeHelpers.applySetter(SharedKeys.SET_MEASURE_POLICY, composer, policy);
            NodeHelpers.applySetter(SharedKeys.SET_LOCALS, composer, locals);
            Integer boxedHash = keyHash;
            NodeHelpers.applySetter(SharedKeys.SET_KEY_HASH, composer, boxedHash);
            NodeHelpers.finishNodeSetup(composer);
            NodeHelpers.applySetter(SharedKeys.SET_MODIFIER, composer, materialized);
            long accent = palette.accent;
            Widgets.icon(AppIcon.CHECK, accent, 40.0F, null, composer, 390, 8);
            ModifierRoot root = ModifierRoot.EMPTY;
            Spacers.spacer(composer, SizeModifiers.height(root, 16.0F));
            TextWidgets.text("That's today's funnies.", null, palette.primaryText, Units.sp(22), FontWeights.SEMI_BOLD, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer,
                    1597446, 0, 261034);
            long secondary = palette.secondaryText;
            long bodySize = Units.sp(15);
            TextWidgets.text("A fresh stack is waiting tomorrow.", LayoutHelpers.paddingEdgesDefault(root, 0.0F, 6.0F, 0.0F, 28.0F, 5), secondary, bodySize, null, 0L,
                    new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer, 24630, 0, 261096);
            // dirty << 6 moves onMore's slot from bits 1 to 3 up to bits 7 to 9, which is the slot
            // of the button's third parameter. 0x36 marks the first two slots as unchanged.
            Widgets.primaryButton("A few more", SizeModifiers.fillMaxWidth(root, 1.0F), onMore, composer, dirty << 6 & 0x380 | 0x36);
            Spacers.spacer(composer, SizeModifiers.height(root, 10.0F));
            // onBrowse's slot is already the second slot, matching linkButton's second parameter,
            // so it passes through unshifted; 6 fills slot 0 for the constant label.
            linkButton("Browse the shelves", onBrowse, composer, dirty & 0x70 | 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda((byte) 22, changed, onMore, onBrowse);
        }
    }

    public static final void emptyLibrary(Navigator navigator, boolean hasSource, boolean hasDownloads, CompositionBuilder composer, int changed) {
        composer.startRestartGroup(-1999335829);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(navigator) : composer.changedInstance(navigator)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(hasSource) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(hasDownloads) ? 256 : 128;
        }
        // 0x93 covers bit 0 and three slots; 146 (0x92) means navigator, hasSource and
        // hasDownloads are all the same.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppPalette palette = (AppPalette) composer.consume(ThemeLocals.LOCAL_PALETTE);
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            MutableValueState downloadState = StateHelpers.collectAsState(DownloadStatus.STATE, composer);
            ModifierChain padded = LayoutHelpers.paddingAll(SizeModifiers.FILL_MAX_SIZE, 24.0F);
            BoxPolicy policy = BoxLayouts.boxMeasurePolicy(SharedKeys.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocalsMap();
            ModifierChain materialized = LayoutSupport.materializeModifier(composer, padded);
            UiNodeCompanionHolder.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiLayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeHelpers.applySetter(SharedKeys.SET_MEASURE_POLICY, composer, policy);
            NodeHelpers.applySetter(SharedKeys.SET_LOCALS, composer, locals);
            Integer boxedHash = keyHash;
            NodeHelpers.applySetter(SharedKeys.SET_KEY_HASH, composer, boxedHash);
            NodeHelpers.finishNodeSetup(composer);
            NodeHelpers.applySetter(SharedKeys.SET_MODIFIER, composer, materialized);
            // The child lambda captures the context and the collected download state, so the
            // empty-state content can read and act on them.
            Widgets.centeredContent(null, RuntimeHelpers.composableLambda(1905309472,
                    new EmptyStateContent(hasSource, palette, navigator, hasDownloads, context, downloadState), composer), composer, 384);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new EmptyStateRestart(navigator, hasSource, hasDownloads, changed);
        }
    }

    public static final void messageScreen(int changed, CompositionBuilder composer, Navigator navigator, String message) {
        composer.startRestartGroup(-1668678054);
        int dirty;
        // changed comes first in this parameter list, but the slot order still follows the bits:
        // navigator is slot 0 and message is slot 1.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(navigator) : composer.changedInstance(navigator)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(message) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppPalette palette = (AppPalette) composer.consume(ThemeLocals.LOCAL_PALETTE);
            ModifierChain padded = LayoutHelpers.paddingAll(SizeModifiers.FILL_MAX_SIZE, 24.0F);
            BoxPolicy policy = BoxLayouts.boxMeasurePolicy(SharedKeys.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocalsMap();
            ModifierChain materialized = LayoutSupport.materializeModifier(composer, padded);
            UiNodeCompanionHolder.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiLayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeHelpers.applySetter(SharedKeys.SET_MEASURE_POLICY, composer, policy);
            NodeHelpers.applySetter(SharedKeys.SET_LOCALS, composer, locals);
            Integer boxedHash = keyHash;
            NodeHelpers.applySetter(SharedKeys.SET_KEY_HASH, composer, boxedHash);
            NodeHelpers.finishNodeSetup(composer);
            NodeHelpers.applySetter(SharedKeys.SET_MODIFIER, composer, materialized);
            Widgets.centeredContent(null, RuntimeHelpers.composableLambda(647025541, new ScreenContent(message, palette, navigator, (byte) 3), composer), composer, 384);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SwitchedRestart((byte) 8, changed, navigator, message);
        }
    }

    public static final PaintWrapper newPaint() {
        // Flags 7 combine the platform Paint bits 1, 2 and 4: anti-alias, bitmap filtering and
        // dither.
        return new PaintWrapper(new Paint(7));
    }

    public static final void seriesScreen(SeriesPage page, ReaderSettings settings, Navigator navigator, CompositionBuilder composer, int changed) {
        settings.getClass();
        navigator.getClass();
        composer.startRestartGroup(-719237163);
        int dirty = changed | (composer.changedInstance(page) ? 4 : 2) | (composer.changed(settings) ? 32 : 16) | (composer.changed(navigator) ? 256 : 128);
        int notChanged = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppPalette palette = (AppPalette) composer.consume(ThemeLocals.LOCAL_PALETTE);
            int savedIndex = page.savedIndex.getInt();
            int lastIndex = page.items.size() - 1;
            // The saved index is clamped to the valid page range. With 5 items a saved 7 becomes
            // 4, and with no items the upper bound falls back to 0, so the start is 0.
            int initialPage = RangesKt.coerceIn(savedIndex, 0, lastIndex < 0 ? 0 : lastIndex);
            // The count provider is rebuilt when page is flagged changed or is a different
            // instance. The pager state reads the page count through it.
            int pageChanged = (dirty & 0xe) != 4 && !composer.changedInstance(page) ? 0 : 1;
            Object rememberedCount = composer.rememberedValue();
            SharedMarker empty = CompositionValues.EMPTY;
            if (pageChanged != 0 || rememberedCount == empty) {
                rememberedCount = new PageCountProvider(page, (byte) 27);
                composer.updateRememberedValue(rememberedCount);
            }
            DefaultPagerController pager = PagerStates.rememberPagerState(initialPage, (Function0) rememberedCount, composer);
            String title = page.title;
            int navigatorChanged = (dirty & 0x380) == 256 ? 1 : notChanged;
            Object rememberedBack = composer.rememberedValue();
            // The back action is a bound reference to navigator.pop. It is rebuilt only when
            // navigator's slot reads 256 (changed).
            if (navigatorChanged != 0 || rememberedBack == empty) {
                BoundFunctionReference popReference = new BoundFunctionReference(0, navigator, Navigator.class, "pop", "pop()V", 0, (byte) 4);
                composer.updateRememberedValue(popReference);
                rememberedBack = popReference;
            }
            Widgets.topBarScaffold(title, (Function0) (ReferenceFunction) rememberedBack,
                    RuntimeHelpers.composableLambda(-1582969716, new ScreenContent(pager, page, palette), composer),
                    RuntimeHelpers.composableLambda(-1827320701, new PagerPageContent(page, pager, settings, navigator, (byte) 2), composer), composer, 3456, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenRestart(page, settings, navigator, changed, (byte) 3);
        }
    }

    public static final void linkButton(String label, Function0 onClick, CompositionBuilder composer, int changed) {
        // getClass() rejects a null onClick before any group is opened.
        onClick.getClass();
        composer.startRestartGroup(1079425589);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            long accent = ((AppPalette) composer.consume(ThemeLocals.LOCAL_PALETTE)).accent;
            long fontSize = Units.sp(15);
            FontWeights weight = FontWeights.SEMI_BOLD;
            RoundedShape shape = CornerShapes.rounded(10.0F);
            // The rounded clip is applied before the click handling, so clicks and their
            // indication are limited to the 10-unit rounded shape; padding goes outside both.
            // dirty & 0xe forwards label's slot as the text's first slot.
            TextWidgets.text(label, LayoutHelpers.paddingSymmetric(RuntimeHelpers.clickable(15, onClick, clip(ModifierRoot.EMPTY, shape), null, false), 10.0F, 8.0F),
                    accent, fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x186000, 0, 262056);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TextButtonRestart(label, onClick, changed);
        }
    }

    public static final void todayScreen(ReaderSettings settings, LocalDate date, Navigator navigator, CompositionBuilder composer, int changed) {
        settings.getClass();
        DayCache dayCache = settings.dayCache;
        StripFilter filter = settings.filter;
        navigator.getClass();
        composer.startRestartGroup(527420877);
        int dirty = changed | (composer.changed(settings) ? 4 : 2) | (composer.changedInstance(date) ? 32 : 16) | (composer.changed(navigator) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppPalette palette = (AppPalette) composer.consume(ThemeLocals.LOCAL_PALETTE);
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            // The load effect restarts when any of these five keys changes: the day, the strip
            // list, enabled sources, the kids-only flag or the hidden ids.
            Object[] effectKeys = new Object[5];
            MutableValueState strips = StateHelpers.collectAsState(StripCatalog.STRIPS_FLOW, composer);
            ValueState loaded = StateHelpers.collectAsState(StripCatalog.LOADED_FLOW, composer);
            MutableValueState notice = StateHelpers.collectAsState(DownloadStatus.NOTICE, composer);
            ValueState hasDownloads = StateHelpers.collectAsState(DownloadStatus.HAS_DOWNLOADS, composer);
            ValueState availableUpdate = StateHelpers.collectAsState(UpdateChecker.AVAILABLE, composer);
            long epochDay = date.toEpochDay();
            effectKeys[0] = epochDay;
            effectKeys[1] = (List) strips.getValue();
            effectKeys[2] = filter.enabledSources;
            effectKeys[3] = filter.kidsOnly;
            effectKeys[4] = filter.hiddenIds;
            // The load block is rebuilt when the strips state object, the day or the context
            // changes. Filter changes only restart the effect, they do not rebuild the block.
            boolean inputsChanged = composer.changed(strips) | composer.changed(epochDay) | composer.changedInstance(context);
            Object rememberedLoad = composer.rememberedValue();
            SharedMarker empty = CompositionValues.EMPTY;
            if (inputsChanged || rememberedLoad == empty) {
                rememberedLoad = new LoadTodayEffect(epochDay, context, strips, null);
                composer.updateRememberedValue(rememberedLoad);
            }
            RuntimeHelpers.launchedEffectKeys(effectKeys, (Function2) rememberedLoad, composer);
            List todayStrips;
            // The cached list is used only if it belongs to the date being shown; a cache from
            // another day shows as an empty list.
            if (dayCache.epochDay == epochDay) {
                todayStrips = dayCache.strips;
            } else {
                todayStrips = CollectionsKt.emptyList();
            }
            boolean todayChanged = composer.changedInstance(todayStrips);
            Object rememberedPrefetch = composer.rememberedValue();
            // Prefetching is keyed on the instance of today's list, so a new list object triggers
            // a new prefetch.
            if (todayChanged || rememberedPrefetch == empty) {
                rememberedPrefetch = new PrefetchBlock(todayStrips, null, (byte) 2);
                composer.updateRememberedValue(rememberedPrefetch);
            }
            RuntimeHelpers.launchedEffectSingle((Function2) rememberedPrefetch, composer, todayStrips);
            FillModifier fill = SizeModifiers.FILL_MAX_SIZE;
            ModifierChain screenModifier = Insets.withInsets(RuntimeHelpers.background(palette.background, fill), Insets.STATUS_BARS);
            VerticalArrangement top = LayoutSupport.ARRANGE_TOP;
            HorizontalAlignment start = SharedKeys.START;
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocalsMap();
            ModifierChain materialized = LayoutSupport.materializeModifier(composer, screenModifier);
            UiNodeCompanionHolder.INSTANCE.getClass();
            composer.startReusableNode();
            // The constructor and setter lambdas are fetched once and reused for the column, row
            // and title nodes below.
            boolean inserting = composer.inserting;
            NodeConstructor constructor = UiLayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SwitchedBiLambda setMeasurePolicy = SharedKeys.SET_MEASURE_POLICY;
            NodeHelpers.applySetter(setMeasurePolicy, composer, columnPolicy);
            SwitchedBiLambda setLocals = SharedKeys.SET_LOCALS;
            NodeHelpers.applySetter(setLocals, composer, locals);
            Integer boxedHash = keyHash;
            SwitchedBiLambda setKeyHash = SharedKeys.SET_KEY_HASH;
            NodeHelpers.applySetter(setKeyHash, composer, boxedHash);
            NodeHelpers.finishNodeSetup(composer);
            SwitchedBiLambda setModifier = SharedKeys.SET_MODIFIER;
            NodeHelpers.applySetter(setModifier, composer, materialized);
            ModifierRoot root = ModifierRoot.EMPTY;
            // The header row is full width, padded 20 at the start and 8 at the top. It holds a
            // weighted title column and the settings button.
            ModifierChain headerModifier = LayoutHelpers.paddingEdgesDefault(SizeModifiers.fillMaxWidth(root, 1.0F), 20.0F, 8.0F, 6.0F, 0.0F, 8);
            VerticalAlignment centerVertically = SharedKeys.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(LayoutSupport.ARRANGE_START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocals = composer.currentLocalsMap();
            ModifierChain rowMaterialized = LayoutSupport.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeHelpers.applySetter(setMeasurePolicy, composer, rowPolicy);
            NodeHelpers.applySetter(setLocals, composer, rowLocals);
            NodeHelpers.applySetter(setKeyHash, composer, rowKeyHash);
            NodeHelpers.finishNodeSetup(composer);
            NodeHelpers.applySetter(setModifier, composer, rowMaterialized);
            WeightModifier titleWeight = new WeightModifier(1.0F, true);
            ColumnPolicy titlePolicy = ColumnLayouts.columnMeasurePolicy(top, start, composer, 0);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap titleLocals = composer.currentLocalsMap();
            ModifierChain titleMaterialized = LayoutSupport.materializeModifier(composer, titleWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeHelpers.applySetter(setMeasurePolicy, composer, titlePolicy);
            NodeHelpers.applySetter(setLocals, composer, titleLocals);
            NodeHelpers.applySetter(setKeyHash, composer, titleKeyHash);
            NodeHelpers.finishNodeSetup(composer);
            NodeHelpers.applySetter(setModifier, composer, titleMaterialized);
            TextWidgets.text("Funnies", null, palette.primaryText, Units.sp(26), FontWeights.BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            // Full weekday name, full month name and day of month without zero padding, formatted
            // in the default locale.
            String dateLabel = date.format(DateTimeFormatter.ofPattern("EEEE, MMMM d"));
            dateLabel.getClass();
            TextWidgets.text(dateLabel, null, palette.secondaryText, Units.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // This closes the title column. The end(true) after the settings button closes the
            // header row, and the final one at the bottom closes the screen column.
            composer.end(true);
            long iconTint = palette.secondaryText;
            // The settings action is rebuilt only when navigator's slot (bits 7 to 9) reads 256,
            // meaning changed.
            int navigatorChanged = (dirty & 0x380) != 256 ? 0 : 1;
            Object rememberedSettings = composer.rememberedValue();
            if (navigatorChanged != 0 || rememberedSettings == empty) {
                rememberedSettings = new OpenSettingsAction(navigator, (byte) 1);
                composer.updateRememberedValue(rememberedSettings);
            }
            Function0 openSettings = (Function0) rememberedSettings;
            Widgets.iconButton(AppIcon.GEAR, "Settings", null, iconTint, openSettings, composer, 54, 4);
            composer.end(true);
            if (((Notice) notice.getValue()).visible) {
                // The visible and hidden branches open distinct replace group keys, so the
                // banner's state is dropped when it hides.
                composer.startReplaceGroup(-1787330897);
                boolean noticeChanged = composer.changed(notice);
                Object rememberedDismiss = composer.rememberedValue();
                if (noticeChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new DismissAction(notice, (byte) 10);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Banners.noticeBanner((Function0) rememberedDismiss, LayoutHelpers.paddingSymmetric(SizeModifiers.fillMaxWidth(root, 1.0F), 20.0F, 6.0F), palette.accent, palette.mutedSurface, 0, 0.0F, null, composer, 48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1787150229);
                composer.end(false);
            }
            UpdateInfo update = (UpdateInfo) availableUpdate.getValue();
            if (update == null) {
                // The two keys differ by one, keeping the groups with and without a banner apart.
                composer.startReplaceGroup(-1787132250);
            } else {
                composer.startReplaceGroup(-1787132249);
                updateBanner(update.version, composer, 0);
            }
            composer.end(false);
            // Branch order matters. Until loading finishes only a weighted spacer is shown, so the
            // empty and no-strips messages never flash during loading.
            if (!(Boolean) loaded.getValue()) {
                composer.startReplaceGroup(-1720215054);
                Spacers.spacer(composer, new WeightModifier(1.0F, true));
                composer.end(false);
            } else if (((List) strips.getValue()).isEmpty()) {
                composer.startReplaceGroup(-1720213077);
                // dirty >> 6 moves navigator's slot (bits 7 to 9) into slot 0, navigator's
                // position in emptyLibrary. Source presence means the configured address is not
                // blank.
                emptyLibrary(navigator, !Strings.isBlank(settings.source.address), (Boolean) hasDownloads.getValue(), composer, dirty >> 6 & 0xe);
                composer.end(false);
            } else if (todayStrips.isEmpty()) {
                composer.startReplaceGroup(-1720208994);
                String message;
                // When the filter hides every strip, the message points to Settings. Otherwise it
                // depends on connectivity.
                if (filterVisibleStrips((List) strips.getValue(), settings).isEmpty()) {
                    message = "Every strip is switched off for Today. Turn some back on in Settings.";
                } else {
                    context.getClass();
                    ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
                    boolean online;
                    // A missing ConnectivityManager counts as online, and no capabilities for the
                    // active network counts as offline. Capability 12 is the platform's internet
                    // capability.
                    if (connectivity == null) {
                        online = true;
                    } else {
                        NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
                        online = capabilities == null ? false : capabilities.hasCapability(12);
                    }
                    message = !online ? "The phone is offline and nothing is downloaded yet. Download a strip on the shelves to read without a connection."
                            : "You have read everything there is. Saved comics and the shelves are still here.";
                }
                messageScreen(dirty >> 6 & 0xe, composer, navigator, message);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1786322901);
                // The upper bound is size, not size - 1, so a saved position just past the last
                // strip is kept. The label below shows "That's all" for that page.
                int initialPage = RangesKt.coerceIn(dayCache.position, 0, todayStrips.size());
                boolean listChanged = composer.changedInstance(todayStrips);
                Object rememberedCount = composer.rememberedValue();
                if (listChanged || rememberedCount == empty) {
                    rememberedCount = new StripCountProvider(todayStrips, (byte) 1);
                    composer.updateRememberedValue(rememberedCount);
                }
                DefaultPagerController pager = PagerStates.rememberPagerState(initialPage, (Function0) rememberedCount, composer);
                Object rememberedScope = composer.rememberedValue();
                // The task scope is created on first composition and never rebuilt.
                if (rememberedScope == empty) {
                    rememberedScope = RuntimeHelpers.rememberScope(composer);
                    composer.updateRememberedValue(rememberedScope);
                }
                TaskScope scope = (TaskScope) rememberedScope;
                // Pages are zero-based and the label is one-based: page 2 of 10 strips reads "3 of
                // 10".
                String progress = pager.currentPage() < todayStrips.size() ? pager.currentPage() + 1 + " of " + todayStrips.size() : "That's all";
                long mutedText = palette.mutedText;
                long progressSize = Units.sp(12);
                TextWidgets.text(progress, LayoutHelpers.paddingEdgesDefault(root, 20.0F, 2.0F, 0.0F, 0.0F, 12), mutedText, progressSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        24624, 0, 262120);
                WeightModifier pagerWeight = new WeightModifier(1.0F, true);
                Object rememberedCallback = composer.rememberedValue();
                // The page-shown callback is created once and never rebuilt.
                if (rememberedCallback == empty) {
                    rememberedCallback = new PageCallback((byte) 5);
                    composer.updateRememberedValue(rememberedCallback);
                }
                Function1 onPageShown = (Function1) rememberedCallback;
                CachedComposableLambda footer = RuntimeHelpers.composableLambda(-419296285, new TodayPageContent(context, strips, epochDay, scope, pager, navigator), composer);
                ReaderSettingsCompanion companion = ReaderSettings.Companion;
                // Slot mapping: dirty << 6 moves settings into slot 3, dirty << 3 moves navigator
                // into slot 4, and 0xd80000 marks the onPageShown and footer slots unchanged.
                // defaults 32 is comicPager's enabled-default bit, so it resolves enabled to true
                // despite the false passed.
                comicPager(todayStrips, pager, settings, navigator, pagerWeight, false, onPageShown, footer, composer, dirty << 6 & 0x380 | 0xd80000 | dirty << 3 & 0x1c00, 32);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ScreenRestart(settings, date, navigator, changed, (byte) 6);
        }
    }

    public static final void updateBanner(String version, CompositionBuilder composer, int changed) {
        version.getClass();
        composer.startRestartGroup(1510167213);
        int dirty = changed | (composer.changed(version) ? 4 : 2);
        // Mask 3 and target 2 cover bit 0 and the single version slot.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            AppPalette palette = (AppPalette) composer.consume(ThemeLocals.LOCAL_PALETTE);
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Object rememberedScope = composer.rememberedValue();
            SharedMarker empty = CompositionValues.EMPTY;
            if (rememberedScope == empty) {
                rememberedScope = RuntimeHelpers.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            TaskScope scope = (TaskScope) rememberedScope;
            ValueState downloading = StateHelpers.collectAsState(UpdateChecker.DOWNLOADING, composer);
            Object rememberedMessage = composer.rememberedValue();
            // The message state starts as null. When it holds a non-null string, that string
            // replaces the default banner text.
            if (rememberedMessage == empty) {
                rememberedMessage = StateHelpers.mutableStateOf(null);
                composer.updateRememberedValue(rememberedMessage);
            }
            ValueState message = (MutableValueState) rememberedMessage;
            ModifierChain clipped = clip(LayoutHelpers.paddingSymmetric(SizeModifiers.fillMaxWidth(ModifierRoot.EMPTY, 1.0F), 16.0F, 6.0F), CornerShapes.rounded(14.0F));
            ModifierChain withBackground = RuntimeHelpers.background(palette.cardSurface, clipped);
            // Clicks are disabled while a download is in progress.
            boolean clickEnabled = !(Boolean) downloading.getValue();
            boolean inputsChanged = composer.changedInstance(scope) | composer.changedInstance(context);
            Object rememberedClick = composer.rememberedValue();
            // The click action is rebuilt when the task scope or context changes. It writes its
            // outcome into the message state.
            if (inputsChanged || rememberedClick == empty) {
                rememberedClick = new UpdateClickAction(scope, context, message, (byte) 9);
                composer.updateRememberedValue(rememberedClick);
            }
            ModifierChain rowModifier = LayoutHelpers.paddingSymmetric(RuntimeHelpers.clickable(14, (Function0) rememberedClick, withBackground, null, clickEnabled), 16.0F, 12.0F);
            VerticalAlignment centerVertically = SharedKeys.CENTER_VERTICALLY;
            RowPolicy policy = RowLayouts.rowMeasurePolicy(LayoutSupport.ARRANGE_START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocalsMap();
            ModifierChain materialized = LayoutSupport.materializeModifier(composer, rowModifier);
            UiNodeCompanionHolder.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiLayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeHelpers.applySetter(SharedKeys.SET_MEASURE_POLICY, composer, policy);
            NodeHelpers.applySetter(SharedKeys.SET_LOCALS, composer, locals);
            Integer boxedHash = keyHash;
            NodeHelpers.applySetter(SharedKeys.SET_KEY_HASH, composer, boxedHash);
            NodeHelpers.finishNodeSetup(composer);
            NodeHelpers.applySetter(SharedKeys.SET_MODIFIER, composer, materialized);
            String current = (String) message.getValue();
            String text = current == null ? "Funnies " + version + " is ready on Eden" : current;
            long primary = palette.primaryText;
            long textSize = Units.sp(14);
            TextWidgets.text(text, new WeightModifier(1.0F, true), primary, textSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
            // The trailing label reflects the live download state on every recomposition.
            TextWidgets.text(((Boolean) downloading.getValue()).booleanValue() ? "Downloading\u2026" : "Update", null, palette.accent, Units.sp(14),
                    FontWeights.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new BannerRestart(version, changed, (byte) 27);
        }
    }

    public static final void comicDetail(int changed, CompositionBuilder composer, Navigator navigator, String id) {
        navigator.getClass();
        composer.startRestartGroup(1191208560);
        int dirty = (composer.changed(id) ? 4 : 2) | changed | (composer.changed(navigator) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppPalette palette = (AppPalette) composer.consume(ThemeLocals.LOCAL_PALETTE);
            StripCatalog catalog = StripCatalog.INSTANCE;
            ComicEntry entry = StripCatalog.findEntry(id);
            // An unknown id pops the screen and ends the restart group early. The restart lambda
            // is tagged 0 on this path and 1 on the normal path.
            if (entry == null) {
                navigator.pop();
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new ComicDetailRestart(id, navigator, changed, (byte) 0);
                    return;
                }
                return;
            }
            Object rememberedZoom = composer.rememberedValue();
            SharedMarker empty = CompositionValues.EMPTY;
            // Zoom starts at 1.0 and offset at zero. Both are remembered only once, so a new id at
            // the same position keeps the previous zoom and offset.
            if (rememberedZoom == empty) {
                rememberedZoom = new FloatValueState(1.0F);
                composer.updateRememberedValue(rememberedZoom);
            }
            FloatValueState zoom = (FloatValueState) rememberedZoom;
            Object rememberedOffset = composer.rememberedValue();
            if (rememberedOffset == empty) {
                rememberedOffset = StateHelpers.mutableStateOf(new OffsetValue(0L));
                composer.updateRememberedValue(rememberedOffset);
            }
            MutableValueState offset = (MutableValueState) rememberedOffset;
            FillModifier fill = SizeModifiers.FILL_MAX_SIZE;
            SharedUtils.surfaceContainer(Insets.withInsets(Insets.withInsets(RuntimeHelpers.background(palette.background, fill), Insets.STATUS_BARS), Insets.NAVIGATION_BARS), null,
                    RuntimeHelpers.composableLambda(133228634, new ComicDetailContent(palette, navigator, zoom, offset, entry), composer), composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComicDetailRestart(id, navigator, changed, (byte) 1);
        }
    }

    public static ColorSpaceDef adaptToReferenceWhite(ColorSpaceDef space) {
        WhitePointValue reference = SharedUtils.REFERENCE_WHITE_POINT;
        // Only RGB spaces are adapted; any other model is returned unchanged.
        if (SharedUtils.packedEquals(space.model, 12884901888L)) {
            RgbColorSpace rgb = (RgbColorSpace) space;
            WhitePointValue current = rgb.whitePoint;
            // White points within 0.001 in both x and y count as equal, and the space is returned
            // as-is.
            if (!whitePointsEqual(current, reference)) {
                float[] referenceXyz = reference.toXyz();
                // The new transform applies the Bradford adaptation after the space's own
                // transform. The resulting space keeps the original name, primaries and transfer
                // functions and takes the reference white.
                float[] transform = multiplyMatrix3(chromaticAdaptation(ChromaticAdaptation.BRADFORD.matrix, current.toXyz(), referenceXyz), rgb.transform);
                return new RgbColorSpace(rgb.name, rgb.primaries, reference, transform, rgb.oetfSource, rgb.eotfSource, rgb.minValue, rgb.maxValue,
                        rgb.transferParameters, -1);
            }
        }
        return space;
    }

    public static final void addSetProgressAction(AccessibilityInfo info, SemanticsNodeRef node) {
        // The action is added only for an enabled node whose config holds a set-progress action.
        // The action's label is carried over to the accessibility item.
        if (LayoutHelpers.isNodeEnabled(node)) {
            SemanticsConfig config = node.config;
            SemanticsKey key = SemanticsKeys.SET_PROGRESS;
            Object value = config.properties.get(key);
            SemanticsAction action = (SemanticsAction) (value == null ? null : value);
            if (action != null) {
                info.addAction(new AccessibilityActionItem(null, android.R.id.accessibilityActionSetProgress, action.label, null));
            }
        }
    }

    /**
     * Compare-and-set on the record under NODE_LOCK. It succeeds only while record.modification
     * still equals the value the caller read, so two writers that read the same count cannot both
     * commit.
     */
    public static final boolean commitList(ListStateRecord record, int expectedModification, PersistentList newList, boolean structural) {
        boolean committed;
        synchronized (NODE_LOCK) {
            int modification = record.modification;
            if (modification == expectedModification) {
                record.list = newList;
                committed = true;
                // The structural counter moves only for structural edits, while the modification
                // count moves on every successful commit. A later compare against the old count
                // therefore fails.
                if (structural) {
                    record.structuralChange++;
                }
                record.modification = modification + 1;
            } else {
                committed = false;
            }
        }
        return committed;
    }

    public static final Object bringIntoViewFromAncestors(NodeRef node, Function0 boundsProvider, ResumeHandle continuation) {
        // If the node is not attached, nothing is requested and Unit is returned.
        if (((NodeEntry) node).node.isAttached) {
            NodeEntry entry = (NodeEntry) node;
            if (!entry.node.isAttached) {
                NodeErrors.fail("visitAncestors called on an unattached node");
            }
            NodeEntry current = entry.node.parent;
            UiLayoutNode layoutNode = NodeTraversal.requireLayoutNode(node);
            while (true) {
                NodeEntry found = null;
                search: {
                    if (layoutNode != null) {
                        // Layout nodes with no descendant of kind 0x80000 are skipped as a whole,
                        // and the search moves up to the parent layout node.
                        if ((layoutNode.nodes.head.aggregateChildKindSet & 0x80000) != 0) {
                            for (; current != null; current = current.parent) {
                                if ((current.kindSet & 0x80000) != 0) {
                                    found = current;
                                    NodeVector stack = null;
                                    while (found != null) {
                                        // The first match of kind 0x80000 that is a
                                        // ScrollIntoViewParent ends the whole search.
                                        if (found instanceof ScrollIntoViewParent) {
                                            break search;
                                        }
                                        // A delegating entry is searched through its delegates. A
                                        // single matching delegate is followed directly; with
                                        // several matches, all of them go on the stack and are
                                        // popped one by one.
                                        if ((found.kindSet & 0x80000) != 0 && found instanceof DelegatingNodeEntry) {
                                            NodeEntry delegate = ((DelegatingNodeEntry) found).delegate;
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.child) {
                                                if ((delegate.kindSet & 0x80000) != 0) {
                                                    if (++count == 1) {
                                                        found = delegate;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new NodeVector(new NodeEntry[16]);
                                                        }
                                                        if (found != null) {
                                                            stack.add(found);
                                                            found = null;
                                                        }
                                                        stack.add(delegate);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        found = NodeTraversal.popOrNull(stack);
                                    }
                                }
                            }
                        }
                        layoutNode = layoutNode.getParent();
                        if (layoutNode != null) {
                            NodeChainRef nodes = layoutNode.nodes;
                            if (nodes != null) {
                                // On moving to a parent layout node, the search restarts from the
                                // tail of that node's chain and walks parent links from there.
                                current = nodes.tail;
                                continue;
                            }
                        }
                        current = null;
                        continue;
                    }
                }
                ScrollIntoViewParent parent = (ScrollIntoViewParent) found;
                if (parent == null) {
                    break;
                }
                NodeCoordinates coordinates = NodeTraversal.requireCoordinates(node);
                // Only the nearest matching parent is asked. If its call suspends, the suspend
                // marker is passed back to the caller; otherwise the method returns Unit.
                Object result = parent.bringChildIntoView(coordinates, new BoundsProvider(boundsProvider, coordinates, (byte) 7), continuation);
                if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
        }
        return UnitValue.INSTANCE;
    }

    public static final boolean canBeSaved(Object value) {
        if (!(value instanceof SnapshotState)) {
            // lambdas are Serializable but cannot actually be saved
            if (value instanceof kotlin.Function && value instanceof Serializable) {
                return false;
            }
            // The types are tried in array order. A String, for example, matches the first or
            // third entry and returns true; null matches none and returns false.
            for (int index = 0; index < 7; index++) {
                if (SERIALIZABLE_TYPES[index].isInstance(value)) {
                    return true;
                }
            }
            return false;
        }
        SnapshotState state = (SnapshotState) value;
        // A state holder is saveable only with one of these three policies, and then only if its
        // value is saveable too. The check recurses through nested states, and a null value inside
        // a state counts as saveable.
        if (state.getPolicy() != SharedKeys.NEVER_EQUAL_POLICY && state.getPolicy() != SharedMarker.EQUALITY_POLICY
                && state.getPolicy() != SharedMarker.IDENTITY_POLICY) {
            return false;
        }
        Object inner = state.getValue();
        if (inner != null) {
            return canBeSaved(inner);
        }
        return true;
    }

    public static final float[] chromaticAdaptation(float[] matrix, float[] sourceWhite, float[] destinationWhite) {
        // Both white arrays are overwritten in place with their transformed values, so callers
        // lose their original contents.
        transformVector3(matrix, sourceWhite);
        transformVector3(matrix, destinationWhite);
        // The ratios are destination over source for each component. A zero source component gives
        // Infinity rather than an exception.
        float[] ratios = {destinationWhite[0] / sourceWhite[0], destinationWhite[1] / sourceWhite[1], destinationWhite[2] / sourceWhite[2]};
        float[] inverse = invertMatrix3(matrix);
        float ratio0 = ratios[0];
        // Entry i is multiplied by ratio i mod 3, which scales row i mod 3 of the column-triple
        // layout. This is diag(ratios) * matrix, so the result is inverse(matrix) * diag * matrix.
        float scaled0 = matrix[0] * ratio0;
        float ratio1 = ratios[1];
        float scaled1 = matrix[1] * ratio1;
        float ratio2 = ratios[2];
        return multiplyMatrix3(inverse,
                new float[]{scaled0, scaled1, matrix[2] * ratio2, matrix[3] * ratio0, matrix[4] * ratio1, matrix[5] * ratio2, ratio0 * matrix[6], ratio1 * matrix[7], ratio2 * matrix[8]});
    }

    public static final ModifierChain clip(ModifierChain modifier, ClipShape shape) {
        // The shape goes through a graphics layer with every numeric layer argument zero; the
        // final int is passed through unchanged.
        return Widgets.graphicsLayer(modifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, shape, 1042431);
    }

    public static final ModifierChain withDefaultGraphicsLayer(ModifierChain modifier) {
        return Widgets.graphicsLayer(modifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, 1044479);
    }

    public static final boolean whitePointsEqual(WhitePointValue first, WhitePointValue second) {
        if (first == second) {
            return true;
        }
        // Compares the x and y chromaticity only, with a tolerance of 0.001. Points at 0.3127 and
        // 0.3132 in y differ by 0.0005 and count as equal.
        return Math.abs(first.x - second.x) < 0.001F && Math.abs(first.y - second.y) < 0.001F;
    }

    public void putNext(WaiterNode waiter, WaiterNode next) {
        // A plain field write with no lock.
        waiter.next = next;
    }

    public void putThread(WaiterNode waiter, Thread thread) {
        waiter.thread = thread;
    }

    public boolean casListeners(FutureState future, ListenerNode expected) {
        // Whatever the caller expects, a successful swap always installs the shared tombstone and
        // never any other value.
        ListenerNode tombstone = ListenerNode.TOMBSTONE;
        synchronized (future) {
            if (future.listeners != expected) {
                return false;
            }
            future.listeners = tombstone;
        }
        return true;
    }

    public boolean casValue(FutureState future, Object expected, Object update) {
        // The synchronized block emulates an atomic compare-and-set. It succeeds only if value is
        // still the same reference as expected.
        synchronized (future) {
            if (future.value != expected) {
                return false;
            }
            future.value = update;
        }
        return true;
    }

    public boolean compareAndSetHead(FutureState future, WaiterNode expected, WaiterNode update) {
        synchronized (future) {
            // The waiter head is swapped under the future's monitor, using the same reference
            // comparison as casValue.
            if (future.waiters != expected) {
                return false;
            }
            future.waiters = update;
        }
        return true;
    }
}
