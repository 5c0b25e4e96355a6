package unnamed

import java.io.File
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the missing files of one library into [directory]: one CacheFileDownloader per file, all in the scope it
 * runs in, at most as many at once as [limiter] has permits.
 */
class PartDownloader(
    @JvmField val missing: List<DownloadItem>,
    @JvmField val limiter: Permits,
    @JvmField val library: CacheSection,
    @JvmField val directory: File,
    @JvmField val session: ServerOrigin,
    @JvmField val counter: AtomicLong,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Launches one child per missing file. An empty list launches nothing. Every download shares
     * the same limiter and counter.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        for (item in missing) {
            launch(scope, null, CacheFileDownloader(limiter, library, directory, item, session, counter, null), 3)
        }
    }
}
