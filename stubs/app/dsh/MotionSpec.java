/** Stands for Compose's SpringSpec under the code's name app.dsh.MotionSpec (extends anim.MotionSpec, the stand-in o.q0: animations jump to their end). */
package app.dsh;

public class MotionSpec extends anim.MotionSpec implements AnimationSpec {
    public MotionSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        super(dampingRatio, stiffness, visibilityThreshold);
    }
}
