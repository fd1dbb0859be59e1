/** Stands for Compose's VectorizedFloatAnimationSpec under the name anim.FloatSpecAdapter (stand-in, like animspec.SpecPerDimension: the value is the target at once, velocities zero, duration zero). */
package anim;

import app.dsh.VectorAnimationSpec;
import app.dsh.VectorValue;

public final class FloatSpecAdapter implements VectorAnimationSpec {
    /** The float spec's arguments (damping ratio, stiffness, threshold). */
    public final Object spec;

    public FloatSpecAdapter(Object spec, int kind) {
        this.spec = spec;
    }

    @Override
    public boolean isInfinite() {
        return false;
    }

    @Override
    public VectorValue valueFromNanos(long time, VectorValue start, VectorValue end, VectorValue velocity) {
        return end;
    }

    @Override
    public VectorValue velocityFromNanos(long time, VectorValue start, VectorValue end, VectorValue velocity) {
        return (VectorValue) velocity.c();
    }

    @Override
    public VectorValue endVelocity(VectorValue start, VectorValue end, VectorValue velocity) {
        return (VectorValue) velocity.c();
    }

    @Override
    public long durationNanos(VectorValue start, VectorValue end, VectorValue velocity) {
        return 0L;
    }
}
