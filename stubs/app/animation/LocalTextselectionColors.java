/** Stands for the app colour scheme's composition local under the name LocalTextselectionColors (the same local as app.animation.AppColorsLocal: its reads cast to AppColors2). */
package app.animation;

import androidx.compose.runtime.z2_2;

public final class LocalTextselectionColors {
    public static final z2_2 local = AppColorsLocal.a;

    private LocalTextselectionColors() {
    }
}
