/** Stands for Kotlin's Function0 (extends kotlin.jvm.functions.Function0; b() is invoke()). */
package de;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R>, nd.e_2<R> {
    /** The code's name for invoke; implement one of the two. */
    default R b() {
        return invoke();
    }

    @Override
    default R invoke() {
        return b();
    }
}
