package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;
import android.os.Build;

/** Puts the sync service in the foreground with its progress notification, as a data sync where Android asks for a type. */
public final class ForegroundCompat {
    public static final int NOTIFICATION_ID = 1;

    public static void start(Service service, Notification notification) {
        // API 29 added the startForeground overload that takes a service type; older releases only
        // have the two-argument form.
        if (Build.VERSION.SDK_INT >= 29) {
            service.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            service.startForeground(NOTIFICATION_ID, notification);
        }
    }
}
