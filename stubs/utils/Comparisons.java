/**
 * Stands for Compose's attachComposeStackTrace(throwable, lookup) under the name utils.Comparisons.handleFailure
 * (stand-in: the stand-in keeps no composition stack traces, so the exception is handed back as it is and the lookup is
 * not run).
 */
package utils;

public final class Comparisons {
    private Comparisons() {
    }

    public static Throwable handleFailure(Throwable exception, Object lookup) {
        return exception;
    }
}
