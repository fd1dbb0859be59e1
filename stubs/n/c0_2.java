/** Stands for Compose's AnimationModifierKt under its short name n.c0_2 (stand-in): a = animateContentSize, which jumps to the new size. */
package n;

public class c0_2 {
    public c0_2() {
    }

    public static androidx.compose.ui.Modifier a(k1.q_2 modifier, Object animationSpec) {
        return androidx.compose.foundation.Widgets.mod(modifier);
    }
}
