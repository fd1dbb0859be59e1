/*
 * Pairs a MainUiState snapshot with a status message that may be null, and exposes the snapshot
 * through LocalImageStateSource. equals, hashCode and toString use both fields.
 */
package com.ralbetro.mca;

public final class StatusFields implements LocalImageStateSource {
    public final String statusMessage;
    public final MainUiState snapshot;

    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusFields)) {
            return false;
        }
        StatusFields statusFields = (StatusFields) other;
        if (!ee.l_2.e(this.snapshot, statusFields.snapshot)) {
            return false;
        }
        return ee.l_2.e(this.statusMessage, statusFields.statusMessage);
    }

    @Override
    public final int hashCode() {
        // snapshot must be non-null here, while a null statusMessage adds 0.
        int iHashCode = this.snapshot.hashCode() * 31;
        String str = this.statusMessage;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "StatusFields(snapshot=" + this.snapshot + ", statusMessage=" + this.statusMessage + ")";
    }

    /**
     * The state comes first and the message second, the reverse of the field declarations.
     */
    public StatusFields(MainUiState appState, String statusMessage) {
        this.snapshot = appState;
        this.statusMessage = statusMessage;
    }
}
