package unnamed;

/**
 * The palette as the settings' palette rows and the strip screens read it: id and name; the three swatches (primary =
 * accent, secondary = second accent, background); title and subtitle text; the "On phone" badge (on-accent on accent);
 * muted and primary text.
 */
public class Palette extends ColorPalette {
    public final String id;
    public final String name;
    public final long primaryColor;
    public final long secondaryColor;
    public final long backgroundColor;
    public final long titleColor;
    public final long subtitleColor;
    public final long badgeText;
    public final long badgeBackground;
    public final long mutedText;
    public final long primaryText;

    /**
     * c needs at least eleven colours, indices 0 to 10, or this throws.
     */
    public Palette(String id, String name, boolean dark, long[] c) {
        super(id, name, dark, c);
        this.id = id;
        this.name = name;
        // The accent and the badge background share c[7], and the title and primary text share
        // c[4], so each pair always matches.
        this.primaryColor = c[7];
        this.secondaryColor = c[10];
        this.backgroundColor = c[0];
        this.titleColor = c[4];
        this.subtitleColor = c[5];
        this.badgeText = c[9];
        this.badgeBackground = c[7];
        this.mutedText = c[6];
        this.primaryText = c[4];
    }
}
