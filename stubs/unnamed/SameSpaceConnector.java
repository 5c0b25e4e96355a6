// Replaces Compose UI's identity Connector (SameSpaceConnector): source and destination are the same space.
package unnamed;

public final class SameSpaceConnector extends ColorConnector {
    public SameSpaceConnector(ColorSpaceDef source, ColorSpaceDef destination, int renderIntent) {
        super(source, destination, renderIntent);
    }
}
