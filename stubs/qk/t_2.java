/** Stands for androidx.tracing's Trace internals under a short name (a_3 = app trace tag, d = cached asyncTraceEnd Method, Q = truncated label, u = handleException), as androidx.tracing 1.0.0 does them; r is Compose's TextFieldValue.getSelectedText under the same short name. */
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

    /**
     * Compose's TextFieldValue.getSelectedText under the same short name (R8 gave it to two
     * classes): the text inside the value's selection.
     */
    public static u2.g r(z2.v_2 value) {
        int start = Math.min(u2.l0_2.f(value.b), u2.l0_2.e(value.b));
        int end = Math.max(u2.l0_2.f(value.b), u2.l0_2.e(value.b));
        return new u2.g(value.a.s.substring(start, end));
    }
}
