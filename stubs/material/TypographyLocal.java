/** Stands for a Material 3 composition local under the app's name material.TypographyLocal: the app's type scale (AppColors) (the same local as app.animation.LocalTypography). */
package material;

import androidx.compose.runtime.z2_2;

public final class TypographyLocal {
    public static final z2_2 LOCAL = app.animation.LocalTypography.a;
    public static final z2_2 local = app.animation.LocalTypography.a;
    public static final z2_2 key = app.animation.LocalTypography.a;

    private TypographyLocal() {
    }
}
