package workflow4;

import ee.l_2;

/**
 * A scheduled definition version whose run could not be carried out by a wake: the failure it threw. Worked out
 * from WorkflowWakeWorker, which counts these as "failed"; the schedule keeps its slot due for the next wake.
 */
public final class FailedDefinition implements DefinitionOutcome {
    public final String definitionId;

    public final long version;

    public final Throwable error;

    public FailedDefinition(String definitionId, long version, Throwable error) {
        l_2.i("definitionId", definitionId);
        l_2.i("error", error);
        this.definitionId = definitionId;
        this.version = version;
        this.error = error;
    }

    /** Throwable does not override equals, so two failures are equal only when they hold the same exception. */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FailedDefinition)) return false;
        FailedDefinition that = (FailedDefinition) other;
        if (!l_2.e(this.definitionId, that.definitionId)) return false;
        if (this.version != that.version) return false;
        if (!l_2.e(this.error, that.error)) return false;
        return true;
    }

    public final int hashCode() {
        return this.error.hashCode() + ((Long.hashCode(this.version) + (this.definitionId.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Failed(definitionId=");
        builder.append(this.definitionId);
        builder.append(", version=");
        builder.append(this.version);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(')');
        return builder.toString();
    }
}
