package unnamed;

/** A strip as the Eden panel and the strip list read it: a = its id (folder). */
public class StripBase {
    public final String a;

    public StripBase(String id) {
        this.a = id;
    }
}
