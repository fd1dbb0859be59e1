package workflow;

/** A running agent session as the agent runtime holds it (app.chat4.AgentRuntime.session): stop ends it. */
public interface AgentSession {
    void stop();
}
