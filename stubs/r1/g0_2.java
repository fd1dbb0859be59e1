/** Stands for Compose's Outline.Rectangle under its short name (stand-in): f is its rectangle. */
package r1;

public class g0_2 extends z_2 {
    public final q1.c_2 f;

    public g0_2(q1.c_2 rect) {
        this.f = rect;
    }
}
