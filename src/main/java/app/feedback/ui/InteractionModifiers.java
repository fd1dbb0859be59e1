package app.feedback.ui;

import androidx.compose.runtime.m_2;

/** The press feedback of a control under the name the image generation panel calls it by (McaControlsKt.pressFeedback). */
public abstract class InteractionModifiers {
    public static androidx.compose.ui.Modifier withInteraction(Object modifier, Object interactionSource, boolean flag,
            m_2 composer, int changed, int defaults) {
        return McaControlsKt.pressFeedback(modifier, interactionSource, flag, composer, changed, defaults);
    }
}
