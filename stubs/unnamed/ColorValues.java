// Replaces Compose UI's Color companion under the name ColorValues (Color.Black, the opaque paint colour).
package unnamed;

public final class ColorValues {
    public static final long SOLID = Colors.BLACK;
}
