package unnamed

import android.content.Context
import android.content.Intent
import ca.dravefen.funnies.sync.SyncService

/** Starts the offline download (SyncService) and holds its progress ([tracker]) and the scope of sync work outside it. */
object SyncManager {
    @JvmField
    val scope: TaskScope = Helpers.scopeOf(ContextMath.plus(CommonHelpers.supervisorJob(), ContextElements.INSTANCE))

    @JvmField
    val tracker: DownloadProgress = DownloadProgress.INSTANCE

    /** Marks the download as running, so the service's notification follows it until it ends, and starts the service. */
    @JvmStatic
    fun start(context: Context) {
        markRunning()
        context.startForegroundService(Intent(context, SyncService::class.java))
    }

    /** Sets the download's progress running, with no error left from an earlier run. */
    @JvmStatic
    fun markRunning() {
        val state = DownloadProgress.state
        do {
            val current = state.value as ProgressState
        } while (!state.compareAndSet(current, ProgressState(true, current.message, current.done, current.total, null)))
    }
}
