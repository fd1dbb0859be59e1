package chat;

/**
 * The chat screen's appearance as the main scaffold builds it (MainScaffoldContent): the theme settings of
 * the state, the browser task items, whether the workspace is open, the four backgrounds (global, session,
 * and the optional two), whether an item is pending and the compact mode.
 */
public final class ChatAppearance {
    public final String accentColor;
    public final boolean useDynamicColor;
    public final boolean darkTheme;
    public final boolean highContrast;
    public final Float fontScale;
    public final java.util.List browserTasks;
    public final boolean workspaceOpen;
    public final app.chat3.ChatBackground primaryBackground;
    public final app.chat3.ChatBackground sessionBackground;
    public final app.chat3.ChatBackground secondaryBackground;
    public final app.chat3.ChatBackground tertiaryBackground;
    public final boolean hasPendingItem;
    public final boolean compactMode;

    public ChatAppearance(String accentColor, boolean useDynamicColor, boolean darkTheme, boolean highContrast, Float fontScale,
            java.util.List browserTasks, boolean workspaceOpen, app.chat3.ChatBackground primaryBackground,
            app.chat3.ChatBackground sessionBackground, app.chat3.ChatBackground secondaryBackground,
            app.chat3.ChatBackground tertiaryBackground, boolean hasPendingItem, boolean compactMode) {
        this.accentColor = accentColor;
        this.useDynamicColor = useDynamicColor;
        this.darkTheme = darkTheme;
        this.highContrast = highContrast;
        this.fontScale = fontScale;
        this.browserTasks = browserTasks;
        this.workspaceOpen = workspaceOpen;
        this.primaryBackground = primaryBackground;
        this.sessionBackground = sessionBackground;
        this.secondaryBackground = secondaryBackground;
        this.tertiaryBackground = tertiaryBackground;
        this.hasPendingItem = hasPendingItem;
        this.compactMode = compactMode;
    }
}
