package unnamed;

import java.util.Set;

/** The part of the settings that decides Today's stack: strips switched off, kids' strips only, comics a day (enabledSources). */
public class StripFilter {
    public final Set hiddenIds;
    public final boolean kidsOnly;
    public final Object enabledSources;

    public StripFilter(Set hiddenIds, boolean kidsOnly, int comicsPerDay) {
        this.hiddenIds = hiddenIds;
        this.kidsOnly = kidsOnly;
        // comicsPerDay is stored boxed, as an Integer, under enabledSources; read it back as a
        // number.
        this.enabledSources = comicsPerDay;
    }
}
