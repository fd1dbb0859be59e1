/** Stands for Compose's FiniteAnimationSpec under the name app.dsh.AnimationTarget (stand-in: extends app.dsh.AnimationSpec; animations jump to their end). */
package app.dsh;

public interface AnimationTarget extends AnimationSpec {
}
