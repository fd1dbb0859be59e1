/** Stands for Kotlin's CloseableKt (closeFinally) under the name closeables.Closeables (extends a.a_2). */
package closeables;

public class Closeables extends a.a_2 {
    protected Closeables() {
    }
}
