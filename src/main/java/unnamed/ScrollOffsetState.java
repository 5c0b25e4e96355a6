package unnamed;

public final class ScrollOffsetState {
    public static final c80 springSpec =
            wr.U(new m61((byte) 24), new g71((byte) 29));
    public final rv0 offset;
    public final rv0 maxOffset;
    public final sv0 velocity;
    public final vv0 offsetAnimator;
    public q21 layoutState;
    public long lastUpdate;

    public ScrollOffsetState(ct0 orientation, float initialOffset) {
        this.offset = new rv0(initialOffset);
        this.maxOffset = new rv0(0.0f);
        this.velocity = new sv0(0);
        this.layoutState = q21.e;
        this.lastUpdate = ul1.b;
        this.offsetAnimator = new vv0(orientation, z21.p);
    }

    // Scrolls just enough to keep the given bounds visible, then clamps the offset to the maximum.
    public final void updateOffset(ct0 orientation, q21 newState, int containerSize, int contentSize) {
        // The maximum scroll is the content size minus the container size. It is negative when the
        // content fits inside the container.
        float maximum = (float) (contentSize - containerSize);
        this.maxOffset.h(maximum);
        float start = newState.a;
        float top = newState.b;
        q21 previous = this.layoutState;
        rv0 offsetState = this.offset;
        // The scroll is adjusted only when the start corner of the bounds moves. Resizing alone
        // skips the adjustment, but the clamp below still runs.
        if (start != previous.a || top != previous.b) {
            boolean vertical = orientation == ct0.Vertical;
            if (vertical) {
                start = top;
            }
            float end = vertical ? newState.d : newState.c;
            float current = offsetState.g();
            float viewport = containerSize;
            float visibleEnd = current + viewport;
            // Example with a container of 100 and an offset of 50, so the visible range is 50–150.
            // An item ending at 180 scrolls by +30. An item spanning 20–60 scrolls by -30. An item
            // already inside the range does not move the scroll.
            float delta = end > visibleEnd || start < current && end - start > viewport ? end - visibleEnd : start < current && end - start <= viewport ? start - current : 0.0f;
            offsetState.h(offsetState.g() + delta);
            this.layoutState = newState;
        }
        // The clamp runs on every call, so a shrinking maximum pulls the offset back even when the
        // bounds are unchanged.
        offsetState.h(wr.o(offsetState.g(), 0.0f, maximum));
        this.velocity.h(containerSize);
    }
}
