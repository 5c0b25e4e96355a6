// Replaces Compose UI's graphics.colorspace.ColorSpace under the name ColorSpaceDef (the same class as ColorModel).
package unnamed;

/** A colour space as the colour-space helpers take it (model, adaptation, connectors). */
public abstract class ColorSpaceDef extends ColorModel {
    protected ColorSpaceDef(String name, long model, int id) {
        super(name, model, id);
    }
}
