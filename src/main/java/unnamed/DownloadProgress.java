package unnamed;

/** Holds the offline download's progress (a ProgressState) for the worker, the notification and the screens. */
public final class DownloadProgress {
    public static final DownloadProgress INSTANCE = new DownloadProgress();
    /**
     * This points at DownloadStatus.STATE, so all progress readers share one holder.
     */
    public static final MutableStateHolder state = DownloadStatus.STATE;
}
