/*
 * Immutable pair of a MainUiState snapshot and an optional status message, exposed as a
 * LocalImageStateSource through getSnapshot. withStatusMessage builds a new instance with the same
 * snapshot and a replaced message instead of mutating this one. equals and hashCode treat two
 * instances as equal when both fields match.
 */
package com.ralbetro.mca;

import ee.l_2;

public final class ChatImageApprovalFields implements LocalImageStateSource {
    public final MainUiState snapshot;
    public final String statusMessage;

    public ChatImageApprovalFields(MainUiState snapshot, String statusMessage) {
        l_2.i("snapshot", snapshot);
        this.snapshot = snapshot;
        this.statusMessage = statusMessage;
    }

    /**
     * The source object is left unchanged. A null statusMessage is allowed, because the
     * constructor passes only snapshot to l_2.i.
     */
    public static ChatImageApprovalFields withStatusMessage(ChatImageApprovalFields chatImageApprovalFields, String statusMessage) {
        MainUiState snapshot = chatImageApprovalFields.snapshot;
        chatImageApprovalFields.getClass();
        l_2.i("snapshot", snapshot);
        return new ChatImageApprovalFields(snapshot, statusMessage);
    }

    @Override // com.ralbetro.mca.LocalImageStateSource
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatImageApprovalFields)) {
            return false;
        }
        ChatImageApprovalFields chatImageApprovalFields = (ChatImageApprovalFields) other;
        if (!l_2.e(this.snapshot, chatImageApprovalFields.snapshot)) {
            return false;
        }
        return l_2.e(this.statusMessage, chatImageApprovalFields.statusMessage);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hash = this.snapshot.hashCode() * 31;
        String statusMessage = this.statusMessage;
        // A null statusMessage adds 0, which leaves only the snapshot hash times 31.
        return hash + (statusMessage == null ? 0 : statusMessage.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ChatImageApprovalFields(snapshot=" + this.snapshot + ", statusMessage=" + this.statusMessage + ")";
    }
}
