/** Stands for WorkManager's Processor (stand-in): the fields its startForeground works on, as ActionCallback kind 4 (WorkForegroundUpdater's body, inlined) reads them. */
package workimpl;

import android.content.Context;
import android.os.PowerManager;
import java.util.HashMap;
import java.util.Map;

public class ForegroundProcessor {
    public static final String TAG = "WM-Processor";

    public final Context context;
    public final Object lock = new Object();
    /** Work enqueued in this processor, by work spec id. */
    public final Map<String, WorkRecord> enqueuedWork = new HashMap<>();
    /** Work moved to the foreground, by work spec id. */
    public final Map<String, WorkRecord> foregroundWork = new HashMap<>();
    /** The one wake lock all foreground work shares; null when none is held. */
    public PowerManager.WakeLock wakeLock;

    public ForegroundProcessor(Context context) {
        this.context = context;
    }
}
