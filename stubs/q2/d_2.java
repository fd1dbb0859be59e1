/** Stands for q2.d_2, an R8-renamed Compose animation holder (unclear which) (plain stand-in: f = its float animation (b = the value, b(v) sets it), c = a holder whose s_3 is a state). */
package q2;

public class d_2 {
    public final Motion f = new Motion();
    public final Holder c = new Holder();

    public d_2() {
    }

    public static class Motion {
        public float b;

        public void b(float value) {
            this.b = value;
        }
    }

    public static class Holder {
        public Object s_3;
    }
}
