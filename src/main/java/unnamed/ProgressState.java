package unnamed;

/**
 * The progress of the offline download (DownloadStatus.STATE): whether it runs, its label ("Downloading ..."), the bytes
 * done and in all, and the error that stopped it.
 */
public final class ProgressState extends ProgressSnapshot {
    public ProgressState(boolean running, String label, long done, long total, String error) {
        super(running, label, done, total, error);
    }

    /** A stopped progress with only an error; a set mask bit takes the default (16 drops the error too). */
    public ProgressState(String error, int mask) {
        // Only bit 16 is read. Example: ("x", 16) has no error and ("x", 0) keeps "x"; the label
        // is empty and both byte counts are 0.
        this(false, "", 0L, 0L, (mask & 16) != 0 ? null : error);
    }

    /** Copies s with a new label, done and total; a set mask bit (2 label, 4 done, 8 total) keeps the old value. */
    public static ProgressState copyWith(ProgressState s, String label, long done, long total, int mask) {
        // Same rule as ProgressSnapshot.copyWith, which does the work.
        return ProgressSnapshot.copyWith(s, label, done, total, mask);
    }
}
