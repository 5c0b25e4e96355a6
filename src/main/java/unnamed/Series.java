package unnamed;

/** A strip as its page reads it: its name and category (its rating, with a label). */
public class Series extends Strip {
    public final String name;
    public final Rating category;

    public Series(String id, String name, Rating rating) {
        super(id, rating);
        this.name = name;
        // category is the same Rating that is also given to Strip.
        this.category = rating;
    }
}
