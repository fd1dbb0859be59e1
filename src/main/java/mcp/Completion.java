/*
 * Immutable value pairing an applied flag with a non-null ServerStatus, with equality and hashing
 * over both fields.
 */
package mcp;

import runtime.Checks;

public final class Completion {

    public final boolean applied;

    public final ServerStatus status;

    public Completion(boolean applied, ServerStatus status) {
        Checks.parameterNotNull("status", status);
        this.applied = applied;
        this.status = status;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Completion) {
                Completion other = (Completion) o;
                if (this.applied == other.applied && Checks.equal(this.status, other.status)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives 31 times Boolean.hashCode(applied) plus the status hash; the constructor rejects a
        // null status, so no null branch is needed here.
        int partial = Boolean.hashCode(this.applied) * 31;
        return status.hashCode() + partial;
    }

    @Override
    public final String toString() {
        return "Completion(applied=" + this.applied + ", status=" + this.status + ")";
    }
}
