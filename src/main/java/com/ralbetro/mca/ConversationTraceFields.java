/*
 * Bundles a MainUiState snapshot with the message list and the chat session list as a
 * LocalImageStateSource value. The constructor passes each of the three fields to l_2.i before
 * storing it, and all three take part in equals, hashCode and toString.
 */
package com.ralbetro.mca;

import ee.l_2;
import java.util.List;
import labels.BooleanLabelAppender;
import app.localapi.Utils;
import app.metadata.MetadataUtils;

public final class ConversationTraceFields implements LocalImageStateSource {
    public final MainUiState snapshot;
    public final List messages;
    public final List chatSessions;

    public ConversationTraceFields(final MainUiState snapshot, final List messages, final List chatSessions) {
        l_2.i("snapshot", snapshot);
        l_2.i("messages", messages);
        l_2.i("chatSessions", chatSessions);
        this.snapshot = snapshot;
        this.messages = messages;
        this.chatSessions = chatSessions;
    }

    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConversationTraceFields)) {
            return false;
        }
        final ConversationTraceFields conversationTraceFields = (ConversationTraceFields) o;
        return l_2.e(this.snapshot, conversationTraceFields.snapshot) && l_2.e(this.messages, conversationTraceFields.messages) && l_2.e(this.chatSessions, conversationTraceFields.chatSessions);
    }

    @Override
    public final int hashCode() {
        // The chatSessions hash is added directly to the value mixHash returns for snapshot and
        // messages, with no further multiply by 31.
        final int b = BooleanLabelAppender.mixHash(this.snapshot.hashCode() * 31, 31, this.messages);
        return this.chatSessions.hashCode() + b;
    }

    @Override
    public final String toString() {
        final StringBuilder buildStringSequence = MetadataUtils.buildStringSequence("ConversationTraceFields(snapshot=", this.snapshot, ", messages=", this.messages, ", chatSessions=");
        // Utils.appendList appends the session list and the closing parenthesis and returns the
        // finished string.
        return Utils.appendList(buildStringSequence, this.chatSessions, ")");
    }
}
