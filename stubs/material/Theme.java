/** Stands for Material 3's MaterialTheme readers and HorizontalDivider under the app's name material.Theme (stand-in; hands on to app.animation.ThemeProvider and s0.s_2). */
package material;

import androidx.compose.runtime.m_2;
import app.animation.AppColors;
import app.animation.AppColors2;

public final class Theme {
    private Theme() {
    }

    /** The app's colours provided to this composition. */
    public static AppColors2 colors(m_2 composer) {
        return app.animation.ThemeProvider.colors(composer);
    }

    /** The app's type scale provided to this composition. */
    public static AppColors typography(m_2 composer) {
        return app.animation.ThemeProvider.typography(composer);
    }

    /** HorizontalDivider(modifier, thickness, color). */
    public static void divider(k1.q_2 modifier, float thickness, long color, m_2 composer, int changed, int defaults) {
        s0.s_2.f(modifier, thickness, color, composer, changed, defaults);
    }
}
