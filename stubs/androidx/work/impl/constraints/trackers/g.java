/** Stands for WorkManager's ConstraintTrackerKt under its R8 name (a = its log tag, Logger.tagWithPrefix("ConstraintTracker")). */
package androidx.work.impl.constraints.trackers;

public final class g {
    public static final String a = androidx.work.Logger.tagWithPrefix("ConstraintTracker");

    private g() {
    }
}
