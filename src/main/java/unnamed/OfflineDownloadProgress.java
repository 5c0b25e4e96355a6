package unnamed;

/** The offline download's progress as the Eden panel reads it: a = running, b = label, c = bytes done, d = bytes in all, e = error. */
public class OfflineDownloadProgress {
    public final boolean a;
    public final String b;
    public final long c;
    public final long d;
    public final String e;

    public OfflineDownloadProgress(boolean a, String b, long c, long d, String e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
