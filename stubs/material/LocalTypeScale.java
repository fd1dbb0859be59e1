/** Stands for a Material 3 composition local under the app's name material.LocalTypeScale: the app's type scale (AppColors) (the same local as app.animation.LocalTypography). */
package material;

import androidx.compose.runtime.z2_2;

public final class LocalTypeScale {
    public static final z2_2 key = app.animation.LocalTypography.a;

    private LocalTypeScale() {
    }
}
