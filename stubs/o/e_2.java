/** Stands for Compose's Animation under its short name o.e_2 (stand-in): b isInfinite, c durationNanos, d typeConverter, e velocity, g value at a time, h target. */
package o;

public interface e_2 {
    boolean b();

    long c();

    l1_2 d();

    o_2 e(long playTimeNanos);

    Object g(long playTimeNanos);

    Object h();

    /** isFinishedFromNanos. */
    default boolean f(long playTimeNanos) {
        return playTimeNanos >= c();
    }
}
