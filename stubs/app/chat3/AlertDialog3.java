/** Stands for Material 3's AlertDialog under the name ConversationScreen calls it by (stand-in: hands on to the app's in-place dialog, ControlsKt.Dialog). */
package app.chat3;

public final class AlertDialog3 {
    private AlertDialog3() {
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
     * iconContentColor, titleContentColor, textContentColor, tonalElevation, properties): the icon slot is not
     * passed (its bit is set in the callers' defaults mask, the last argument); the shape is not drawn.
     */
    public static void show(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object title, Object text,
            Object shape, long containerColor, long iconColor, long titleColor, long textColor, float tonalElevation, Object properties,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        app.feedback.ui.ControlsKt.Dialog(onDismiss, confirmButton, modifier, dismissButton, null, title, text, containerColor, iconColor,
                titleColor, textColor, tonalElevation, properties, composer, changed, 0, defaults);
    }
}
