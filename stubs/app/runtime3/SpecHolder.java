/** Stands for Compose foundation's UpdatableAnimationState (the bring-into-view scroll animation: its spec and current value) under the name app.runtime3.SpecHolder (scrolling.AnimationStateHolder names the same type) (stand-in). */
package app.runtime3;

public class SpecHolder {
    public final app.motion.MotionSpec animationSpec;
    public float value;

    public SpecHolder(app.motion.MotionSpec animationSpec) {
        this.animationSpec = animationSpec;
    }
}
