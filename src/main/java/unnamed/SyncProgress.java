package unnamed;

/** The offline download's progress as the sync notification reads it: its label and the bytes done out of all. */
public class SyncProgress extends OfflineDownloadProgress {
    public final String message;
    public final long done;
    public final long total;

    public SyncProgress(boolean running, String label, long done, long total, String error) {
        super(running, label, done, total, error);
        this.message = label;
        this.done = done;
        this.total = total;
    }

    /** The share of the bytes done, from 0 to 1; 0 while the total is not known. */
    public final float fraction() {
        // The share is capped at 1 when done runs past total. For example, 512 done of 2048 gives
        // 0.25.
        return total <= 0L ? 0.0f : Math.min(1.0f, done / (float) total);
    }
}
