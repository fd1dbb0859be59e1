/** Stands for WorkManager's OutOfQuotaPolicy under the name app.tasks.OutOfQuotaPolicy (stand-in enum, same constants). */
package app.tasks;

public enum OutOfQuotaPolicy {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST, DROP_WORK_REQUEST
}
