// Replaces Compose UI's Connector.RgbConnector (RgbColorConnector): a connector between two RGB spaces.
package unnamed;

public final class RgbColorConnector extends ColorConnector {
    public RgbColorConnector(RgbColorSpace source, RgbColorSpace destination) {
        super(source, destination, 0);
    }
}
