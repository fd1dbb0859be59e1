/** Stands for Kotlin's Function1 (extends kotlin.jvm.functions.Function1; c(p) is invoke(p)). */
package de;

public interface k_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, nd.e_2<R> {
    /** The code's name for invoke; implement one of the two. */
    default R c(P1 p1) {
        return invoke(p1);
    }

    @Override
    default R invoke(P1 p1) {
        return c(p1);
    }

    /** A k_2 that hands each call on to f, for a Java lambda (k_2 has no single abstract method). */
    static <P1, R> k_2<P1, R> of(kotlin.jvm.functions.Function1<P1, R> f) {
        return new k_2<P1, R>() {
            @Override
            public R invoke(P1 p1) {
                return f.invoke(p1);
            }
        };
    }
}
