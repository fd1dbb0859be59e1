package app.design;

/**
 * The app's button and switch-row controls under the names ComposeContentLambda2 calls
 * (Button, SwitchRow); AppButtons draws them.
 */
public final class AppControls extends AppButtons {
    private AppControls() {
    }

    /** AppButtons.AppButton. */
    public static void Button(de.a_2 onClick, k1.q_2 modifier, app.feedback.ui.ButtonVariant variant, Object interactionSource,
            boolean enabled, boolean loading, long containerColor, long contentColor, Object border, Object elevation,
            Object shape, boolean option11, boolean option12, Object option13, Object contentPadding,
            Object option15, long option16, Object content, androidx.compose.runtime.m_2 composer, int changed,
            int changed1, int defaults) {
        AppButton(onClick, modifier, variant, interactionSource, enabled, loading, containerColor, contentColor, border, elevation,
                shape, option11, option12, option13, contentPadding, option15, option16, content, composer, changed, changed1, defaults);
    }

    /** AppButtons.switchRow: the label and a switch reporting its new value to onCheckedChange. */
    public static void SwitchRow(boolean checked, de.k_2 onCheckedChange, k1.q_2 modifier, boolean enabled,
            s0.s9_2 colors, String label, androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        switchRow(checked, onCheckedChange, modifier, enabled, colors, label, composer, changed, defaults);
    }
}
