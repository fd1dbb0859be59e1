/** Stands for Kotlin's CloseableKt (closeFinally) under the name streams.Closeables (extends a.a_2). */
package streams;

public class Closeables extends a.a_2 {
    protected Closeables() {
    }
}
