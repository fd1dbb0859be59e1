package design;

import androidx.compose.runtime.m_2;

/**
 * The app's design components under the name the chat screens call them by (ChatBarContent,
 * ChatPanelKt): ActionButton is the app's McaButton and rememberHapticFeedback its remembered
 * haptics helper; app.feedback.ui does the work.
 */
public final class DesignComponents {
    private DesignComponents() {
    }

    /** McaButton(onClick, modifier, variant, style, enabled, loading, ..., content, composer, changed, changed1, defaults). */
    public static void ActionButton(Object onClick, Object modifier, Object variant, Object style, boolean enabled,
            boolean loading, long contentColor, long containerColor, Object colors, Object border, Object shape,
            boolean pressScale, boolean haptics, Object interactionSource, Object contentPadding, Object icon,
            long loadingColor, Object content, m_2 composer, int changed, int changed1, int defaults) {
        app.feedback.ui.McaControlsKt.McaButton(onClick, modifier, variant, style, enabled, loading, contentColor,
                containerColor, colors, border, shape, pressScale, haptics, interactionSource, contentPadding, icon,
                loadingColor, content, composer, changed, changed1, defaults);
    }

    /** The haptics helper for the hosting view, kept across passes. */
    public static app.feedback.ui.HapticFeedbackHelper rememberHapticFeedback(m_2 composer) {
        return app.feedback.ui.ControlsKt.rememberHaptics(composer);
    }
}
