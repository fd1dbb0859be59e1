package agent.runtime;

/** The agent loop's command router: execute runs a run through the loop (AgentLoop); route is its saved frame's re-entry. */
public final class CommandRouter implements RunExecutor {
    public final Object runtime;

    public CommandRouter(Object runtime) {
        this.runtime = runtime;
    }

    /** A run without a workflow binding goes through the loop (AgentLoop), from its resume state when it has one. */
    @Override
    public Object execute(agent.AgentRun run, agent.AgentTask task, AgentLoopResume resume, cache.LruCache skillBodies, kotlin.coroutines.Continuation<? super Object> continuation) {
        return AgentLoop.INSTANCE.run(this, run, task, resume, continuation);
    }

    /** Re-entry point of route's saved frame (AgentLoopContinuation, which nothing builds: execute calls AgentLoop.run directly). */
    public Object route(Object run, Object task, Object command, Object budget, Object listener, ud.c_2 frame) {
        throw new IllegalStateException("route was resumed without having been started");
    }
}
