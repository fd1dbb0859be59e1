/** Stands for Compose's Modifier.animateContentSize under the name motion.ModifierHelpers (MessageBubble; hands on to animation.AnimationModifiers). */
package motion;

public final class ModifierHelpers {
    private ModifierHelpers() {
    }

    public static androidx.compose.ui.Modifier animateContentSize(k1.q_2 modifier, Object animationSpec) {
        return animation.AnimationModifiers.animateContentSize(modifier, animationSpec);
    }
}
