/** Stands for Compose's Shadow under its short name (stand-in): a colour, b offset (packed floats), c blur radius. */
package r1;

public final class p0 {
    public final long a;
    public final long b;
    public final float c;
    /** Shadow.None. */
    public static final p0 d = new p0(0L, 0L, 0f);

    public p0(long color, long offset, float blurRadius) {
        this.a = color;
        this.b = offset;
        this.c = blurRadius;
    }
}
