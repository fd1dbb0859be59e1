package callbacks;

import java.util.List;

/**
 * Where the session commands hand the session list after a change (TwoArgFunctionReference 7 / 14:
 * sessionsSink.accept(sessions) after a branch or a rename): the session feature's session write,
 * CallbackDispatcher kind 1 over the view model's persistChatSessions (the same write
 * ChatImageCoordinator.onSessionOpened makes).
 */
public final class SessionsSink {
    private final app.callbacks.UnaryFunction write;

    public SessionsSink(app.callbacks.UnaryFunction write) {
        this.write = write;
    }

    public void accept(List sessions) {
        write.invoke(sessions);
    }
}
