package unnamed;

/** The offline download's progress, as the file downloads update it. */
public final class CacheProgress {
    /**
     * This is the same holder as DownloadProgress.state, so one update shows wherever it is read.
     */
    public static final MutableStateHolder state = DownloadProgress.state;
}
