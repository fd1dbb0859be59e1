/** Stands for Compose's LayoutNodeDrawScope under its short name (stand-in; the stand-in draws nothing). */
package j2;

public class h0_2 implements t1.d_2, codec2.ContentDrawScope {
    public t1.b_2 a = new t1.b_2();

    /** drawContent. */
    public void a() {
    }

    @Override
    public float g() {
        return 1f;
    }

    @Override
    public long d() {
        return 0L;
    }
}
