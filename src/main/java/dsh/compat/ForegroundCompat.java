package dsh.compat;

import android.app.Notification;
import android.app.Service;
import android.os.Build;

/**
 * Foreground entry for the DSH services on newer releases, where startForeground must name a
 * foreground-service type. Worked out from DshRuntimeService.startForegroundCompat (API 34 and
 * later go through here; earlier releases call the two-argument startForeground themselves).
 */
public final class ForegroundCompat {
    private ForegroundCompat() {
    }

    /**
     * Enters the foreground with the types the manifest declares for this service; a service that
     * declares none enters with the plain two-argument call.
     */
    public static void startForeground(Service service, int notificationId, Notification notification) {
        int types = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? service.getForegroundServiceType() : 0;
        if (types != 0) {
            service.startForeground(notificationId, notification, types);
        } else {
            service.startForeground(notificationId, notification);
        }
    }
}
