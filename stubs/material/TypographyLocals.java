/** Stands for a Material 3 composition local under the app's name material.TypographyLocals: the app's type scale (AppColors) (the same local as app.animation.LocalTypography). */
package material;

import androidx.compose.runtime.z2_2;

public final class TypographyLocals {
    public static final z2_2 LOCAL_TYPOGRAPHY = app.animation.LocalTypography.a;
    public static final z2_2 localTypeScale = app.animation.LocalTypography.a;
    public static final z2_2 TYPOGRAPHY = app.animation.LocalTypography.a;
    public static final z2_2 current = app.animation.LocalTypography.a;

    private TypographyLocals() {
    }
}
