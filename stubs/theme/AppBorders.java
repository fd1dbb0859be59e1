/**
 * Stands for Material 3's CardDefaults.outlinedCardBorder pieces under the name theme.AppBorders (stand-in): thin is the
 * outlined card's outline width (1 dp); outlineColor(enabled) is the scheme's outlineVariant, and while disabled the
 * outline at 12% alpha (Material's disabled outline).
 */
package theme;

public final class AppBorders {
    private AppBorders() {
    }

    public static final float thin = 1f;

    /** outlineColor(enabled) with its defaults mask (bit 0: enabled is left at its default, true). */
    public static long outlineColor(boolean enabled, androidx.compose.runtime.m_2 composer, int defaults) {
        app.animation.AppColors2 colors = app.animation.ThemeProvider.colors(composer);
        boolean on = (defaults & 1) != 0 || enabled;
        return on ? colors.outlineVariant : r1.t_2.b(0.12f, colors.outline);
    }
}
