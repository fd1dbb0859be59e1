/*
 * Immutable pairing of a MainUiState snapshot with a status message, handed to
 * SettingsSnapshotSource callers through getSnapshot. The snapshot is held twice, as snapshot and
 * appState, and both fields always point to the same object; equals and hashCode look only at
 * snapshot and statusMessage.
 */
package com.ralbetro.mca;

public final class ConversationStatusFields implements SettingsSnapshotSource {
    public final MainUiState snapshot;
    /** snapshot under the name StateUpdateLambda reads it by. */
    public final MainUiState appState;
    public final String statusMessage;

    public ConversationStatusFields(MainUiState mainUiState, String str) {
        ee.l_2.i("snapshot", mainUiState);
        this.snapshot = mainUiState;
        this.appState = this.snapshot;
        // statusMessage may be null, and hashCode counts a null message as 0.
        this.statusMessage = str;
    }

    /**
     * Keeps the given instance's snapshot and replaces only the message, so copy(x, null) clears
     * the status while the snapshot stays the same.
     */
    public static ConversationStatusFields copy(ConversationStatusFields conversationStatusFields, String str) {
        MainUiState mainUiState = conversationStatusFields.snapshot;
        ee.l_2.i("snapshot", mainUiState);
        return new ConversationStatusFields(mainUiState, str);
    }

    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationStatusFields)) {
            return false;
        }
        ConversationStatusFields conversationStatusFields = (ConversationStatusFields) obj;
        return ee.l_2.e(this.snapshot, conversationStatusFields.snapshot) && ee.l_2.e(this.statusMessage, conversationStatusFields.statusMessage);
    }

    public final int hashCode() {
        int hashCode = this.snapshot.hashCode() * 31;
        String str = this.statusMessage;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "ConversationStatusFields(snapshot=" + this.snapshot + ", statusMessage=" + this.statusMessage + ")";
    }
}
