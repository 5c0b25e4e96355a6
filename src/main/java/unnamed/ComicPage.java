package unnamed;

/** A picture of a comic as the reader names it. */
public class ComicPage {
}
