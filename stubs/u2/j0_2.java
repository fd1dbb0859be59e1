/** Stands for Compose's TextLayoutResult under its short name (stand-in; the stand-in lays text out in TextViews): a is its input. */
package u2;

public class j0_2 {
    public Object a;

    /** getPathForRange(start, end): an empty path. */
    public r1.i_2 i(int start, int end) {
        return r1.k_2.a();
    }
}
