package unnamed;

/** The ratings of strips (Rating) as Today's filter names them. */
public final class ContentRating {
    /**
     * These are the same Rating constants as Audience's, so the filter and the shelves compare
     * equal values.
     */
    public static final Rating KIDS = Rating.KIDS;
    public static final Rating ADULT = Rating.ADULT;
    public static final Rating MOSTLY = Rating.MOSTLY;
}
