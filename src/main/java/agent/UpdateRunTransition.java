/*
 * Transition that writes an updated AgentRun together with its task display, tied to the revision
 * the writer expects to replace. The task id and run id are copied from the run at construction,
 * so getTaskId and getRunId always match the run. equals and hashCode leave out these two derived
 * ids, since the run already determines them.
 */
package agent;

public final class UpdateRunTransition implements AgentTransition {

    public final String commandId;

    public final AgentRun run;

    public final TaskDisplay taskDisplay;

    public final long expectedRevision;

    public final String taskId;

    public final String runId;

    public UpdateRunTransition(String commandId, AgentRun run, TaskDisplay taskDisplay, long expectedRevision) {
        ee.l_2.i("commandId", commandId);
        ee.l_2.i("taskDisplay", taskDisplay);
        this.commandId = commandId;
        this.run = run;
        this.taskDisplay = taskDisplay;
        this.expectedRevision = expectedRevision;
        // The run is dereferenced here, so a null run throws NullPointerException during
        // construction.
        this.taskId = run.taskId;
        this.runId = run.runId;
    }

    @Override
    public final String getCommandId() {
        return this.commandId;
    }

    @Override
    public final String getRunId() {
        return this.runId;
    }

    @Override
    public final String getTaskId() {
        return this.taskId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateRunTransition)) {
            return false;
        }
        UpdateRunTransition updateRunTransition = (UpdateRunTransition) obj;
        return ee.l_2.e(this.commandId, updateRunTransition.commandId) && ee.l_2.e(this.run, updateRunTransition.run) && this.taskDisplay == updateRunTransition.taskDisplay && this.expectedRevision == updateRunTransition.expectedRevision;
    }

    @Override
    public final int hashCode() {
        // The fields are folded with multiplier 31 in the order commandId, run, taskDisplay,
        // expectedRevision. None of them is checked for null.
        return Long.hashCode(this.expectedRevision) + ((this.taskDisplay.hashCode() + ((this.run.hashCode() + (this.commandId.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "UpdateRunTransition(commandId=" + this.commandId + ", run=" + this.run + ", taskDisplay=" + this.taskDisplay + ", expectedRevision=" + this.expectedRevision + ")";
    }
}
