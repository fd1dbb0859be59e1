/** Stands for Kotlin's Function4 (extends kotlin.jvm.functions.Function4; k(a, b, c, d) is invoke). */
package de;

public interface p_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>, nd.e_2<R> {
    /** The code's name for invoke; implement one of the two. */
    default R k(P1 p1, P2 p2, P3 p3, P4 p4) {
        return invoke(p1, p2, p3, p4);
    }

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return k(p1, p2, p3, p4);
    }
}
