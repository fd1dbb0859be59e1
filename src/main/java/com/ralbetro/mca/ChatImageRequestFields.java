/*
 * Carries a MainUiState snapshot together with message and chat session lists and exposes the
 * snapshot through UiSnapshotSource; equality, hashing and the text form cover all three fields.
 */
package com.ralbetro.mca;

import app.localapi.Utils;
import app.metadata.MetadataUtils;
import java.util.List;
import labels.BooleanLabelAppender;

public final class ChatImageRequestFields implements UiSnapshotSource {
    public final MainUiState snapshot;
    public final List messages;
    public final List chatSessions;

    /**
     * The lists are stored by reference, not copied here, so changes the caller later makes to
     * them show up in equals, hashCode and toString.
     */
    public ChatImageRequestFields(MainUiState snapshot, List messages, List chatSessions) {
        ee.l_2.i("snapshot", snapshot);
        ee.l_2.i("messages", messages);
        ee.l_2.i("chatSessions", chatSessions);
        this.snapshot = snapshot;
        this.messages = messages;
        this.chatSessions = chatSessions;
    }

    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatImageRequestFields)) {
            return false;
        }
        ChatImageRequestFields other = (ChatImageRequestFields) obj;
        if (!ee.l_2.e(this.snapshot, other.snapshot) || !ee.l_2.e(this.messages, other.messages) || !ee.l_2.e(this.chatSessions, other.chatSessions)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // All three fields are dereferenced here, so a null field makes hashCode throw;
        // chatSessions is added last without a multiplier.
        return this.chatSessions.hashCode() + BooleanLabelAppender.combineHash(this.snapshot.hashCode() * 31, 31, this.messages);
    }

    public final String toString() {
        return Utils.appendList(MetadataUtils.buildStringSequence("ChatImageRequestFields(snapshot=", this.snapshot, ", messages=", this.messages, ", chatSessions="), this.chatSessions, ")");
    }
}
