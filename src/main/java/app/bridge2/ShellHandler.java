package app.bridge2;

/**
 * The owner of the privileged shell route's suspending steps whose saved frames re-enter it:
 * confirm (ProbeContinuation), execute (SuspendContinuation: the ShellInvocation and the running
 * process's reference) and handle (RetryContinuation: the retry delay, the channel and the text).
 * Each frame calls back with itself on resume; nothing in this code builds the handler or makes a
 * first call of these steps, so a frame can only reach them if it was never started, which is an
 * error.
 */
public final class ShellHandler {
    private static IllegalStateException notStarted(String name) {
        return new IllegalStateException(name + " was resumed without having been started");
    }

    public Object confirm(Object request, Object frame) {
        throw notStarted("confirm");
    }

    public Object execute(Object command, Object frame) {
        throw notStarted("execute");
    }

    public Object handle(Object request, Object frame) {
        throw notStarted("handle");
    }
}
