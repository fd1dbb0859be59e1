/*
 * A step parameter holding a single int, with value-based equality and a short display form.
 */
package mediatek.contract;

/**
 * Step parameter that holds a single half value. It renders as RopeHalf(half=...), not the class name.
 */
public final class RopeHalfParameter implements StepParameter {
    public final int half;
public RopeHalfParameter(int half) {
        this.half = half;
    }
    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RopeHalfParameter)) return false;
        RopeHalfParameter that = (RopeHalfParameter) other;
        if ((this.half != that.half)) return false;
        return true;
    }
    @Override public final int hashCode() {
        int __result = 0;
        // The result is just half: 0*31 + Integer.hashCode(half) equals half, so half 7 hashes to
        // 7.
        __result = __result * 31 + Integer.hashCode(this.half);
        return __result;
    }
    @Override public final String toString() {
        // A shared helper wraps the value between the two literals, so half 7 should read
        // RopeHalf(half=7).
        return app.tasks.Formatter.formatWrapped(this.half, "RopeHalf(half=", ")");
    }
}
