package app.agent4;

/**
 * Which agent command the workspace is sending: creating a task, answering a question, resolving an
 * approval, or (from the task detail, ActionReference) starting, cancelling or continuing a run.
 */
public enum AgentMode {
    CREATE_TASK,
    ANSWER_QUESTION,
    RESOLVE_APPROVAL,
    START_RUN,
    CANCEL_RUN,
    CONTINUE_TASK
}
