// Replaces Compose UI's Color companion under the name ColorValue (Color.Unspecified, the companion's $stable).
package unnamed;

public final class ColorValue {
    public static final long unspecified = Colors.UNSPECIFIED;
    public static final int stable = 0;
}
