package app.agent2;

/**
 * The owner of two suspending steps whose saved frames re-enter it: handleState (the chat commit's
 * CommitContinuation) and collectImports (SuspendTaskContinuation). Each frame calls back with
 * itself on resume; no first call of either step exists in this code, so a frame can only reach
 * them if it was never started, and that is an error.
 */
public final class ImportCoroutine {
    private static IllegalStateException notStarted(String name) {
        return new IllegalStateException(name + " was resumed without having been started");
    }

    public Object handleState(Object state, Object frame) {
        throw notStarted("handleState");
    }

    public Object collectImports(Object source, Object frame) {
        throw notStarted("collectImports");
    }
}
