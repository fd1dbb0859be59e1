/**
 * Stands for Material 3's MaterialTheme composable under the short name app.animation.k4_2 (stand-in):
 * b(colorScheme, shapes, typography, content, composer, changed) provides the scheme (and the app's readings of it:
 * AppColorsLocal, and the type scale with these colours under LocalTypography), the shapes and typography when given,
 * then runs the content.
 */
package app.animation;

import androidx.compose.runtime.r1_2;
import java.util.ArrayList;
import java.util.List;

public final class k4_2 {
    private k4_2() {
    }

    public static void b(s0.z0_2 colorScheme, Object shapes, Object typography, Object content,
            androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 c = (androidx.compose.runtime.l0_2) composer;
        AppColors2 colors = AppColors2.of(colorScheme);
        s0.mb_2 type = typography != null ? (s0.mb_2) typography : (s0.mb_2) c.k(LocalTypography.a);
        List<r1_2> provided = new ArrayList<>();
        provided.add(s0.a1_2.a.a(colorScheme));
        provided.add(AppColorsLocal.a.a(colors));
        provided.add(LocalTypography.a.a(new AppColors(type, colors)));
        if (typography != null) {
            provided.add(s0.nb_2.a.a(typography));
        }
        if (shapes != null) {
            provided.add(s0.w7_2.a.a(shapes));
        }
        androidx.compose.runtime.s_2.b(provided.toArray(new r1_2[0]), content, composer, 0);
    }
}
