/** Stands for Compose's SpringSpec (a finite animation spec) under the name anim.MotionSpec (extends the stand-in o.q0: animations jump to their end). */
package anim;

public class MotionSpec extends o.q0 {
    public MotionSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        super(dampingRatio, stiffness, visibilityThreshold);
    }
}
