/** Stands for Compose's VectorizedAnimationSpec under the name app.dsh.VectorAnimationSpec (stand-in interface; FloatSpecAdapter is the one implementation: animations jump to their end). */
package app.dsh;

public interface VectorAnimationSpec {
    boolean isInfinite();

    VectorValue valueFromNanos(long time, VectorValue start, VectorValue end, VectorValue velocity);

    VectorValue velocityFromNanos(long time, VectorValue start, VectorValue end, VectorValue velocity);

    VectorValue endVelocity(VectorValue start, VectorValue end, VectorValue velocity);

    long durationNanos(VectorValue start, VectorValue end, VectorValue velocity);
}
