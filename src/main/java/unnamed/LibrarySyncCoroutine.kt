package unnamed

import android.app.NotificationManager
import android.app.Service
import ca.dravefen.funnies.sync.SyncService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.takeWhile

/**
 * Suspend blocks of the sync service, chosen by kind: 22 = keeps the progress notification up to date while the
 * download runs, and stops the service when it ends.
 */
class LibrarySyncCoroutine(
    @JvmField val notifications: NotificationManager,
    @JvmField val service: SyncService,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            22 -> {
                // Collection ends at the first status that is not running, and that status gets no
                // notification; while statuses keep running, the service stays up.
                DownloadProgress.state.takeWhile { (it as DownloadStatus).running }.collect {
                    notifications.notify(ForegroundCompat.NOTIFICATION_ID, service.buildNotification(it as SyncProgress))
                }
                // Runs only once collection has ended, removing the notification before the
                // service stops itself.
                service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                service.stopSelf()
            }
        }
    }
}
