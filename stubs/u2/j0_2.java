/** Stands for Compose's TextLayoutResult under its short name (stand-in; the stand-in lays text out in TextViews): a is its input. */
package u2;

public class j0_2 {
    public i0_2 a = new i0_2();
    /** The multi-paragraph. */
    public n_2 b;
    /** The laid-out size (packed IntSize); the stand-in lays text out in TextViews, so none is kept. */
    public long c;

    /** hasVisualOverflow: the stand-in lays nothing out itself, so there is none. */
    public boolean d() {
        return false;
    }

    /** getBoundingBox(offset): an empty box (no layout is kept). */
    public q1.c_2 b(int offset) {
        return new q1.c_2(0f, 0f, 0f, 0f);
    }

    /** getPathForRange(start, end): an empty path. */
    public r1.i_2 i(int start, int end) {
        return r1.k_2.a();
    }
}
