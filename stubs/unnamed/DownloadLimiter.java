// Replaces kotlinx.coroutines.sync's SemaphoreImpl (DownloadLimiter), handing on to kotlinx's Semaphore.
package unnamed;

import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;

public final class DownloadLimiter implements Permits {
    private final Semaphore semaphore;

    public DownloadLimiter(int permits) {
        semaphore = SemaphoreKt.Semaphore(permits, 0);
    }

    @Override
    public Object acquire(Resumable continuation) {
        return semaphore.acquire(continuation);
    }

    @Override
    public void release() {
        semaphore.release();
    }
}
