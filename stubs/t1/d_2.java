/**
 * Stands for Compose's DrawScope under its short name (stand-in). The stand-in draws nothing (views show
 * the nodes), so its draw functions, only called from draw blocks that never run, do nothing.
 */
package t1;

public interface d_2 extends g3.c_2 {
    /** size (packed floats). */
    long d();

    static void s(Object... args) {
    }

    static void F(Object... args) {
    }

    static void K(Object... args) {
    }

    static void g(Object... args) {
    }

    static void c0(Object... args) {
    }

    static void A0(Object... args) {
    }

    static void n(Object... args) {
    }

    static void j0(Object... args) {
    }
}
