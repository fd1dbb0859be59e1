package backend;

/**
 * A model backend as app.ui.ScreenLambda opcode 2 calls it: it opens the response stream of one
 * request in its execution context.
 */
public interface ChatBackend {
    streams.CatchingStream stream(inference.InferenceRequest request, inference.ExecutionContext context);
}
