package unnamed;

/** The app's icons, drawn with lines and paths by IconDraw on a 24 by 24 grid. */
public enum AppIcon {
    /**
     * Declaration order fixes each ordinal, so reordering changes ordinal() and values()
     * positions.
     */
    MINUS,
    PLUS,
    BACK,
    CHECK,
    GEAR
}
