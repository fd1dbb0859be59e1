/** Stands for Compose's FloatDecayAnimationSpec under its short name o.x_2 (stand-in): C duration, D target, v value and r velocity at a time (nanoseconds). */
package o;

public interface x_2 {
    /** getDurationNanos(initialVelocity). */
    long C(float initialVelocity);

    /** getTargetValue(initialValue, initialVelocity). */
    float D(float initialValue, float initialVelocity);

    /** getVelocityFromNanos(playTimeNanos, initialVelocity) as R8 left it: r(initialVelocity, playTimeNanos). */
    float r(float initialVelocity, long playTimeNanos);

    /** getValueFromNanos(playTimeNanos, initialValue, initialVelocity) as R8 left it: v(initialValue, initialVelocity, playTimeNanos). */
    float v(float initialValue, float initialVelocity, long playTimeNanos);
}
