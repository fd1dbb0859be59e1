/** Stands for Material 3's MaterialTheme readers and HorizontalDivider under the name material.ThemeAccess (stand-in; hands on to material.Theme). */
package material;

import androidx.compose.runtime.m_2;
import app.animation.AppColors;
import app.animation.AppColors2;

public final class ThemeAccess {
    private ThemeAccess() {
    }

    public static AppColors2 colorScheme(m_2 composer) {
        return Theme.colors(composer);
    }

    public static AppColors typography(m_2 composer) {
        return Theme.typography(composer);
    }

    public static void divider(k1.q_2 modifier, float thickness, long color, m_2 composer, int changed, int defaults) {
        Theme.divider(modifier, thickness, color, composer, changed, defaults);
    }
}
