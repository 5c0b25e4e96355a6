package unnamed

import android.content.Context
import android.content.Intent
import ca.dravefen.funnies.sync.SyncService
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts the offline download (SyncService) and holds its progress ([tracker]) and the scope of sync work outside it. */
object SyncManager {
    @JvmField
    val scope: TaskScope = Helpers.scopeOf(CommonHelpers.supervisorJob() + Dispatchers.IO)

    @JvmField
    val tracker: DownloadProgress = DownloadProgress.INSTANCE

    /** Marks the download as running, so the service's notification follows it until it ends, and starts the service. */
    @JvmStatic
    fun start(context: Context) {
        // The download is marked before the service starts, so the state already reads running
        // when the service first looks.
        markRunning()
        // startForegroundService needs API 26 or higher. The service must then call
        // startForeground soon, or the system stops the app.
        context.startForegroundService(Intent(context, SyncService::class.java))
    }

    /** Download for offline: the strip joins the ones kept on the phone (saved), and the download starts. */
    @JvmStatic
    fun keepOffline(context: Context, libraryId: String) {
        // The strip is saved before the start, so the download that begins sees it among the ones
        // to keep.
        select { it + libraryId }
        start(context)
    }

    /**
     * Remove download (or stop and remove): the strip leaves the ones kept on the phone (saved), so a running download
     * skips its files, and its pictures are deleted; the shelves then read the library again.
     */
    @JvmStatic
    fun dropOffline(libraryId: String): Job {
        // The strip leaves the saved set before its files are deleted.
        select { it - libraryId }
        return scope.launch {
            val folder = LibraryStore.resolveFile(libraryId)
            // An unknown library deletes nothing but still reloads.
            LibraryStore.findLibrary(libraryId)?.packs?.flatMap { it.chapters }?.forEach {
                File(folder, it.path).delete()
                // The .part file of a half-downloaded picture goes too. delete simply returns
                // false when a file is absent.
                File(folder, it.path + ".part").delete()
            }
            LibraryStore.INSTANCE.reload()
        }
    }

    private fun select(change: (Set<String>) -> Set<String>) =
        StateStore.update { AppSnapshot.copy(it, null, null, null, null, null, change(it.selectedIds), null, 95) }

    /** Sets the download's progress running, with no error left from an earlier run. */
    @JvmStatic
    fun markRunning() {
        val state = DownloadProgress.state
        do {
            // This retries until no other update slipped in between the read and the write.
            // Message and counts are kept; the error is cleared.
            val current = state.value as ProgressState
        } while (!state.compareAndSet(current, ProgressState(true, current.message, current.done, current.total, null)))
    }
}
