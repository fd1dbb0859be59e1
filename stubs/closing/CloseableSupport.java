/** Stands for Kotlin's CloseableKt.closeFinally under the name closing.CloseableSupport (extends a.a_2). */
package closing;

public class CloseableSupport extends a.a_2 {
    protected CloseableSupport() {
    }
}
