package app.toolpkg;

/**
 * The tool runtime's and image engine's suspend steps that R8 gathered under one name, with the
 * failure text they report. The steps' own bodies are not in this tree; each says so when called.
 */
public final class Sha256Hasher {
    private Sha256Hasher() {
    }

    /** The text a failed generation reports: the exception's message, else its class name. */
    public static String describeFailure(Throwable failure) {
        String message = failure.getMessage();
        if (message == null || message.trim().isEmpty()) {
            return failure.getClass().getSimpleName();
        }
        return message;
    }

    private static UnsupportedOperationException missing(String name) {
        return new UnsupportedOperationException("Sha256Hasher." + name);
    }

    public static Object approve(Object a, Object b, Object c, Object d, kotlin.coroutines.Continuation continuation) {
        throw missing("approve");
    }

    public static Object call(Object a, Object b, kotlin.coroutines.Continuation continuation) {
        throw missing("call");
    }

    public static Object execute(Object a, Object b, Object c, kotlin.coroutines.Continuation continuation) {
        throw missing("execute");
    }

    public static Object finalizeCommand(Object a, Object b, kotlin.coroutines.Continuation continuation) {
        throw missing("finalizeCommand");
    }

    public static Object prepareCommand(Object a, Object b, Object c, kotlin.coroutines.Continuation continuation) {
        throw missing("prepareCommand");
    }

    public static Object reserve(Object a, Object b, Object c, Object d, Object e, kotlin.coroutines.Continuation continuation) {
        throw missing("reserve");
    }

    public static Object review(Object a, Object b, Object c, kotlin.coroutines.Continuation continuation) {
        throw missing("review");
    }

    public static Object validateCommand(Object a, Object b, kotlin.coroutines.Continuation continuation) {
        throw missing("validateCommand");
    }

    public static Object downloadBundle(Object a, boolean b, kotlin.coroutines.Continuation continuation) {
        throw missing("downloadBundle");
    }

    public static Object resolveProfile(Object a, Object b, kotlin.coroutines.Continuation continuation) {
        throw missing("resolveProfile");
    }

    // GenerateCall's steps of one JalviMex generation: the SDK's native generate run with a token
    // callback feeding resultHolder (true when a greedy short turn collapsed and is to be rescued),
    // the native session reset, and the SDK generation config built from the request's options.
    // The JalviMex SDK is not in this build (app.inference.LlamaCppRuntime never loads a model, so
    // no GenerateCall runs); each says so when called.

    public static boolean runGeneration(app.inference.LlamaCppRuntime session, String prompt, boolean useGreedy,
            java.lang.reflect.Method generate, Object nativeHandle, long nativeContextPtr, String template,
            app.inference.ChunkQueue resultHolder, ee.x_2 stopCondition, com.jalvimex.sdk.bean.GenerationConfig config,
            boolean rescue) {
        throw missing("runGeneration");
    }

    public static int resetNativeSession(app.inference.LlamaCppRuntime session, Object nativeHandle, long nativeContextPtr) {
        throw missing("resetNativeSession");
    }

    public static com.jalvimex.sdk.bean.GenerationConfig buildGenerationConfig(app.inference.GenerationParams options, boolean rescue) {
        throw missing("buildGenerationConfig");
    }
}
