package app.feedback.ui;

import androidx.compose.runtime.m_2;

/**
 * Another name of ControlsKt (ProgressDialogContent, ComfyRemoteEndpointScreens, AgentPanelLambda);
 * the names that differ under this one hand on to it.
 */
public abstract class McaControls extends ControlsKt {

    public static void button(Object onClick, Object modifier, ButtonVariant variant, Object style, boolean enabled, boolean loading,
            long contentColor, long containerColor, Object colors, Object border, Object shape, boolean pressScale, boolean haptics,
            Object interactionSource, Object contentPadding, Object icon, long loadingColor, Object content,
            m_2 composer, int changed, int changed1, int defaults) {
        Button(onClick, modifier, variant, style, enabled, loading, contentColor, containerColor, colors, border, shape, pressScale,
                haptics, interactionSource, contentPadding, icon, loadingColor, content, composer, changed, changed1, defaults);
    }

    public static void labelButton(boolean selected, Object onClick, Object label, Object modifier, boolean enabled,
            Object leadingIcon, Object trailingIcon, Object colors, boolean pressScale, boolean haptics,
            m_2 composer, int changed, int defaults) {
        LabelButton(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, colors, pressScale, haptics, composer,
                changed, defaults);
    }

    public static void ToggleSwitch(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            String contentDescription, m_2 composer, int changed, int defaults) {
        Switch(checked, onCheckedChange, modifier, enabled, colors, contentDescription, composer, changed, defaults);
    }

    public static void toggle(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            String label, m_2 composer, int changed, int defaults) {
        LabeledSwitch(checked, onCheckedChange, modifier, enabled, colors, label, composer, changed, defaults);
    }
}
