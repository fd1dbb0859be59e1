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
}
