package app.dialog;

import androidx.compose.runtime.m_2;

/** The app's dialog composable under the name BundleReport calls it by; app.feedback.ui.McaControlsKt.McaDialog draws it. */
public final class Dialogs {
    private Dialogs() {
    }

    public static void McaDialog(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object icon, Object title,
            Object text, long containerColor, long iconColor, long titleColor, long textColor, float tonalElevation, Object properties,
            m_2 composer, int changed, int changed1, int defaults) {
        app.feedback.ui.McaControlsKt.McaDialog(onDismiss, confirmButton, modifier, dismissButton, icon, title, text, containerColor,
                iconColor, titleColor, textColor, tonalElevation, properties, composer, changed, changed1, defaults);
    }
}
