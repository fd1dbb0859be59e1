package app.agent4;

/** Which agent command the home is sending: creating a task, answering a question, or resolving an approval. */
public enum AgentMode {
    CREATE_TASK,
    ANSWER_QUESTION,
    RESOLVE_APPROVAL
}
