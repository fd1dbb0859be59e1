/**
 * Stands for an animation run under the name animation.AnimationJob (stand-in: it only holds what it was built with,
 * the callbacks, spec, start and target fractions com.ralbetro.mca.ActionCallback kind 26 gives; no frames run).
 */
package animation;

public final class AnimationJob {
    public final AnimationCallbacks callbacks;
    public final Object spec;
    public final Float startFraction;
    public final Float targetFraction;

    public AnimationJob(AnimationCallbacks callbacks, Object spec, Float startFraction, Float targetFraction, Object completion) {
        this.callbacks = callbacks;
        this.spec = spec;
        this.startFraction = startFraction;
        this.targetFraction = targetFraction;
    }
}
