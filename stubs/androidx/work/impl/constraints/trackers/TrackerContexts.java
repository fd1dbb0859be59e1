/** Reads WorkManager's ConstraintTracker.appContext (protected; this package may read it), the context a Trackers set was made from (its R8 field a). */
package androidx.work.impl.constraints.trackers;

import android.content.Context;

public final class TrackerContexts {
    private TrackerContexts() {
    }

    public static Context of(ConstraintTracker<?> tracker) {
        return tracker.getAppContext();
    }
}
