/** Stands for Kotlin's AutoCloseableKt.closeFinally under the name app.io.Comparisons (hands on to wl.b_2.h). */
package app.io;

public final class Comparisons {
    private Comparisons() {
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        wl.b_2.h(closeable, cause);
    }
}
