package unnamed;

/** What signing in to Eden gives: Eden's address (scheme://host:port) and the eden_sid session cookie. */
public final class EdenSession {
    public final String eden;
    public final String sid;

    /**
     * Both values are stored as given, with no check.
     */
    public EdenSession(String eden, String sid) {
        this.eden = eden;
        this.sid = sid;
    }
}
