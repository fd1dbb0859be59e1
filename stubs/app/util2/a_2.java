/** Stands for Kotlin's CloseableKt under the short app.util2 name (e = closeFinally; extends app.util2.CloseableKt). */
package app.util2;

public final class a_2 extends CloseableKt {
    private a_2() {
    }

    public static void e(java.io.Closeable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }
}
