/** Stands for WorkManager's WakeLocks (stand-in): the Processor's foreground wake lock. */
package workutils;

import android.content.Context;
import android.os.PowerManager;

public final class BackgroundNotifier {
    private BackgroundNotifier() {
    }

    /** A partial wake lock with the tag the Processor gives its foreground lock ("WorkManager: ProcessorForegroundLck"). */
    public static PowerManager.WakeLock newWakeLock(Context context) {
        PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        return powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: ProcessorForegroundLck");
    }
}
