/** Stands for WorkManager's SystemForegroundDispatcher (stand-in): its start intent for the project's ForegroundInfo and WorkGeneration, handed on to the real androidx.work class. */
package workutils;

import android.content.Context;
import android.content.Intent;

public final class SystemForegroundDispatcher {
    /** The dispatcher's log tag. */
    public static final String s0 = "WM-SystemFgDispatcher";

    private SystemForegroundDispatcher() {
    }

    public static Intent createStartForegroundIntent(Context context, workmodel.WorkGeneration id, app.tasks.ForegroundInfo info) {
        return androidx.work.impl.foreground.SystemForegroundDispatcher.createStartForegroundIntent(context, id.toWorkGenerationalId(),
                new androidx.work.ForegroundInfo(info.notificationId, info.notification, info.foregroundServiceType));
    }
}
