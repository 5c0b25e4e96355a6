package unnamed;

/** The offline download's progress, as a strip's page shows it. */
public final class DownloadManager {
    /**
     * This is the same holder as DownloadProgress.state.
     */
    public static final MutableStateHolder statusFlow = DownloadProgress.state;
}
