package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend blocks launched on a scope, chosen by kind: 6 = the state saver started with the app, 8 = the sync service's
 * offline download (DownloadContinuation variant 1), marked as running while it works.
 */
class SuspendBlock(@JvmField val owner: Any?, completion: Continuation<*>?, @JvmField val kind: Byte) : suspend (CoroutineScope) -> Unit {
    /**
     * Kinds other than 6 and 8 return at once without doing anything.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            6 -> StateStore.saveChanges()
            8 -> {
                // The download is marked running before it starts, so the progress shows it from
                // the first moment.
                SyncManager.markRunning()
                runBlock(DownloadContinuation(2, null), scope)
            }
        }
    }
}

/** Suspend blocks launched at start, chosen by kind: 1 = loads the library from files, 2 = tidies the picture cache. */
class StartupBlock(@JvmField val owner: Any?, completion: Continuation<*>?, @JvmField val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any other kind returns at once, so a new kind needs its own branch here.
        when (kind.toInt()) {
            1 -> LibraryStore.INSTANCE.reload()
            2 -> PictureCache.trim()
        }
    }
}
