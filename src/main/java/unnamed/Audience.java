package unnamed;

/** The ratings of strips (Rating) as the shelves name them. */
public final class Audience {
    /**
     * These are the Rating constants themselves, so == against Rating values holds.
     */
    public static final Rating KIDS = Rating.KIDS;
    public static final Rating ADULT = Rating.ADULT;
    public static final Rating MOSTLY = Rating.MOSTLY;
}
