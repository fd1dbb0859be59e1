package app.agent5;

/** What the model asked for in one turn: a tool call, a question to the user, or the final answer. */
public interface AgentAction {
}
