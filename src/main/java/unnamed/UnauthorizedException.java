package unnamed;

import java.io.IOException;

/** Eden turned the session away (401), or there is no session token: the reader has to sign in again. */
public final class UnauthorizedException extends IOException {
    /**
     * Being an IOException, it is caught wherever IO failures are. DownloadWorkerTest expects this
     * exact message as the download error.
     */
    public UnauthorizedException() {
        super("Sign in to Eden again to carry on.");
    }
}
