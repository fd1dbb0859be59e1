/** Stands for Kotlin's Function0 (extends kotlin.jvm.functions.Function0; b() is invoke()). */
package de;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
