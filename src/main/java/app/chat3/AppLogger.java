package app.chat3;

import androidx.compose.runtime.MutableState;
import app.feedback.ui.HapticFeedbackHelper;

/**
 * MenuClickAction under the name DeviceStatusScreen builds its collapse button's click by (the same haptics helper,
 * Boolean state and kind; kind 1 ticks and sets the expanded state false).
 */
public final class AppLogger extends MenuClickAction {
    public AppLogger(HapticFeedbackHelper hapticFeedbackHelper, MutableState mutableState, int kind) {
        super(hapticFeedbackHelper, mutableState, kind);
    }
}
