/** Stands for a Material 3 composition local under the app's name material.Typographies: the app's type scale (AppColors) (the same local as app.animation.LocalTypography). */
package material;

import androidx.compose.runtime.z2_2;

public final class Typographies {
    public static final z2_2 local = app.animation.LocalTypography.a;
    public static final z2_2 localTypography = app.animation.LocalTypography.a;

    private Typographies() {
    }
}
