/** Stands for Compose's VectorizedAnimationSpec under the name app.dsh.q1_2 (stand-in: animations jump to their end: the value is the target, velocities are zero, durations zero). */
package app.dsh;

public interface q1_2 {
    /** getValueFromNanos: the target at once. */
    default o.o_2 getValueFromNanos(long playTimeNanos, o.o_2 initialValue, o.o_2 targetValue, o.o_2 initialVelocity) {
        return targetValue;
    }

    /** getVelocityFromNanos: no motion, so a zero vector. */
    default o.o_2 getVelocityFromNanos(long playTimeNanos, o.o_2 initialValue, o.o_2 targetValue, o.o_2 initialVelocity) {
        return initialVelocity.c();
    }

    /** getEndVelocity: a zero vector. */
    default o.o_2 getEndVelocity(o.o_2 initialValue, o.o_2 targetValue, o.o_2 initialVelocity) {
        return initialVelocity.c();
    }

    /** getDurationNanos: none. */
    default long getDurationNanos(o.o_2 initialValue, o.o_2 targetValue, o.o_2 initialVelocity) {
        return 0L;
    }
}
