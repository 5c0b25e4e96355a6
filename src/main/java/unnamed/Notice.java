package unnamed;

/** The offline download's progress as Today reads it: visible while the download runs, to show its progress bar. */
public class Notice extends DownloadStatus {
    public final boolean visible;

    public Notice(boolean running, String label, long done, long total, String error) {
        super(running, label, done, total, error);
        // visible always equals running, and being final it can't change later.
        this.visible = running;
    }
}
