package unnamed;

public final class AttachedNodeDelegate extends DelegatingModifierNode implements ll, TextContextMenuDataProvider {
    public ToolbarRequester owner;
    public ToolbarShowCallback layoutState;
    public ToolbarHideCallback modifierState;
    public ContentBoundsProvider measureHelper;
    public CoroutineJob measurePolicy;
    public UiRect currentState;
    public final DerivedSnapshotState lazyCache = DerivedStates.derivedStateOf(new TextContextMenuDataBlock(this, (byte) 10));

    public AttachedNodeDelegate(ToolbarRequester owner, ToolbarShowCallback layoutState, ToolbarHideCallback modifierState, ContentBoundsProvider measureHelper) {
        this.owner = owner;
        this.layoutState = layoutState;
        this.modifierState = modifierState;
        this.measureHelper = measureHelper;
        this.currentState = UiRect.Zero;
    }

    @Override
    public final void D0() {
        // Attaching makes the owner point back at this delegate, and detaching clears that link,
        // so the owner never keeps a reference to a detached delegate.
        ToolbarRequester node = this.owner;
        node.c = ToolbarRequesterState.Attached;
        node.b = this;
    }

    @Override
    public final void E0() {
        ToolbarRequester node = this.owner;
        node.c = ToolbarRequesterState.Detached;
        node.b = null;
    }

    @Override
    public final long h(LayoutCoordinates coordinates) {
        return n(coordinates).d();
    }

    // While attached, caches the last non-null bounds reported by the helper.
    @Override
    public final UiRect n(LayoutCoordinates coordinates) {
        UiRect bounds;
        // When s is false, no new measurement is taken and the last cached bounds are returned.
        // Before any measurement, that is UiRect.Zero.
        if (s) {
            bounds = (UiRect) this.measureHelper.i(coordinates);
            if (bounds == null) {
                bounds = this.currentState;
            }
            this.currentState = bounds;
        } else {
            bounds = this.currentState;
        }
        return bounds;
    }

    @Override
    public final TextContextMenuData v0() {
        // The value is created lazily on first access from the TextContextMenuDataBlock factory bound to this delegate.
        return (TextContextMenuData) this.lazyCache.getValue();
    }
}
