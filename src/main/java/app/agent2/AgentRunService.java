package app.agent2;

/**
 * The agent store's run operations (create, update, compare-and-set, touch a run, move a task to
 * another state). Each suspends in a saved frame of its own and resumes here.
 */
public final class AgentRunService {
    public final Object store;

    public AgentRunService(Object store) {
        this.store = store;
    }

    // Re-entry points of saved frames; no first call of these exists in this code, so a frame can
    // only reach them if it was never started, which is an error.

    private static IllegalStateException notStarted(String name) {
        return new IllegalStateException(name + " was resumed without having been started");
    }

    public Object touchRun(Object runId, long atMillis, ud.c_2 frame) {
        throw notStarted("touchRun");
    }

    public Object transitionTask(Object taskId, Object from, Object to, long atMillis, ud.c_2 frame) {
        throw notStarted("transitionTask");
    }

    public Object createRun(Object run, ud.c_2 frame) {
        throw notStarted("createRun");
    }

    public Object updateRun(Object run, ud.c_2 frame) {
        throw notStarted("updateRun");
    }

    public Object casRun(Object run, long expectedRevision, ud.c_2 frame) {
        throw notStarted("casRun");
    }
}
