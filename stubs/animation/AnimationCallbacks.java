/** Stands for an animation's frame callbacks under the name animation.AnimationCallbacks (stand-in: held by an AnimationJob, never called, as no frames run). */
package animation;

public interface AnimationCallbacks {
}
