package app.agent5;

/** One entry of the agent transcript: the assistant's envelope, a tool result, the user's answer, or a protocol error. */
public interface AgentStepResult {
}
