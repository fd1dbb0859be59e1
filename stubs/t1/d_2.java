/**
 * Stands for Compose's DrawScope under its short name (stand-in). The stand-in draws nothing (views show
 * the nodes), so its draw functions, only called from draw blocks that never run, do nothing.
 */
package t1;

public interface d_2 extends g3.c_2 {
    /** size (packed floats). */
    long d();

    /** drawContext. */
    default pc.e_2 i0() {
        return new pc.e_2();
    }

    /** center (packed floats). */
    default long s0() {
        long size = d();
        return q1.b_2.pack(q1.b_2.x(size) / 2f, q1.b_2.y(size) / 2f);
    }

    /** layoutDirection. */
    default g3.m_2 getLayoutDirection() {
        return g3.m_2.Ltr;
    }

    /** drawArc and the other draw calls: nothing is drawn. */
    default void V(Object... args) {
    }

    default void Q(Object... args) {
    }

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
