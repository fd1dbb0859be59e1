/** Stands for Compose's VectorizedAnimationSpec under the name app.dsh.n1_2 (stand-in interface): o = getValueFromNanos, C = getVelocityFromNanos, b = isInfinite, c = getDurationNanos (start, end, velocity). */
package app.dsh;

public interface n1_2 {
    o_2 o(long playTimeNanos, o_2 initialValue, o_2 targetValue, o_2 initialVelocity);

    o_2 C(long playTimeNanos, o_2 initialValue, o_2 targetValue, o_2 initialVelocity);

    boolean b();

    long c(o_2 initialValue, o_2 targetValue, o_2 initialVelocity);
}
