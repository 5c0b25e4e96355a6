package unnamed;

/** The stored Eden session: its address, the eden_sid token (blank when signed out) and the time of the last check. */
public final class Session extends ServerOrigin {
    /**
     * The token is blank, so Pictures.file fetches nothing while this is the session.
     */
    public static final Session NONE = new Session("", "", 0L);

    public final String address;

    public Session(String address, String token, long updatedAt) {
        super(address, token, updatedAt);
        this.address = address;
    }

    /**
     * The mask's bits are those of EdenSessionInfo.copy; this adds nothing to it.
     */
    public static Session copyWith(EdenSessionInfo s, String address, String token, long updatedAt, int mask) {
        return EdenSessionInfo.copy(s, address, token, updatedAt, mask);
    }
}
