/**
 * Stands for Compose's FloatExponentialDecaySpec under the code's name app.easing.FrictionCurve
 * (an o.x_2; the library's defaults: friction multiplier 1, velocity threshold 0.1, friction
 * -4.2 per second).
 */
package app.easing;

public class FrictionCurve implements o.x_2 {
    private static final float EXPONENTIAL_DECAY_FRICTION = -4.2f;
    public final float absVelocityThreshold;
    private final float friction;

    public FrictionCurve(float frictionMultiplier, float absVelocityThreshold) {
        this.absVelocityThreshold = Math.max(0.0000001f, Math.abs(absVelocityThreshold));
        this.friction = EXPONENTIAL_DECAY_FRICTION * Math.max(0.0001f, frictionMultiplier);
    }

    public FrictionCurve() {
        this(1f, 0.1f);
    }

    @Override
    public long C(float initialVelocity) {
        return (long) (1000f * (float) Math.log(absVelocityThreshold / Math.abs(initialVelocity)) / friction) * 1_000_000L;
    }

    @Override
    public float D(float initialValue, float initialVelocity) {
        if (Math.abs(initialVelocity) <= absVelocityThreshold) {
            return initialValue;
        }
        double duration = Math.log(Math.abs(absVelocityThreshold / initialVelocity)) / friction * 1000;
        return initialValue - initialVelocity / friction
                + initialVelocity / friction * (float) Math.exp(friction * duration / 1000f);
    }

    @Override
    public float r(float initialVelocity, long playTimeNanos) {
        long playTimeMillis = playTimeNanos / 1_000_000L;
        return initialVelocity * (float) Math.exp(playTimeMillis / 1000f * friction);
    }

    @Override
    public float v(float initialValue, float initialVelocity, long playTimeNanos) {
        long playTimeMillis = playTimeNanos / 1_000_000L;
        return initialValue - initialVelocity / friction
                + initialVelocity / friction * (float) Math.exp(friction * playTimeMillis / 1000f);
    }
}
