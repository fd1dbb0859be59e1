/** Stands for a Material 3 composition local under the app's name theme.TypeLocals: the app's type scale (AppColors; the same local as app.animation.LocalTypography). */
package theme;

import androidx.compose.runtime.z2_2;

public final class TypeLocals {
    public static final z2_2 LOCAL = app.animation.LocalTypography.a;

    private TypeLocals() {
    }
}
