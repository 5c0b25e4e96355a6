// Replaces Compose's LayoutDirection (Direction).
package unnamed;

public enum Direction implements LayoutDirectionValue {
    Ltr,
    Rtl
}
