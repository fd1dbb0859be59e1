package app.toolrun;

/**
 * The owner of two suspending steps of a run's tool call whose saved frames re-enter it: runTool
 * (agent.runtime.RunToolContinuation: the run, the tool runtime command, the request and the tool
 * key) and streamResult (StatusContinuation). Each frame calls back with itself on resume; no first
 * call of either step exists in this code, so a frame can only reach them if it was never started,
 * and that is an error.
 */
public final class ToolRunFlow {
    private ToolRunFlow() {
    }

    private static IllegalStateException notStarted(String name) {
        return new IllegalStateException(name + " was resumed without having been started");
    }

    public static Object runTool(Object run, Object command, Object request, Object toolKey, sd.d_2 frame) {
        throw notStarted("runTool");
    }

    public static Object streamResult(Object run, Object command, sd.d_2 frame) {
        throw notStarted("streamResult");
    }
}
