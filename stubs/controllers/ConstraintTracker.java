/** Stands for WorkManager's ConstraintTracker under the name controllers.ConstraintTracker (extends trackers.f_2: lock = c, listeners = d, stopTracking = d()). */
package controllers;

public abstract class ConstraintTracker extends androidx.work.impl.constraints.trackers.f_2 {
    public final Object lock = c;
    public final java.util.LinkedHashSet<Object> listeners = d;

    public void stopTracking() {
        d();
    }
}
