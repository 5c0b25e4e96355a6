// Replaces Compose foundation's TextContextMenuDataProvider (qi1): h = position, n = contentBounds, v0 = data.
package unnamed;

public interface qi1 {
    long h(xb0 coordinates);

    q21 n(xb0 coordinates);

    pi1 v0();
}
