/**
 * Stands for Compose's VectorizedFloatDecaySpec, under the name androidx.media3.exoplayer.audio.e0_2 that
 * its only user (app.recovery.UpgradeTransaction, where R8 merged a decay animation) gives it (stand-in):
 * b = the float decay spec (o.x_2), c / d / e = the value, velocity and target vectors made on first use,
 * a = the absolute velocity threshold, a(playTimeNanos, initialValue, initialVelocity) = getVelocityFromNanos.
 */
package androidx.media3.exoplayer.audio;

public class e0_2 {
    /** Compose's FloatExponentialDecaySpec default; the stand-in's float spec names no threshold of its own. */
    private static final float DEFAULT_ABS_VELOCITY_THRESHOLD = 0.1f;

    public final Object b;
    public Object c;
    public Object d;
    public Object e;
    public final float a;

    public e0_2(Object floatDecaySpec) {
        this.b = floatDecaySpec;
        this.a = DEFAULT_ABS_VELOCITY_THRESHOLD;
    }

    /** getVelocityFromNanos: each dimension's velocity after playTimeNanos, in the velocity vector. */
    public o.o_2 a(long playTimeNanos, o.o_2 initialValue, o.o_2 initialVelocity) {
        if (this.d == null) {
            this.d = initialValue.c();
        }
        o.o_2 velocity = (o.o_2) this.d;
        o.x_2 spec = (o.x_2) this.b;
        int size = velocity.b();
        for (int i = 0; i < size; i++) {
            velocity.e(spec.r(initialVelocity.a(i), playTimeNanos), i);
        }
        return velocity;
    }
}
