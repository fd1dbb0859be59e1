package buttons;

/**
 * The app's button controls under the name SettingsLambda calls them by; app.design.AppButtons does
 * the work (button is its button; labeledButton takes the icon button's arguments and is its
 * iconButton).
 */
public final class Buttons extends app.design.AppButtons {
    private Buttons() {
    }

    public static void labeledButton(String contentDescription, de.a_2 onClick, k1.q_2 modifier, boolean enabled,
            boolean loading, float cornerRadius, float iconSize, long tint, long containerColor, long contentColor,
            long disabledContainerColor, long disabledContentColor, Object shape, boolean selected, boolean compact,
            Object interactionSource, Object icon, androidx.compose.runtime.m_2 composer, int changed, int changed1,
            int defaults) {
        iconButton(contentDescription, onClick, modifier, enabled, loading, cornerRadius, iconSize, tint,
                containerColor, contentColor, disabledContainerColor, disabledContentColor, shape, selected, compact,
                interactionSource, icon, composer, changed, changed1, defaults);
    }
}
