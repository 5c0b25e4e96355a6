/*
 * Keeps snapshot-backed scroll state: the current offset, its maximum and the container size.
 * updateOffset takes the latest target bounds and sizes and moves the offset only when the bounds'
 * a or b value changed. The shift is the smallest one that brings the target into view. springSpec
 * saves and restores the state through listSaver.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class ScrollOffsetState {
    public static final Saver springSpec =
            TextFieldHelpers.listSaver(new ScrollerSaveLambda((byte) 24), new TitleOrRestoreLambda((byte) 29));
    public final ParcelableSnapshotMutableFloatState offset;
    public final ParcelableSnapshotMutableFloatState maxOffset;
    public final ParcelableSnapshotMutableIntState velocity;
    public final SnapshotMutableStateImpl offsetAnimator;
    /**
     * Last bounds scrolled to; it starts at UiRect.Zero, so the first bounds with a non-zero a or
     * b trigger a scroll.
     */
    public UiRect layoutState;
    public long lastUpdate;

    public ScrollOffsetState(Orientation orientation, float initialOffset) {
        this.offset = new ParcelableSnapshotMutableFloatState(initialOffset);
        this.maxOffset = new ParcelableSnapshotMutableFloatState(0.0f);
        this.velocity = new ParcelableSnapshotMutableIntState(0);
        this.layoutState = UiRect.Zero;
        this.lastUpdate = TextRange.Zero;
        this.offsetAnimator = new SnapshotMutableStateImpl(orientation, SharedMarker.EQUALITY_POLICY);
    }

    // Scrolls just enough to keep the given bounds visible, then clamps the offset to the maximum.
    public final void updateOffset(Orientation orientation, UiRect newState, int containerSize, int contentSize) {
        // Kotlin coerceIn throws when maximum is below 0, so contentSize must be at least
        // containerSize.
        float maximum = (float) (contentSize - containerSize);
        this.maxOffset.setFloatValue(maximum);
        float start = newState.a;
        float top = newState.b;
        UiRect previous = this.layoutState;
        ParcelableSnapshotMutableFloatState offsetState = this.offset;
        // Only a change in a or b triggers scrolling; when just c or d change, the offset is only
        // re-clamped.
        if (start != previous.a || top != previous.b) {
            boolean vertical = orientation == Orientation.Vertical;
            // Vertical uses b and d as start and end; otherwise a and c.
            if (vertical) {
                start = top;
            }
            float end = vertical ? newState.d : newState.c;
            float current = offsetState.getFloatValue();
            float viewport = containerSize;
            float visibleEnd = current + viewport;
            // Example: with offset 0 and container 100, bounds from 80 to 150 end past 100, so
            // delta is 50. With offset 40, bounds from 20 to 60 start before the view and fit
            // inside it, so delta is -20.
            float delta = end > visibleEnd || start < current && end - start > viewport ? end - visibleEnd : start < current && end - start <= viewport ? start - current : 0.0f;
            offsetState.setFloatValue(offsetState.getFloatValue() + delta);
            this.layoutState = newState;
        }
        offsetState.setFloatValue(RangesKt.coerceIn(offsetState.getFloatValue(), 0.0f, maximum));
        // velocity stores the container size, not a speed.
        this.velocity.setValue(containerSize);
    }
}
