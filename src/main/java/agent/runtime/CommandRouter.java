package agent.runtime;

/** The agent loop's command router as its saved frames hold it: route suspends and resumes here. */
public final class CommandRouter {
    public final Object runtime;

    public CommandRouter(Object runtime) {
        this.runtime = runtime;
    }

    /** Re-entry point of route's saved frame; no first call of it exists in this code. */
    public Object route(Object run, Object task, Object command, Object budget, Object listener, ud.c_2 frame) {
        throw new IllegalStateException("route was resumed without having been started");
    }
}
