/** Stands for Compose's Outline.Rounded under its short name (stand-in): f is its rounded rectangle. */
package r1;

public class h0_2 extends z_2 {
    public final q1.d_2 f;

    public h0_2(q1.d_2 roundRect) {
        this.f = roundRect;
    }
}
