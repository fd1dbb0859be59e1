package agent;

/**
 * One change the agent store applies in a transaction, named by the command that asked for it.
 * Transitions that report their command, run or task override the getters; the others give null.
 */
public interface AgentTransition {
    default String getCommandId() {
        return null;
    }

    default String getRunId() {
        return null;
    }

    default String getTaskId() {
        return null;
    }
}
