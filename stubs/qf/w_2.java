/** Stands for Compose foundation's snapping helper animateDecay under the short name qf.w_2 (stand-in: the decay jumps to its end, so the whole offset is scrolled in one step). */
package qf;

public final class w_2 {
    private w_2() {
    }

    /**
     * animateDecay(scope, targetOffset, animationState, decaySpec, onAnimationStep): scrolls the
     * offset through the ScrollScope, reports the consumed pixels to onAnimationStep and gives the
     * AnimationResult.
     */
    public static Object a(app.runtime3.u2_2 scope, float offset, o.j_2 animationState, Object decaySpec,
            de.k_2 onAnimationStep, t.f_2 continuation) {
        float consumed = scope.a(offset);
        onAnimationStep.c(Float.valueOf(consumed));
        return new t.a_2();
    }

    /**
     * animateWithTarget(scope, targetOffset, cancelOffset, animationState, animationSpec,
     * onAnimationStep): as a, the approach jumps to its end: the target offset is scrolled in one
     * step through the ScrollScope, the consumed pixels go to onAnimationStep.
     */
    public static t.a_2 b(app.runtime3.u2_2 scope, float targetOffset, float cancelOffset, Object animationState,
            Object animationSpec, kotlin.jvm.functions.Function1<? super Float, kotlin.Unit> onAnimationStep) {
        float consumed = scope.a(targetOffset);
        onAnimationStep.invoke(Float.valueOf(consumed));
        return new t.a_2();
    }

    /**
     * Refuses a manifest field (a ToolPackageException with the code, the field path and the message; hands on to
     * app.toolpkg.RuntimeHelpers.throwInvalidField). It never returns; the return type is the listed resource its
     * one expression use (HostDelegate.parseTemplates' missing resource) stands in for.
     */
    public static app.elrevo.ThirdPartyListedEntry H(app.elrevo.ErrorCode code, String fieldPath, String message) {
        app.toolpkg.RuntimeHelpers.throwInvalidField(code, fieldPath, message);
        throw new IllegalStateException(message);
    }
}
