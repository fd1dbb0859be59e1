/** Stands for Kotlin's CloseableKt and ResultKt under another short name (extends a.a_2; e = closeFinally). */
package y0;

public class a_2 extends a.a_2 {
    protected a_2() {
    }

    /** closeFinally(closeable, cause). */
    public static void e(java.io.Closeable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }
}
