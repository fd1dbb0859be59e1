/**
 * Stands for Material 3's MaterialTheme composable under the app's name AppThemes (stand-in; hands on to k4_2.b):
 * AppTheme(colorScheme, shapes, typography, content) and AppThemeExtended(colorScheme, motionScheme, shapes,
 * typography, content), the form with a motion scheme, which the stand-in does not animate.
 */
package app.animation;

import androidx.compose.runtime.m_2;

public final class AppThemes {
    private AppThemes() {
    }

    public static void AppTheme(AppColors2 colorScheme, AppStyles shapes, AppColors typography, Object content,
            m_2 composer, int changed) {
        k4_2.b(colorScheme, shapes, typography, content, composer, changed);
    }

    public static void AppThemeExtended(AppColors2 colorScheme, ThemeExtras motionScheme, AppStyles shapes,
            AppColors typography, Object content, m_2 composer, int changed) {
        k4_2.b(colorScheme, shapes, typography, content, composer, changed);
    }
}
