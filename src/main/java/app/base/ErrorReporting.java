package app.base;

/** A throwable the code deliberately goes on without (BundleReport's settings intent that no activity handles): it is logged and dropped. */
public final class ErrorReporting {
    private ErrorReporting() {
    }

    public static void logIgnoredThrowable(Throwable throwable) {
        android.util.Log.w("ErrorReporting", "ignored", throwable);
    }
}
