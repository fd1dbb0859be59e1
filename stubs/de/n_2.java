/** Stands for Kotlin's Function2 (extends kotlin.jvm.functions.Function2). */
package de;

public interface n_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R>, nd.e_2<R> {
}
