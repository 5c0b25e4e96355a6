package unnamed;

/** Who a strip is for, from library.json's rating: "kids", "adult", anything else is mostly for everyone. */
public enum Rating {
    KIDS("Kids"),
    ADULT("Adult"),
    MOSTLY("Mostly all ages");

    /**
     * Display text only; it differs from the constant names.
     */
    public final String label;

    Rating(String label) {
        this.label = label;
    }
}
