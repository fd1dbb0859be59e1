/** Stands for Compose animation's FloatDecayAnimationSpec under the short name app.dsh.x_2 (stand-in interface: j absVelocityThreshold, C duration, D target value, r / v value and velocity at a time). */
package app.dsh;

public interface x_2 {
    float j();

    long C(float initialVelocity);

    float D(float initialValue, float initialVelocity);

    float r(float initialVelocity, long playTimeNanos);

    float v(float initialValue, float initialVelocity, long playTimeNanos);
}
