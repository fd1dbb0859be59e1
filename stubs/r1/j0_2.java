/** Stands for Compose's Path helpers under a short name (stand-in): add a round rect, a path or a rect. */
package r1;

import android.graphics.Path;
import android.graphics.RectF;

public final class j0_2 {
    private j0_2() {
    }

    /** addRoundRect. */
    public static void a(i_2 path, q1.d_2 r) {
        float[] radii = new float[8];
        long[] corners = {r.e, r.f, r.g, r.h};
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = q1.b_2.x(corners[i]);
            radii[2 * i + 1] = q1.b_2.y(corners[i]);
        }
        path.a.addRoundRect(new RectF(r.a, r.b, r.c, r.d), radii, Path.Direction.CW);
    }

    /** addPath. */
    public static void b(i_2 path, i_2 other) {
        path.a.addPath(other.a);
    }

    /** addRect. */
    public static void c(i_2 path, q1.c_2 rect) {
        path.a.addRect(rect.a, rect.b, rect.c, rect.d, Path.Direction.CW);
    }
}
