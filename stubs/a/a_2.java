/** Stands for Kotlin's ResultKt and CloseableKt (createFailure, throwOnFailure, closeFinally; stand-in failures are nd.Failure, an nd.m_2). */
package a;

public class a_2 {
    protected a_2() {
    }

    /** createFailure(exception). */
    public static Object s(Throwable exception) {
        return new nd.Failure(exception);
    }

    public static Object createFailure(Throwable exception) {
        return s(exception);
    }

    /** throwOnFailure(result): rethrows the failure of a result, this stand-in's or the library's. */
    public static void o0(Object result) {
        Throwable failure = nd.m_2.exceptionOf(result);
        if (failure != null) {
            throw sneaky(failure);
        }
    }

    public static void throwOnFailure(Object result) {
        o0(result);
    }

    /** closeFinally(closeable, cause). */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /**
     * n0(text): a one-line display title of a text (no library counterpart found; worked out from its two callers,
     * AgentHomeComponents' workspace title and CommandContinuation's task title from the goal): runs of whitespace
     * become one space, the ends are trimmed, and the result is cut to 120 chars (the longest display title
     * AgentTaskController.createAgentTask accepts) without splitting a surrogate pair.
     */
    public static String n0(String text) {
        String title = text.replaceAll("\\s+", " ").trim();
        if (title.length() <= 120) {
            return title;
        }
        int end = Character.isHighSurrogate(title.charAt(119)) ? 119 : 120;
        return title.substring(0, end);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * The app's engine lifecycle once a generation's final stats arrive (ImageActionHandler kind 9, with isGenerating
     * set false): ready while the stats report a loaded model, else unloaded (as ModelLoadErrorHandler reads stats.loaded).
     */
    public static app.agent3.EngineLifecycle S(app.inference.RuntimeStats stats) {
        return stats.loaded ? app.agent3.EngineLifecycle.READY : app.agent3.EngineLifecycle.UNLOADED;
    }

    /** Compose's Rect(offset, size) from packed floats (Offset, Size): the rectangle at offset with that size. */
    public static q1.c_2 b(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        return new q1.c_2(left, top, left + width, top + height);
    }
}
