package unnamed;

/** The offline download's progress as the file downloads update it. */
public class ProgressSnapshot extends Notice {
    public ProgressSnapshot(boolean running, String label, long done, long total, String error) {
        super(running, label, done, total, error);
    }

    /** Copies s with a new label, done and total; a set mask bit (2 label, 4 done, 8 total) keeps the old value. */
    public static ProgressState copyWith(ProgressSnapshot s, String label, long done, long total, int mask) {
        // running and error always come from s. Example: mask 4 keeps s.done and takes the new
        // label and total.
        return new ProgressState(s.running, (mask & 2) != 0 ? s.message : label, (mask & 4) != 0 ? s.done : done,
                (mask & 8) != 0 ? s.total : total, s.error);
    }
}
