package v4;

import android.app.Notification;
import android.app.Service;
import com.ralbetro.core.dsh.vscreen.DshVscreenCaptureService;

/**
 * Foreground entry for the virtual-screen capture service from API 29 on. Worked out from
 * DshVscreenCaptureService.onStartCommand: earlier releases pass NOTIFICATION_ID to
 * startForeground themselves, so this form takes the service's NOTIFICATION_ID for them and
 * names the manifest's foreground-service types (dsh.compat.ForegroundCompat).
 */
public final class ForegroundCompat {
    private ForegroundCompat() {
    }

    public static void startForeground(Service service, Notification notification) {
        dsh.compat.ForegroundCompat.startForeground(service, DshVscreenCaptureService.NOTIFICATION_ID, notification);
    }
}
