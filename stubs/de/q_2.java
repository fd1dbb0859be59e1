/** Stands for Kotlin's Function5 (extends kotlin.jvm.functions.Function5; r(a, b, c, d, e) is invoke). */
package de;

public interface q_2<P1, P2, P3, P4, P5, R> extends kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R>, nd.e_2<R> {
    /** The code's name for invoke; implement one of the two. */
    default R r(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5) {
        return invoke(p1, p2, p3, p4, p5);
    }

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5) {
        return r(p1, p2, p3, p4, p5);
    }
}
