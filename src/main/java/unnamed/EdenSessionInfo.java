package unnamed;

/** The Eden session kept in the state: Eden's base URL, the eden_sid token and when Eden was last checked (ms). */
public class EdenSessionInfo {
    public final String edenUrl;
    public final String sessionToken;
    public final long lastCheckedAt;

    public EdenSessionInfo(String edenUrl, String sessionToken, long lastCheckedAt) {
        this.edenUrl = edenUrl;
        this.sessionToken = sessionToken;
        this.lastCheckedAt = lastCheckedAt;
    }

    /** Copies s; a set bit of mask (1 = the URL, 2 = the token, 4 = the time) keeps the old value instead of the given one. */
    public static Session copy(EdenSessionInfo s, String edenUrl, String sessionToken, long lastCheckedAt, int mask) {
        // Example: mask 5 keeps the old URL and time and takes the new token; mask 0 takes all
        // three given values.
        return new Session((mask & 1) != 0 ? s.edenUrl : edenUrl, (mask & 2) != 0 ? s.sessionToken : sessionToken, (mask & 4) != 0 ? s.lastCheckedAt : lastCheckedAt);
    }
}
