/** Stands for Compose's CacheDrawScope under its short name (stand-in): a holds the draw size (d()). */
package o1;

public class d_2 implements g3.c_2 {
    public t1.d_2 a;

    @Override
    public float g() {
        return 1f;
    }
}
