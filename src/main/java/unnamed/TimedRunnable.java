/*
 * Base for Runnable tasks that carry a mutable millisecond time and an active flag.
 */
package unnamed;

public abstract class TimedRunnable implements Runnable {
    public long timeMillis;
    public boolean active;

    public TimedRunnable(long timeMillis, boolean active) {
        this.timeMillis = timeMillis;
        this.active = active;
    }
}
