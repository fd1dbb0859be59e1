/** Stands for Compose's CanvasDrawScope under its short name (stand-in; draws nothing): s is its draw context. */
package t1;

public class b_2 implements d_2 {
    public pc.e_2 s = new pc.e_2();
    /** drawParams: density, layout direction, canvas and size the scope draws with. */
    public a_2 a = new a_2();

    {
        this.s.Y = this;
    }

    @Override
    public float g() {
        return 1f;
    }

    @Override
    public long d() {
        return this.s.o();
    }

    /** drawImage(image, paint): nothing is drawn. */
    public void c(r1.f_2 image, r1.l_2 paint) {
    }
}
