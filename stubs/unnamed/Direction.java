// Replaces Compose's LayoutDirection (Direction).
package unnamed;

public enum Direction {
    Ltr,
    Rtl
}
