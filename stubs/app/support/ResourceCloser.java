/** Stands for Kotlin's AutoCloseableKt.closeFinally under the name app.support.ResourceCloser (hands on to wl.b_2.h). */
package app.support;

public final class ResourceCloser {
    private ResourceCloser() {
    }

    public static void closeWithSuppressed(AutoCloseable closeable, Throwable cause) {
        wl.b_2.h(closeable, cause);
    }
}
