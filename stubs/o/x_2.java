/** Stands for Compose's FloatAnimationSpec under its short name o.x_2 (stand-in): values jump to the target, so every value is the target's and velocity is 0. */
package o;

public class x_2 {
    public x_2() {
    }

    /** getDurationNanos(initial, target, initialVelocity) for one float: no time. */
    public long C(float initialVelocity) {
        return 0L;
    }

    /** getEndVelocity(initial, target, initialVelocity): 0. */
    public float D(float initial, float target) {
        return 0f;
    }

    /** getValueFromNanos(playTime, initial, target): the target. */
    public float v(float initial, float target, long playTimeNanos) {
        return target;
    }
}
