/**
 * Stands for Compose foundation's UpdatableAnimationState under the name app.runtime3.o4_2 (stand-in: b the last
 * frame time, e the value, c the last velocity, a_3 the vectorized spec, f the zero vector; as everywhere in the
 * Compose stand-in, an animation jumps to its end, so the spec has no duration and reaches its target at once).
 */
package app.runtime3;

import o.k_2;
import o.o_2;

public class o4_2 {
    /** The zero vector the value animates toward. */
    public static final k_2 f = new k_2(0f);

    /** The time of the last frame; Long.MIN_VALUE before the first. */
    public long b = Long.MIN_VALUE;
    /** The value still to go. */
    public float e;
    /** The velocity after the last frame. */
    public k_2 c = f;
    /** The animation spec, vectorized. */
    public final Spec a_3 = new Spec();

    /** Stands for VectorizedAnimationSpec: c the duration, C the value and o the velocity at a play time. */
    public static class Spec {
        public long c(o_2 initialValue, o_2 targetValue, o_2 initialVelocity) {
            return 0L;
        }

        public Object C(long playTimeNanos, o_2 initialValue, o_2 targetValue, o_2 initialVelocity) {
            return targetValue;
        }

        public Object o(long playTimeNanos, o_2 initialValue, o_2 targetValue, o_2 initialVelocity) {
            return new k_2(0f);
        }
    }
}
