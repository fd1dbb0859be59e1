/** Stands for Kotlin's CloseableKt (closeFinally) under the app.util2 name (hands on to kotlin.io.CloseableKt). */
package app.util2;

public class CloseableKt {
    protected CloseableKt() {
    }

    /** Closes the resource; a close failure is added to cause as suppressed, or thrown when cause is null. */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
