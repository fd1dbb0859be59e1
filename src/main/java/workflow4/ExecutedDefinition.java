package workflow4;

import ee.l_2;

/**
 * A scheduled definition version that a wake ran: its run result (completed, failed, suspended or a refused start).
 * Worked out from WorkflowWakeWorker, which counts these as "executed", and the schedule pass that runs each due
 * schedule through WorkflowScheduleStep.
 */
public final class ExecutedDefinition implements DefinitionOutcome {
    public final String definitionId;

    public final long version;

    public final Run run;

    public ExecutedDefinition(String definitionId, long version, Run run) {
        l_2.i("definitionId", definitionId);
        l_2.i("run", run);
        this.definitionId = definitionId;
        this.version = version;
        this.run = run;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExecutedDefinition)) return false;
        ExecutedDefinition that = (ExecutedDefinition) other;
        if (!l_2.e(this.definitionId, that.definitionId)) return false;
        if (this.version != that.version) return false;
        if (!l_2.e(this.run, that.run)) return false;
        return true;
    }

    public final int hashCode() {
        return this.run.hashCode() + ((Long.hashCode(this.version) + (this.definitionId.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Executed(definitionId=");
        builder.append(this.definitionId);
        builder.append(", version=");
        builder.append(this.version);
        builder.append(", run=");
        builder.append(this.run);
        builder.append(')');
        return builder.toString();
    }
}
