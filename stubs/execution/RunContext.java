/**
 * Stands for the call context of the unidentified service-call library that
 * workflow2.FunctionDispatcher kind 1 reaches (stand-in: the runtime whose dependency holds the client).
 */
package execution;

public class RunContext {
    public final app.agent2.RuntimeService runtime;

    public RunContext(app.agent2.RuntimeService runtime) {
        this.runtime = runtime;
    }
}
