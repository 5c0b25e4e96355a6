package unnamed;

/** The offline download's progress as a strip's page reads it: whether it runs, and the error that stopped it. */
public class DownloadStatus extends SyncProgress {
    /** The progress of the offline download; starts idle. */
    public static final MutableStateHolder STATE = new MutableStateHolder(new ProgressState(null, 31));
    /** The same progress, for Today's progress bar. */
    public static final MutableStateHolder NOTICE = STATE;
    /** Whether any strip is kept for offline reading. */
    public static final kotlinx.coroutines.flow.StateFlow HAS_DOWNLOADS = StateFlows.map(StateStore.state, s -> !((AppSnapshot) s).selectedIds.isEmpty());

    public final boolean running;
    public final String error;

    /**
     * label, done and total go only to the superclass. This level keeps just running and error.
     */
    public DownloadStatus(boolean running, String label, long done, long total, String error) {
        super(running, label, done, total, error);
        this.running = running;
        this.error = error;
    }
}
