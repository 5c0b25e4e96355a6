package unnamed;

/** A strip as Today reads it: its id and rating. */
public class Strip extends StripBase {
    public final String id;
    public final Rating rating;

    public Strip(String id, Rating rating) {
        // The base keeps the same id as stripId, so id and stripId always match.
        super(id);
        this.id = id;
        this.rating = rating;
    }
}
