/** Stands for Compose's Canvas under its short name (stand-in; draws nothing): i save, r restore, g clipPath. */
package r1;

public class r_2 {
    /** save. */
    public void i() {
    }

    /** restore. */
    public void r() {
    }

    /** clipPath(path, op). */
    public void g(Object path, int op) {
    }

    /** drawPath(path, paint): nothing is drawn. */
    public void c(i_2 path, g paint) {
    }

    /** drawRect-like helper of the code. */
    public static void n(r_2 canvas, q1.c_2 rect) {
    }
}
