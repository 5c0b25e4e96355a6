package unnamed;

import java.util.List;

/** Today's stack as the feed reads it: the comics shown and how many rounds of "A few more" were added. */
public class SessionState {
    public final long epochDay;
    public final List shown;
    public final int position;
    public final int round;

    public SessionState(long epochDay, List shown, int position, int round) {
        this.epochDay = epochDay;
        this.shown = shown;
        this.position = position;
        this.round = round;
    }

    /** Copies s; a set bit of mask (1 = epochDay, 2 = shown, 4 = position, 8 = round) keeps the old value. */
    public static DayCache copy(SessionState s, List shown, int position, int round, int mask) {
        // epochDay always comes from s, and the result is a DayCache. Example: mask 6 keeps shown
        // and position and takes the new round.
        return new DayCache(s.epochDay, (mask & 2) != 0 ? s.shown : shown, (mask & 4) != 0 ? s.position : position,
                (mask & 8) != 0 ? s.round : round);
    }
}
