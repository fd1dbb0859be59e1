/** Stands for Compose's Modifier.animateContentSize under the name animation.AnimationModifiers (hands on to the stand-in n.c0_2.a). */
package animation;

public final class AnimationModifiers {
    private AnimationModifiers() {
    }

    public static androidx.compose.ui.Modifier animateContentSize(k1.q_2 modifier, Object animationSpec) {
        return n.c0_2.a(modifier, animationSpec);
    }
}
