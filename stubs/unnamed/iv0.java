// Replaces kotlin's Pair (iv0): f = first, g = second.
package unnamed;

public class iv0 {
    public final Object f;
    public final Object g;

    public iv0(Object first, Object second) {
        this.f = first;
        this.g = second;
    }
}
