package unnamed;

/** The connector between two RGB spaces (QrComposeUtils' ColorDescriptor is RgbSpace). */
public final class RgbConnector extends ColorConnector {

    public RgbConnector(RgbSpace source, RgbSpace destination) {
        super(source, destination, 0);
    }
}
