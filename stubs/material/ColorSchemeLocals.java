/** Stands for a Material 3 composition local under the app's name material.ColorSchemeLocals: the app's colours (AppColors2) (the same local as app.animation.AppColorsLocal). */
package material;

import androidx.compose.runtime.z2_2;

public final class ColorSchemeLocals {
    public static final z2_2 COLOR_SCHEME = app.animation.AppColorsLocal.a;
    public static final z2_2 CURRENT = app.animation.AppColorsLocal.a;
    public static final z2_2 LOCAL_COLOR_SCHEME = app.animation.AppColorsLocal.a;

    private ColorSchemeLocals() {
    }
}
