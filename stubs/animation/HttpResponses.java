/** Stands for Compose's VectorizedDurationBasedAnimationSpec under the name animation.HttpResponses (stand-in interface: duration and delay in ms, values and velocity at a play time). */
package animation;

public interface HttpResponses {
    int getDuration();

    int getDelay();

    app.dsh.VectorValue computeValues(long playTime, app.dsh.VectorValue initialValue, app.dsh.VectorValue targetValue, app.dsh.VectorValue initialVelocity);

    app.dsh.VectorValue computeVelocity(long playTime, app.dsh.VectorValue initialValue, app.dsh.VectorValue targetValue, app.dsh.VectorValue initialVelocity);
}
