package design;

/**
 * The app's button controls under the name ContentLambda2 calls them by; app.design.AppButtons does
 * the work. textButton takes the icon button's arguments (content description, click, size,
 * colours, content) and is its iconButton; pressScale is the pressed-scale modifier, which the
 * Compose stand-in draws without animation, so the modifier is given back as it is.
 */
public final class AppButtons extends app.design.AppButtons {
    private AppButtons() {
    }

    public static void textButton(String contentDescription, de.a_2 onClick, k1.q_2 modifier, boolean enabled,
            boolean loading, float cornerRadius, float iconSize, long tint, long containerColor, long contentColor,
            long disabledContainerColor, long disabledContentColor, Object shape, boolean selected, boolean compact,
            Object interactionSource, Object content, androidx.compose.runtime.m_2 composer, int changed, int changed1,
            int defaults) {
        iconButton(contentDescription, onClick, modifier, enabled, loading, cornerRadius, iconSize, tint,
                containerColor, contentColor, disabledContainerColor, disabledContentColor, shape, selected, compact,
                interactionSource, content, composer, changed, changed1, defaults);
    }

    public static androidx.compose.ui.Modifier pressScale(Object modifier, Object interactionSource, boolean enabled,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        return androidx.compose.ui.ModifierChain.as(modifier);
    }
}
