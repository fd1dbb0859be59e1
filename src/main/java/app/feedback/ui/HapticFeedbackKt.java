package app.feedback.ui;

import androidx.compose.runtime.m_2;

/**
 * Haptics under the names ModalDrawerContent calls them by: the remembered helper for the host
 * view (ControlsKt.rememberHaptics) and a control's press feedback (McaControlsKt.pressFeedback).
 */
public abstract class HapticFeedbackKt {
    public static HapticFeedbackHelper rememberHapticFeedback(m_2 composer) {
        return ControlsKt.rememberHaptics(composer);
    }

    public static androidx.compose.ui.Modifier pressFeedback(Object modifier, Object interactionSource, boolean flag,
            m_2 composer, int changed, int defaults) {
        return McaControlsKt.pressFeedback(modifier, interactionSource, flag, composer, changed, defaults);
    }
}
