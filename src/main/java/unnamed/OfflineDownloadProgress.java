/*
 * Carries one snapshot of the offline download: whether it runs, its label, bytes done out of
 * bytes total and an error message; all fields are final, so each update needs a new object.
 */
package unnamed;

/** The offline download's progress as the Eden panel reads it. */
public class OfflineDownloadProgress {
    public final boolean isRunning;
    public final String label;
    public final long bytesDone;
    public final long bytesTotal;
    public final String errorMessage;

    public OfflineDownloadProgress(boolean isRunning, String label, long bytesDone, long bytesTotal, String errorMessage) {
        this.isRunning = isRunning;
        this.label = label;
        this.bytesDone = bytesDone;
        this.bytesTotal = bytesTotal;
        this.errorMessage = errorMessage;
    }
}
