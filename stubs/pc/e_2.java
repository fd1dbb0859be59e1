/** Stands for Compose's DrawContext of CanvasDrawScope under its short name (stand-in): m canvas, X transform, o/G size. */
package pc;

public class e_2 {
    private long size;
    public Object X = new rb.a0_2(this);

    /** The CanvasDrawScope this context belongs to (its draw params hold density, direction, canvas, size). */
    public Object Y;
    /** graphicsLayer: the layer being drawn, null outside one. */
    public Object s_3;
    private r1.r_2 canvas;

    /** canvas. */
    public r1.r_2 m() {
        if (this.canvas == null) {
            this.canvas = new r1.r_2();
        }
        return this.canvas;
    }

    /** setCanvas. */
    public void D(r1.r_2 canvas) {
        this.canvas = canvas;
        if (this.Y instanceof t1.b_2) {
            ((t1.b_2) this.Y).a.c = canvas;
        }
    }

    /** setDensity. */
    public void E(g3.c_2 density) {
        if (this.Y instanceof t1.b_2) {
            ((t1.b_2) this.Y).a.a = density;
        }
    }

    /** setLayoutDirection. */
    public void F(g3.m_2 direction) {
        if (this.Y instanceof t1.b_2) {
            ((t1.b_2) this.Y).a.b = direction;
        }
    }

    /** size. */
    public long o() {
        return this.size;
    }

    /** setSize. */
    public void G(long newSize) {
        this.size = newSize;
    }
}
