/** Stands for Compose foundation's snapping ApproachAnimation under its short name t.b_2 (stand-in): c(scope, offset, velocity, onAnimationStep, continuation) runs the approach and gives its AnimationResult (t.a_2). */
package t;

public interface b_2 {
    default Object c(app.runtime3.u2_2 scope, Float offset, Float velocity, de.k_2 onAnimationStep, t.f_2 continuation) {
        throw new UnsupportedOperationException("stand-in: b_2.c");
    }
}
