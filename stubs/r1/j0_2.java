/** Stands for Compose's Path (as an Outline's path) and its helpers under a short name (stand-in): a the AndroidPath (r1.i_2, itself a j0_2, whose a is itself); statics add a round rect, a path or a rect. */
package r1;

import android.graphics.Path;
import android.graphics.RectF;

public class j0_2 implements graphics.DrawPath {
    public final i_2 a;

    public j0_2(i_2 path) {
        this.a = path;
    }

    /** For the AndroidPath itself. */
    j0_2() {
        this.a = this instanceof i_2 ? (i_2) this : null;
    }

    /** The path's fill type (0 non-zero, 1 even-odd). */
    public void b(int fillType) {
        this.a.a.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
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

    /** addPath of an outline's path. */
    public static void b(i_2 path, j0_2 other) {
        b(path, other.a);
    }

    /** addRect. */
    public static void c(i_2 path, q1.c_2 rect) {
        path.a.addRect(rect.a, rect.b, rect.c, rect.d, Path.Direction.CW);
    }
}
