package app.model.files;

/**
 * Helpers R8 merged under this name: loose integer reading for the LiteRT-LM options
 * (LiteRtLmBackend), the trace section guard of the work runner (TaskRunnable), and the entry
 * points of agent-runtime suspend steps (execute, submitResumeRequest, prepareTurn,
 * resolveApprovalResume, pauseStaleResume) that only their own continuations call; those steps'
 * bodies are not in the tree, so they say so when called.
 */
public final class ModelSupport {
    /** The longest section name android.os.Trace accepts. */
    private static final int MAX_TRACE_LABEL_LENGTH = 127;

    private ModelSupport() {
    }

    /**
     * The value as an int when it is one: an integral number in int range, or text that parses as
     * an int after trimming. Null, JSON null, fractions, out-of-range numbers and other text give
     * null.
     */
    public static Integer toIntOrNull(Object value) {
        if (value == null || value == org.json.JSONObject.NULL) {
            return null;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).intValue();
        }
        if (value instanceof Long) {
            long l = (Long) value;
            return l >= Integer.MIN_VALUE && l <= Integer.MAX_VALUE ? (int) l : null;
        }
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && d >= Integer.MIN_VALUE && d <= Integer.MAX_VALUE ? (int) d : null;
        }
        try {
            return Integer.parseInt(value.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Whether system tracing is on (android.os.Trace.isEnabled, API 29 and later; off before). */
    public static boolean isTraceEnabled() {
        return android.os.Build.VERSION.SDK_INT >= 29 && android.os.Trace.isEnabled();
    }

    /** The label cut to the 127 characters a trace section name may have. */
    public static String truncateToMaxLength(String label) {
        return label.length() <= MAX_TRACE_LABEL_LENGTH ? label : label.substring(0, MAX_TRACE_LABEL_LENGTH);
    }

    public static Object execute(Object first, Object second, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("ModelSupport.execute");
    }

    public static Object submitResumeRequest(Object a, Object b, Object c, Object d, Object e, Object f, Object g,
                                             kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("ModelSupport.submitResumeRequest");
    }

    public static Object prepareTurn(Object a, Object b, Object c, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("ModelSupport.prepareTurn");
    }

    public static Object resolveApprovalResume(Object a, Object b, Object c, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("ModelSupport.resolveApprovalResume");
    }

    public static Object pauseStaleResume(Object a, Object b, Object c, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("ModelSupport.pauseStaleResume");
    }
}
