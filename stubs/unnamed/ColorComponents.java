// Replaces Compose UI's Color value-class accessors (ColorComponents): g = red, f = green, d = blue.
package unnamed;

public final class ColorComponents {
    public static float g(long color) {
        return Colors.red(color);
    }

    public static float f(long color) {
        return Colors.green(color);
    }

    public static float d(long color) {
        return Colors.blue(color);
    }
}
