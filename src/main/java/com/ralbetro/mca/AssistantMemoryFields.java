/*
 * Holds one immutable combination of a MainUiState snapshot, a list of assistant memories and an
 * optional status message, and offers the snapshot through SettingsSnapshotSource. Updates go
 * through copy, which builds a new instance instead of changing fields. equals, hashCode and
 * toString cover all three fields.
 */
package com.ralbetro.mca;

import ee.l_2;
import java.util.ArrayList;
import java.util.List;
import labels.BooleanLabelAppender;
import app.metadata.MetadataUtils;

public final class AssistantMemoryFields implements SettingsSnapshotSource {
    public final MainUiState snapshot;
    public final List assistantMemories;
    public final String statusMessage;

    public AssistantMemoryFields(MainUiState snapshot, List assistantMemories, String statusMessage) {
        l_2.i("snapshot", snapshot);
        l_2.i("assistantMemories", assistantMemories);
        this.snapshot = snapshot;
        this.assistantMemories = assistantMemories;
        this.statusMessage = statusMessage;
    }

    // Bit 4 of the mask keeps the current status message instead of the given one.
    public static AssistantMemoryFields copy(AssistantMemoryFields state, ArrayList memories, String statusMessage, int mask) {
        // The snapshot always comes from the old state and the memories always from the argument,
        // so only the status message depends on the mask. For example, mask 4 with message "x"
        // keeps the old message, while mask 0 stores "x" as given, and stores null when null is
        // passed.
        MainUiState snapshot = state.snapshot;
        if ((mask & 4) != 0) {
            statusMessage = state.statusMessage;
        }
        state.getClass();
        l_2.i("snapshot", snapshot);
        return new AssistantMemoryFields(snapshot, memories, statusMessage);
    }

    @Override // com.ralbetro.mca.SettingsSnapshotSource
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssistantMemoryFields)) {
            return false;
        }
        AssistantMemoryFields assistantMemoryFields = (AssistantMemoryFields) other;
        if (!l_2.e(this.snapshot, assistantMemoryFields.snapshot) || !l_2.e(this.assistantMemories, assistantMemoryFields.assistantMemories) || !l_2.e(this.statusMessage, assistantMemoryFields.statusMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // snapshot.hashCode() is called directly, so the snapshot must be non-null when hashing,
        // while a null status message simply adds 0.
        int hash = BooleanLabelAppender.mixHash(this.snapshot.hashCode() * 31, 31, this.assistantMemories);
        String message = this.statusMessage;
        return hash + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        return MetadataUtils.appendAndFinish(MetadataUtils.buildStringSequence("AssistantMemoryFields(snapshot=", this.snapshot, ", assistantMemories=", this.assistantMemories, ", statusMessage="), this.statusMessage, ")");
    }
}
