/** Stands for a Material 3 composition local under the app's name theme.ColorLocals: the app's colours (AppColors2; the same local as app.animation.AppColorsLocal). */
package theme;

import androidx.compose.runtime.z2_2;

public final class ColorLocals {
    public static final z2_2 LOCAL = app.animation.AppColorsLocal.a;

    private ColorLocals() {
    }
}
