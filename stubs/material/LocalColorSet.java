/** Stands for a Material 3 composition local under the app's name material.LocalColorSet: the app's colours (AppColors2) (the same local as app.animation.AppColorsLocal). */
package material;

import androidx.compose.runtime.z2_2;

public final class LocalColorSet {
    public static final z2_2 key = app.animation.AppColorsLocal.a;

    private LocalColorSet() {
    }
}
