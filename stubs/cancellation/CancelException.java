/** Stands for Compose's PlatformOptimizedCancellationException under the name cancellation.CancelException (a CancellationException that skips filling its stack trace). */
package cancellation;

public class CancelException extends java.util.concurrent.CancellationException {
    public CancelException(String message, int unused) {
        super(message);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
