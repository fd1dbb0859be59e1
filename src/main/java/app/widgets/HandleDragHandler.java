package app.widgets;

/**
 * The floating handle's drag handler (app.ui2.ModelConfigContent: density, haptics, the two travel ranges
 * in px, the shown state, the preferences, the two position states, variant 1) under the name the handle
 * gives it: app.chat3.PointerDragHandler over the same captures in the same order (as the device-status
 * ball's BallDragHandler).
 */
public final class HandleDragHandler extends app.chat3.PointerDragHandler {
    public HandleDragHandler(g3.c_2 density, app.feedback.ui.HapticFeedbackHelper haptics, float travelX, float travelY,
            androidx.compose.runtime.e1_2 shown, android.content.SharedPreferences preferences, androidx.compose.runtime.e1_2 xState,
            androidx.compose.runtime.e1_2 yState, int variant) {
        super(density, haptics, travelX, travelY, shown, preferences, xState, yState, variant);
    }
}
