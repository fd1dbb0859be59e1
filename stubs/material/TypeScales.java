/** Stands for a Material 3 composition local under the app's name material.TypeScales: the app's type scale (AppColors) (the same local as app.animation.LocalTypography). */
package material;

import androidx.compose.runtime.z2_2;

public final class TypeScales {
    public static final z2_2 localTypeScale = app.animation.LocalTypography.a;

    private TypeScales() {
    }
}
