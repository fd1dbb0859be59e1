package app.chat3;

/**
 * The floating device-status panel's content under the name DeviceStatusBoxContent builds it by: DeviceStatusScreen
 * over the same fifteen captures in the same order (device items, overall level, haptics, the shown state, title,
 * progress, the colours and memory values, the indicator state, the ball size and its state, the preferences).
 */
public final class DeviceStatusPanelContent extends DeviceStatusScreen {
    public DeviceStatusPanelContent(java.util.List devices, com.ralbetro.mca.StatusLevel level, app.feedback.ui.HapticFeedbackHelper controller,
            androidx.compose.runtime.MutableState expanded, String title, Float progress, long totalMemory, long availableMemory,
            String availableText, long availableColor, androidx.compose.runtime.State progressState, long progressColor, float bubbleSize,
            androidx.compose.runtime.MutableState bubbleSizeState, android.content.SharedPreferences prefs) {
        super(devices, level, controller, expanded, title, progress, totalMemory, availableMemory, availableText, availableColor, progressState,
                progressColor, bubbleSize, bubbleSizeState, prefs);
    }
}
