// Replaces Compose UI's graphics.colorspace.Rgb under the name RgbSpace (the type of ColorSpaces.SRGB; RgbColorSpace is the class).
package unnamed;

/** An RGB colour space; {@link RgbColorSpace} holds its primaries, white point, transform and transfer functions. */
public abstract class RgbSpace extends ColorSpaceDef {
    protected RgbSpace(String name, long model, int id) {
        super(name, model, id);
    }
}
