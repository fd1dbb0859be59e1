/** Stands for WorkManager's ConstraintTracker under a short name (stand-in; the real one keeps these private): c = lock, d = listeners, e = current state, a() = readSystemState, c() = startTracking, d() = stopTracking. */
package androidx.work.impl.constraints.trackers;

import java.util.LinkedHashSet;

public abstract class f_2 {
    /** Guards the listeners and the state. */
    public final Object c = new Object();
    /** The registered listeners (f7.a_2). */
    public final LinkedHashSet<Object> d = new LinkedHashSet<>();
    /** The last state read or reported. */
    public Object e;

    /** readSystemState. */
    public abstract Object a();

    /** startTracking: begins watching the system for changes of the state. */
    public abstract void c();

    /** stopTracking. */
    public abstract void d();
}
