package engine;

/**
 * The chat engine app.ui.ScreenLambda opcode 2 wraps: the backend its calls stream from
 * (a backend.ChatBackend).
 */
public final class ChatEngine {
    public final Object backend;

    public ChatEngine(Object backend) {
        this.backend = backend;
    }
}
