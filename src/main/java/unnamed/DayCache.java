package unnamed;

import java.util.Collections;
import java.util.List;

/** Today's stack: the day it was chosen for, its comic ids in order, the pager position and the "A few more" rounds. */
public final class DayCache extends SessionState {
    /**
     * Long.MIN_VALUE as the day marks that no stack has been chosen, since it lies below any real
     * epoch day.
     */
    public static final DayCache NONE = new DayCache(Long.MIN_VALUE, Collections.emptyList(), 0, 0);

    public final List strips;

    public DayCache(long epochDay, List strips, int position, int round) {
        super(epochDay, strips, position, round);
        this.strips = strips;
    }
}
