/** Stands for Compose's AnimationSpec<Float> under the name app.motion.MotionSpec (extends the stand-in app.dsh.AnimationSpec: animations jump to their end). */
package app.motion;

public interface MotionSpec extends app.dsh.AnimationSpec {
}
