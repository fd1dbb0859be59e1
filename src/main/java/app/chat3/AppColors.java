package app.chat3;

/**
 * The app's fixed accent under the names ImageGenerationContent (its add-image icon) and ComposerBar
 * (the open more-menu's tinted background and border) read it: ThemeColors' accent, which is also its
 * Primary.
 */
public final class AppColors {
    public static final long accent = ThemeColors.accentColor;
    public static final long primary = ThemeColors.Primary;

    private AppColors() {
    }
}
