/** Stands for a Material 3 composition local under the app's name material.ColorLocals: the app's colours (AppColors2) (the same local as app.animation.AppColorsLocal). */
package material;

import androidx.compose.runtime.z2_2;

public final class ColorLocals {
    public static final z2_2 LOCAL_COLORS = app.animation.AppColorsLocal.a;
    public static final z2_2 localColors = app.animation.AppColorsLocal.a;
    public static final z2_2 current = app.animation.AppColorsLocal.a;
    public static final z2_2 LOCAL = app.animation.AppColorsLocal.a;

    private ColorLocals() {
    }
}
