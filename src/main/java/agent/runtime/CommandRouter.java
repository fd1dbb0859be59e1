package agent.runtime;

/** The agent loop's command router as its saved frames hold it: route suspends and resumes here. */
public final class CommandRouter implements RunExecutor {
    public final Object runtime;

    public CommandRouter(Object runtime) {
        this.runtime = runtime;
    }

    /**
     * A run without a workflow binding goes through the loop. The loop's first call (route on a fresh
     * AgentLoopContinuation keeping the run, task, resume state and skill cache) is not in this code, so it fails here.
     */
    @Override
    public Object execute(agent.AgentRun run, agent.AgentTask task, AgentLoopResume resume, cache.LruCache skillBodies, kotlin.coroutines.Continuation<? super Object> continuation) {
        throw new IllegalStateException("The agent loop's route is not in this code; run " + run.runId + " cannot start");
    }

    /** Re-entry point of route's saved frame; no first call of it exists in this code. */
    public Object route(Object run, Object task, Object command, Object budget, Object listener, ud.c_2 frame) {
        throw new IllegalStateException("route was resumed without having been started");
    }
}
