package app.buttons;

import androidx.compose.runtime.m_2;
import app.feedback.ui.McaControlsKt;

/**
 * The app's button under the name McpScreenContent calls (app.feedback.ui.McaControlsKt.McaButton
 * does the work); a ButtonStyle variant is drawn as the ButtonVariant of the same name.
 */
public final class ActionButtons {
    private ActionButtons() {
    }

    public static void button(Object onClick, Object modifier, Object variant, Object style, boolean enabled, boolean loading,
            long contentColor, long containerColor, Object colors, Object border, Object shape, boolean pressScale, boolean haptics,
            Object interactionSource, Object contentPadding, Object icon, long loadingColor, Object content,
            m_2 composer, int changed, int changed1, int defaults) {
        Object buttonVariant = variant instanceof ButtonStyle ? ((ButtonStyle) variant).variant() : variant;
        McaControlsKt.McaButton(onClick, modifier, buttonVariant, style, enabled, loading, contentColor, containerColor, colors,
                border, shape, pressScale, haptics, interactionSource, contentPadding, icon, loadingColor, content, composer,
                changed, changed1, defaults);
    }
}
