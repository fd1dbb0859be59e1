package app.chat4;

/**
 * The agent runtime's parts its teardown (HostAssemblyTask kind 1, the "agent" step of the app's
 * process close in RuntimeStepAction) clears under this object's monitor: the seven listeners, the
 * running session, the two HTTP clients (the plain and the streaming one), then the lease registry's
 * active lease and the runtime's job. READING: this code builds no agent runtime that fills the
 * listeners, session or clients (the agent runs as workflow.AgentService through AgentStartup), so the
 * factory's runtime starts with none; the registry and the job are made on first use, so the teardown
 * releases no lease and cancels a job nothing runs under.
 */
public final class AgentRuntime {
    public Object statusListener;
    public Object resultListener;
    public Object errorListener;
    public Object stepListener;
    public Object toolListener;
    public Object logListener;
    public Object stopListener;
    public workflow.AgentSession session;
    public uh.p_2 httpClient;
    public uh.p_2 streamingClient;
    /** The lease registry, made on first use (an nd.i_2 of app.recovery2.LeaseRegistry). */
    public final Object leaseRegistry = nd.p_2.of(app.recovery2.LeaseRegistry::new);
    /** The runtime's job, made on first use (an nd.i_2 of a dh.e1_2). */
    public final Object job = nd.p_2.of(() -> dh.e1_2.of(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
}
