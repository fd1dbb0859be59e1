package app.toolpkg;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The agent runtime's suspend steps that R8 gathered under one name, with two small text helpers.
 * The steps' own bodies are not in this tree; each says so when called.
 */
public final class RuntimeHelpers {
    /** How much of a process stream is kept (the rest is read and dropped). */
    public static final int TEXT_LIMIT_BYTES = 1 << 20;

    private RuntimeHelpers() {
    }

    /** The stream as UTF-8 text, keeping the first TEXT_LIMIT_BYTES bytes; the rest is drained. */
    public static String readTextLimited(InputStream input) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) >= 0) {
                int room = TEXT_LIMIT_BYTES - out.size();
                if (room > 0) {
                    out.write(buffer, 0, Math.min(room, read));
                }
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    /** A display name with surrounding blanks cut and inner runs of whitespace made one space. */
    public static String normalizeName(String name) {
        return name.trim().replaceAll("\\s+", " ");
    }

    /** Refuses a manifest field: a ToolPackageException with the code, the field path and the message. */
    public static void throwInvalidField(app.elrevo.ErrorCode code, String fieldPath, String message) {
        throw sneaky(new app.elrevo.ToolPackageException(code, fieldPath, message));
    }

    /** throwInvalidField under the name ThirdPartyManifestParser calls it by. */
    public static void requireValue(app.elrevo.ErrorCode code, String fieldPath, String message) {
        throwInvalidField(code, fieldPath, message);
    }

    private static UnsupportedOperationException missing(String name) {
        return new UnsupportedOperationException("RuntimeHelpers." + name);
    }

    /*
     * resolveApproval, runTurn (continue task) and answerQuestion: the workspace commands' bodies stand in
     * agent/runtime/EngineCommandSteps.kt (Kotlin), which TaskSuspendLambda's kinds 2, 3 and 7 call; these
     * entries are only the saved frames' re-entries, which no first call starts.
     */
    public static Object resolveApproval(Object a, Object b, kotlin.coroutines.Continuation continuation) {
        throw missing("resolveApproval");
    }

    public static Object executeRunningInvocation(Object a, Object b, Object c, Object d, long e, Object f, Object g, kotlin.coroutines.Continuation continuation) {
        throw missing("executeRunningInvocation");
    }

    public static Object resumeRun(Object a, Object b, kotlin.coroutines.Continuation continuation) {
        throw missing("resumeRun");
    }

    public static Object answerQuestion(Object a, Object b, kotlin.coroutines.Continuation continuation) {
        throw missing("answerQuestion");
    }

    /** The approved outbox entry's dispatch step (agent.runtime.TaskSuspendLambda kind 4, WorkflowEngine.loadState). */
    public static Object settle(Object engine, Object entry) {
        throw missing("settle");
    }

    public static Object runTurn(Object a, Object b, kotlin.coroutines.Continuation continuation) {
        throw missing("runTurn");
    }

    public static Object finishInvocationResult(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, kotlin.coroutines.Continuation continuation) {
        throw missing("finishInvocationResult");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
