/** Stands for a Material 3 composition local under the app's name material.ColorsLocal: the app's colours (AppColors2) (the same local as app.animation.AppColorsLocal). */
package material;

import androidx.compose.runtime.z2_2;

public final class ColorsLocal {
    public static final z2_2 LOCAL = app.animation.AppColorsLocal.a;

    private ColorsLocal() {
    }
}
