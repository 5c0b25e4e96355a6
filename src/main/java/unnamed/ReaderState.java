package unnamed;

import java.util.List;

/** What the reader pages through: its pages, for the "n of N" counter. */
public class ReaderState {
    public final List pages;

    public ReaderState(List pages) {
        // Kept as given; its size is the N of "n of N".
        this.pages = pages;
    }
}
