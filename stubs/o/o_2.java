/** Stands for Compose's AnimationVector under its short name o.o_2 (stand-in): a(i) get, e(v, i) set, b() size, c() a new vector of the same size. */
package o;

public abstract class o_2 {
    /** get(index). */
    public abstract float a(int index);

    /** size. */
    public abstract int b();

    /** newVector. */
    public abstract o_2 c();

    /** set(index, value) as R8 left it: e(value, index). */
    public abstract void e(float value, int index);
}
