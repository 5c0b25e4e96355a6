package unnamed;

/** The Eden session kept in the state: a = Eden's base URL, b = the eden_sid token, c = when Eden was last checked (ms). */
public class EdenSessionInfo {
    public final String a;
    public final String b;
    public final long c;

    public EdenSessionInfo(String a, String b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** Copies s; a set bit of mask (1 = a, 2 = b, 4 = c) keeps the old value instead of the given one. */
    public static Session a(EdenSessionInfo s, String a, String b, long c, int mask) {
        return new Session((mask & 1) != 0 ? s.a : a, (mask & 2) != 0 ? s.b : b, (mask & 4) != 0 ? s.c : c);
    }
}
