// Replaces Compose UI's graphics.colorspace.Connector (ColorConnector; SameSpaceConnector and RgbColorConnector extend it).
package unnamed;

/** Converts colours from one space to another. */
public class ColorConnector {
    public final ColorSpaceDef source;
    public final ColorSpaceDef destination;
    public final int renderIntent;

    public ColorConnector(ColorSpaceDef source, ColorSpaceDef destination, int renderIntent) {
        this.source = source;
        this.destination = destination;
        this.renderIntent = renderIntent;
    }

    /** The colour (of the source space) in the destination space. */
    public long transform(long color) {
        // The render intent is ignored here, unlike Compose's connector, which applies it.
        return Colors.convert(color, destination);
    }
}
