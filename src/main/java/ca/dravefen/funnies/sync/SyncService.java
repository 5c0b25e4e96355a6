/*
 * Runs the offline download as a foreground service with a progress notification. Each start
 * command recreates the notification channel and enters the foreground with a notification built
 * from SyncManager's current progress; only the first start command of an instance launches the
 * two background coroutines, on a scope made from a supervisor job and the IO dispatcher.
 * onDestroy cancels that scope, ending any work still running.
 */
package ca.dravefen.funnies.sync;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import ca.dravefen.funnies.MainActivity;

import unnamed.CommonHelpers;
import unnamed.DispatcherHolder;
import unnamed.ForegroundCompat;
import unnamed.Helpers;
import unnamed.JobHandle;
import unnamed.Launcher;
import unnamed.LibrarySyncCoroutine;
import unnamed.Strings;
import unnamed.SuspendBlock;
import unnamed.SyncManager;
import unnamed.SyncProgress;
import unnamed.TaskDispatcher;
import unnamed.TaskScope;
import kotlinx.coroutines.Dispatchers;

public final class SyncService extends Service {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public final Notification buildNotification(SyncProgress libraryLoadingState) {
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), 67108864);

        // The fraction is scaled and truncated, so 0.456 becomes 45; a total of zero or less makes
        // the bar indeterminate, and a blank message shows "Starting".
        int percent = (int) (libraryLoadingState.fraction() * 100.0f);
        String message = libraryLoadingState.message;
        Notification build = new Notification.Builder(this, "sync")
                .setSmallIcon(2130968585)
                .setContentTitle("Downloading for offline reading")
                        .setContentText(Strings.isBlank(message) ? "Starting" : message)
                        .setProgress(100, percent, libraryLoadingState.total <= 0L)
                        .setOngoing(true)
                        .setOnlyAlertOnce(true)
                        .setContentIntent(contentIntent)
                        .build();
        return build;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }

    @Override
    public final void onDestroy() {
        Helpers.cancelScope(scope, null);

        super.onDestroy();
    }

    public boolean running;

    public final TaskScope scope;

    public SyncService() {
        JobHandle job = CommonHelpers.supervisorJob();
        TaskDispatcher dispatcher = DispatcherHolder.DEFAULT;
        scope = Helpers.scopeOf(job.plus(Dispatchers.getIO()));
    }

    @Override
    public final int onStartCommand(Intent intent, int i, int i2) {
        NotificationManager systemService = getSystemService(NotificationManager.class);
        NotificationChannel notificationChannel = new NotificationChannel("sync", "Downloading comics", 2);
        systemService.createNotificationChannel(notificationChannel);
        ForegroundCompat.start(this, buildNotification((SyncProgress) SyncManager.tracker.state.getValue()));

        // Later start commands still refresh the foreground notification above but return before
        // launching, so the coroutines run once per service instance.
        if (this.running) {
            return 2;
        }
        this.running = true;
        Launcher.launch(this.scope, null, new LibrarySyncCoroutine(systemService, this, null, (byte) 22), 3);
        Launcher.launch(this.scope, null, new SuspendBlock(this, null, (byte) 8), 3);
        return 2;
    }
}
