/*
 * Records which ExecutionProfile is active, if any, and whether the engine is loaded. Both fields
 * drive equality and hashing.
 */
package agent.lease;

import app.inference.ExecutionProfile;

public final class EngineSnapshot {
    public final ExecutionProfile activeProfile;
    public final boolean loaded;

    public EngineSnapshot(ExecutionProfile executionProfile, boolean loaded) {
        this.activeProfile = executionProfile;
        this.loaded = loaded;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EngineSnapshot)) {
            return false;
        }
        EngineSnapshot o = (EngineSnapshot) other;
        if (!ee.l_2.e(this.activeProfile, o.activeProfile)) {
            return false;
        }
        return this.loaded == o.loaded;
    }

    public final int hashCode() {
        ExecutionProfile executionProfile = this.activeProfile;
        // A null profile hashes as 0. For example, (null, true) gives 0 * 31 +
        // Boolean.hashCode(true) = 1231.
        int hashCode = (executionProfile == null ? 0 : executionProfile.hashCode()) * 31;
        return Boolean.hashCode(this.loaded) + hashCode;
    }

    public final String toString() {
        // The label is AgentEngineExecutionSnapshot rather than the class name.
        return "AgentEngineExecutionSnapshot(activeProfile=" + this.activeProfile + ", loaded=" + this.loaded + ")";
    }
}
