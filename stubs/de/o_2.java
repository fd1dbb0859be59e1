/** Stands for Kotlin's Function3 (extends kotlin.jvm.functions.Function3; f(a, b, c) is invoke). */
package de;

public interface o_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R>, nd.e_2<R> {
    /** The code's name for invoke; implement one of the two. */
    default R f(P1 p1, P2 p2, P3 p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return f(p1, p2, p3);
    }
}
