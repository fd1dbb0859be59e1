/** Stands for Compose's DrawContext of CanvasDrawScope under its short name (stand-in): m canvas, X transform, o/G size. */
package pc;

public class e_2 {
    private long size;
    public Object X = new rb.a0_2(this);

    /** canvas. */
    public r1.r_2 m() {
        return new r1.r_2();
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
