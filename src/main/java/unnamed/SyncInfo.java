package unnamed;

/** The Eden session as the sync reads it: token and the time of the last check. */
public class SyncInfo extends EdenSessionInfo {
    public final String token;
    public final long updatedAt;

    /**
     * b becomes the token and c the time of the last check.
     */
    public SyncInfo(String a, String b, long c) {
        super(a, b, c);
        this.token = b;
        this.updatedAt = c;
    }
}
