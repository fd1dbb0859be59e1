/*
 * Holds the package screen's current operation and any pending delete confirmation.
 * isPackageOperationRunning reads the operation's status and reports true for exporting, importing
 * or deleting. isBusy and b return the same answer, and deleteInProgress narrows it to deleting
 * alone. copy$default builds updated states, and equals and hashCode accept null in either field.
 */
package app.agent4;

import ee.Intrinsics;

public final class AgentPackageUiState {
    public final AgentPackageOperationUi operation;
    public final AgentDeleteConfirmationUi deleteConfirmation;

    public AgentPackageUiState(AgentPackageOperationUi operation, AgentDeleteConfirmationUi deleteConfirmation) {
        this.operation = operation;
        this.deleteConfirmation = deleteConfirmation;
    }

    /**
     * Bit 1 set keeps the operation and bit 1 clear sets it to null, since there is no operation
     * argument. Bit 2 set keeps deleteConfirmation and bit 2 clear uses the argument. Example:
     * mask 1 with a new confirmation keeps the operation and replaces the confirmation, while mask
     * 0 also clears the operation.
     */
    public static AgentPackageUiState copy$default(AgentPackageUiState state, AgentDeleteConfirmationUi deleteConfirmation, int mask) {
        AgentPackageOperationUi operation = (mask & 1) != 0 ? state.operation : null;
        if ((mask & 2) != 0) {
            deleteConfirmation = state.deleteConfirmation;
        }
        state.getClass();
        return new AgentPackageUiState(operation, deleteConfirmation);
    }

    /**
     * A null operation gives a null status, which matches none of the three values, so the result
     * is false. Example: PACKAGE_IMPORTING fails the first test and passes the second, returning
     * true. Any other status falls through to the last comparison and gives false.
     */
    public final boolean isPackageOperationRunning() {
        AgentPackageOperationUi current = this.operation;
        AgentStatus status = null;
        AgentStatus firstStatus = current != null ? current.status : null;
        if (firstStatus == AgentStatus.PACKAGE_EXPORTING) {
            return true;
        }
        if (current != null) {
            status = current.status;
        }
        if (status == AgentStatus.PACKAGE_IMPORTING) {
            return true;
        }
        return status == AgentStatus.PACKAGE_DELETING;
    }

    /** isPackageOperationRunning, as WorkspaceActionRef's export actions call it. */
    public final boolean isBusy() {
        return isPackageOperationRunning();
    }

    /** isPackageOperationRunning under its short name (ComposeContentLambda: export/save/delete enabled only when none runs). */
    public final boolean b() {
        return isPackageOperationRunning();
    }

    /** Whether a package delete is running (the operation's status is PACKAGE_DELETING). */
    public final boolean deleteInProgress() {
        return this.operation != null && this.operation.status == AgentStatus.PACKAGE_DELETING;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentPackageUiState)) {
            return false;
        }
        AgentPackageUiState other = (AgentPackageUiState) obj;
        if (!Intrinsics.areEqual(this.operation, other.operation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deleteConfirmation, other.deleteConfirmation)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        AgentPackageOperationUi current = this.operation;
        // A null field hashes as 0, which keeps the hash consistent with equals treating two nulls
        // as equal.
        int hashCode = (current == null ? 0 : current.hashCode()) * 31;
        AgentDeleteConfirmationUi confirmation = this.deleteConfirmation;
        return hashCode + (confirmation != null ? confirmation.hashCode() : 0);
    }

    public final String toString() {
        return "AgentPackageUiState(operation=" + this.operation + ", deleteConfirmation=" + this.deleteConfirmation + ")";
    }
}
