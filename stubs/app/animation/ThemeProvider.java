/** Stands for MaterialTheme's colorScheme / typography readers under the app's name ThemeProvider (reads AppColorsLocal / LocalTypography). */
package app.animation;

import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.m_2;

public final class ThemeProvider {
    private ThemeProvider() {
    }

    /** MaterialTheme.colorScheme under the app's names. */
    public static AppColors2 colors(m_2 composer) {
        return AppColors2.of((s0.z0_2) ((l0_2) composer).k(AppColorsLocal.a));
    }

    public static AppColors2 currentColors(m_2 composer) {
        return colors(composer);
    }

    public static AppColors2 extendedColors(m_2 composer) {
        return colors(composer);
    }

    /** MaterialTheme.typography under the app's names. */
    public static AppColors typography(m_2 composer) {
        return AppColors.of((s0.mb_2) ((l0_2) composer).k(LocalTypography.a), colors(composer));
    }

    public static AppColors currentTypography(m_2 composer) {
        return typography(composer);
    }

    public static AppColors appColors(m_2 composer) {
        return typography(composer);
    }
}
