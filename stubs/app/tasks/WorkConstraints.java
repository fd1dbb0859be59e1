/** Stands for WorkManager's Constraints under the name app.tasks.WorkConstraints (WorkQueryLambda's workspec rows; app.tasks.Constraints does the work). */
package app.tasks;

import app.background.NetworkRequest;
import java.util.Set;

public final class WorkConstraints extends Constraints {
    public WorkConstraints(NetworkRequest requiredNetworkRequest, NetworkType requiredNetworkType, boolean requiresCharging,
                           boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
                           long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        super(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow,
                requiresStorageNotLow, contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis, contentUriTriggers);
    }
}
