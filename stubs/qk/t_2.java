/** Stands for androidx.tracing's Trace internals under a short name (a_3 = app trace tag, d = cached asyncTraceEnd Method, Q = truncated label, u = handleException), as androidx.tracing 1.0.0 does them. */
package qk;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class t_2 {
    /** Trace.TRACE_TAG_APP. */
    public static long a_3 = 1L << 12;
    /** Trace.asyncTraceEnd, looked up on first use. */
    public static Method d;

    private t_2() {
    }

    /** Section labels longer than 127 characters are cut to 127. */
    public static String Q(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }

    /** A failure inside the traced call is rethrown; a failed reflective lookup is only logged. */
    public static void u(Exception exception, String methodName) {
        if (exception instanceof InvocationTargetException) {
            Throwable cause = exception.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        }
        Log.v("Trace", "Unable to call " + methodName + " via reflection", exception);
    }
}
