package unnamed;

import java.util.Set;

/** The part of the settings that decides which strips Today may pick. */
public class StripFilter {
    public final Set hiddenIds;
    public final boolean kidsOnly;
    public final Set enabledSources;

    public StripFilter(Set hiddenIds, boolean kidsOnly, Set enabledSources) {
        this.hiddenIds = hiddenIds;
        this.kidsOnly = kidsOnly;
        this.enabledSources = enabledSources;
    }
}
