/** Stands for Compose's FiniteAnimationSpec under the code's name app.motion.AnimationSpecConfig (stand-in; an app.dsh.AnimationSpec: app.dsh.AnimationSpecs.Tween, what tween() gives, is one). */
package app.motion;

public interface AnimationSpecConfig extends app.dsh.AnimationSpec {
}
