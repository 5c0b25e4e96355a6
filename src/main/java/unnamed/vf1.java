package unnamed;

/** A strip as the Eden panel and the strip list read it: a = its id (folder). */
public class vf1 {
    public final String a;

    public vf1(String id) {
        this.a = id;
    }
}
