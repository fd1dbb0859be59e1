package app.chat3;

/**
 * The app's fixed accent under the name DeviceStatusScreen reads it by (a selected bubble-size
 * button's fill and border): ThemeColors' accent, as AppColors.accent.
 */
public final class ChatColors {
    public static final long accent = ThemeColors.accentColor;
    /** ThemeColors' muted colour, as app.agent.ui.ScreenComposables' image placeholder icon reads it. */
    public static final long muted = ThemeColors.mutedColor;

    private ChatColors() {
    }
}
