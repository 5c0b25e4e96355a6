// Replaces Compose foundation's TextContextMenuDataProvider: h = position, n = contentBounds, v0 = data.
package unnamed;

public interface TextContextMenuDataProvider {
    long h(LayoutCoordinates coordinates);

    UiRect n(LayoutCoordinates coordinates);

    TextContextMenuData v0();
}
