/** Stands for Compose's Stroke under its short name (stand-in). */
package t1;

public class h_2 extends e_2 {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;
    /** width under Compose's short name (ComposeLambdaDispatcher's check-box outline reads it). */
    public final float a;

    /** Stroke(width, miter, cap, join, pathEffect) with a default mask. */
    public h_2(float width, float miter, int cap, int join, int mask) {
        this.width = (mask & 1) != 0 ? 0f : width;
        this.miter = (mask & 2) != 0 ? 4f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
        this.a = this.width;
    }
}
