package design;

import androidx.compose.runtime.m_2;

/**
 * The input bar's haptics and press feedback under the names ComposerBar calls them by: rememberFeedback keeps one
 * Feedback for the hosting view across passes (as ControlsKt.rememberHaptics does), pressEffect is
 * McaControlsKt.pressEffect (same arguments).
 */
public final class Interactions {
    private Interactions() {
    }

    public static Feedback rememberFeedback(m_2 composer) {
        androidx.compose.runtime.l0_2 c = (androidx.compose.runtime.l0_2) composer;
        Object remembered = c.R();
        if (remembered instanceof Feedback) {
            return (Feedback) remembered;
        }
        Feedback feedback = new Feedback((android.view.View) c.k(k2.h0_2.f));
        c.n0(feedback);
        return feedback;
    }

    public static androidx.compose.ui.Modifier pressEffect(Object modifier, Object interactionSource, boolean flag, m_2 composer,
            int changed, int defaults) {
        return app.feedback.ui.McaControlsKt.pressEffect(modifier, interactionSource, flag, composer, changed, defaults);
    }
}
