/** Stands for Compose's InfiniteTransition.TransitionAnimationState under its short name o.b0_2 (stand-in): a value that stays at its initial value (no animation runs). */
package o;

public class b0_2 implements androidx.compose.runtime.State {
    /** The value's state. */
    public final androidx.compose.runtime.ParcelableSnapshotMutableState X;
    public final Object initialValue;
    public final Object targetValue;
    public boolean Z;
    public boolean o0;
    public long p0;
    /** The animation from the initial to the target value: it has ended from the start. */
    public final Target Y;
    /** The transition's running flag holder: b is the state. */
    public final Running q0 = new Running();

    /** A target-based animation that is at its target at once: c the target, g(t) the value, f(t) finished. */
    public static final class Target {
        public final Object c;

        Target(Object target) {
            this.c = target;
        }

        public Object g(long playTimeNanos) {
            return this.c;
        }

        public boolean f(long playTimeNanos) {
            return true;
        }
    }

    /** Holds whether the transition runs. */
    public static final class Running {
        public final androidx.compose.runtime.ParcelableSnapshotMutableState b = androidx.compose.runtime.s_2.F(Boolean.FALSE);
    }

    public b0_2(Object initialValue, Object targetValue) {
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.X = androidx.compose.runtime.s_2.F(initialValue);
        this.Y = new Target(targetValue);
    }

    @Override
    public Object getValue() {
        return this.X.getValue();
    }
}
