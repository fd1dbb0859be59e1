/** Stands for Compose animation's Modifier.animateContentSize under the name app.motion.AnimationModifiers (hands on to the stand-in n.c0_2.a, as animation.AnimationModifiers does). */
package app.motion;

public final class AnimationModifiers {
    private AnimationModifiers() {
    }

    /** animateContentSize(animationSpec). */
    public static androidx.compose.ui.Modifier animateSize(k1.q_2 modifier, Object animationSpec) {
        return n.c0_2.a(modifier, animationSpec);
    }
}
