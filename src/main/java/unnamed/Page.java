package unnamed;

/** A strip as the picker of an unread comic reads it. */
public class Page extends Series {
    /**
     * Passes everything to Series unchanged; a Page adds no state of its own.
     */
    public Page(String id, String name, Rating rating) {
        super(id, name, rating);
    }
}
