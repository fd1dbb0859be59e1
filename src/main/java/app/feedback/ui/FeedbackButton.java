package app.feedback.ui;

import androidx.compose.runtime.m_2;

/**
 * Another name of the app's controls (McpAddForm's labelled switch, WorkflowItemContent's
 * buttons); render is the button, toggle the labelled switch, as McaControls has them.
 */
public abstract class FeedbackButton extends McaControls {

    public static void render(Object onClick, Object modifier, ButtonVariant variant, Object style, boolean enabled, boolean loading,
            long contentColor, long containerColor, Object colors, Object border, Object shape, boolean pressScale, boolean haptics,
            Object interactionSource, Object contentPadding, Object icon, long loadingColor, Object content,
            m_2 composer, int changed, int changed1, int defaults) {
        Button(onClick, modifier, variant, style, enabled, loading, contentColor, containerColor, colors, border, shape, pressScale,
                haptics, interactionSource, contentPadding, icon, loadingColor, content, composer, changed, changed1, defaults);
    }
}
