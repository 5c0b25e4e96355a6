package unnamed;

/** The Eden session as the downloads read it: base URL and token. */
public class ServerOrigin extends SyncInfo {
    public final String baseUrl;

    public ServerOrigin(String a, String b, long c) {
        super(a, b, c);
        // baseUrl is the first argument, the same value passed to SyncInfo.
        this.baseUrl = a;
    }
}
