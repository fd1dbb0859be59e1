/** Stands for WorkManager's BaseConstraintController under its R8 name (stand-in): a = its tracker, b(value) = isConstrained, c() = the stop reason reported while constrained. */
package f7;

public abstract class b_2 {
    public final androidx.work.impl.constraints.trackers.f_2 a;

    protected b_2(androidx.work.impl.constraints.trackers.f_2 tracker) {
        this.a = tracker;
    }

    /** Whether the tracker's state keeps the constraint from being met. */
    public abstract boolean b(Object value);

    /** The stop reason sent while the constraint is not met. */
    public abstract int c();
}
