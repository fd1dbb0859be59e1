package app.chat3;

/**
 * The floating device-status ball's drag handler under the name DeviceStatusBoxContent builds it by: PointerDragHandler
 * over the same captures in the same order (density, haptics, the two travel ranges in px, the shown state, the
 * preferences, the two position states) and variant.
 */
public final class BallDragHandler extends PointerDragHandler {
    public BallDragHandler(g3.c_2 density, app.feedback.ui.HapticFeedbackHelper haptics, float travelX, float travelY,
            androidx.compose.runtime.e1_2 enabledState, android.content.SharedPreferences prefs, androidx.compose.runtime.e1_2 xState,
            androidx.compose.runtime.e1_2 yState, int variant) {
        super(density, haptics, travelX, travelY, enabledState, prefs, xState, yState, variant);
    }
}
