package agent;

/**
 * One change the agent store applies in a transaction, named by the command that asked for it.
 * Transitions that report their command, run or task override the getters (under either name);
 * the others give null.
 */
public interface AgentTransition {
    default String commandId() {
        return null;
    }

    default String runId() {
        return null;
    }

    default String taskId() {
        return null;
    }

    default String getCommandId() {
        return commandId();
    }

    default String getRunId() {
        return runId();
    }

    default String getTaskId() {
        return taskId();
    }
}
