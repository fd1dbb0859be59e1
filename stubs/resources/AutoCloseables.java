/** Stands for Kotlin's AutoCloseableKt (closeFinally) under the name resources.AutoCloseables (hands on to kotlin.jdk7.AutoCloseableKt). */
package resources;

public final class AutoCloseables {
    private AutoCloseables() {
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }
}
