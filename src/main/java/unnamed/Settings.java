package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * The reader's settings: the theme key (a palette id, "system" or "redeem"), comics a day, kids' strips only, the strips
 * switched off for Today and the comics saved with the heart.
 */
public final class Settings extends StripFilter {
    /**
     * The default: the theme follows the phone, 10 comics a day, all strips allowed, nothing
     * hidden or saved. Both sets are the shared immutable empty set.
     */
    public static final Settings DEFAULT = new Settings("system", 10, false, Collections.emptySet(), Collections.emptySet());

    public final String theme;
    public final String key;
    public final int comicsPerDay;
    public final boolean kidsMode;
    public final Set savedIds;

    public Settings(String theme, int comicsPerDay, boolean kidsOnly, Set hiddenIds, Set savedIds) {
        super(hiddenIds, kidsOnly, comicsPerDay);
        this.theme = theme;
        // key and kidsMode repeat theme and kidsOnly. All fields are final, so every change builds
        // a new Settings.
        this.key = theme;
        this.comicsPerDay = comicsPerDay;
        this.kidsMode = kidsOnly;
        this.savedIds = savedIds;
    }
}
