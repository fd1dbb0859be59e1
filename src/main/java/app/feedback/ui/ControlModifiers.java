package app.feedback.ui;

import androidx.compose.runtime.m_2;

/** The press feedback of a control under the name ResearchModeSelector calls it by (McaControlsKt.pressFeedback). */
public abstract class ControlModifiers {
    public static androidx.compose.ui.Modifier pressable(Object modifier, Object interactionSource, boolean enabled,
            m_2 composer, int changed, int defaults) {
        return McaControlsKt.pressFeedback(modifier, interactionSource, enabled, composer, changed, defaults);
    }
}
