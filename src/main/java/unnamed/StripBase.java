package unnamed;

/** A strip as the Eden panel and the strip list read it: its id (folder). */
public class StripBase {
    public final String stripId;

    public StripBase(String id) {
        // Strip keeps this same id again under the name id.
        this.stripId = id;
    }
}
