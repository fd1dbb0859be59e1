/** Stands for Kotlin's CloseableKt (closeFinally) under the name streams.CloseableUtils (extends a.a_2). */
package streams;

public class CloseableUtils extends a.a_2 {
    protected CloseableUtils() {
    }
}
