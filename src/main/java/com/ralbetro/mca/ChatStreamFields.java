/*
 * Holds chat stream state: a MainUiState snapshot, the message list, the active session id and the
 * session list, and it supplies the snapshot through LocalImageStateSource.getSnapshot. Value
 * equality and hashing cover all four fields, so two instances built from equal lists and ids
 * compare equal even when they are distinct objects.
 */
package com.ralbetro.mca;

import ee.l_2;
import java.util.List;
import labels.BooleanLabelAppender;
import app.metadata.MetadataUtils;

public final class ChatStreamFields implements LocalImageStateSource {
    public final MainUiState snapshot;
    public final List messages;
    public final String activeChatSessionId;
    public final List chatSessions;

    /**
     * activeChatSessionId is the only argument not passed to l_2.i. It may be null, and hashCode
     * maps a null id to 0 while toString prints it as null.
     */
    public ChatStreamFields(final MainUiState snapshot, final String activeChatSessionId, final List messages, final List chatSessions) {
        l_2.i("snapshot", snapshot);
        l_2.i("messages", messages);
        l_2.i("chatSessions", chatSessions);
        this.snapshot = snapshot;
        this.messages = messages;
        this.activeChatSessionId = activeChatSessionId;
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
        if (!(o instanceof ChatStreamFields)) {
            return false;
        }
        final ChatStreamFields chatStreamFields = (ChatStreamFields) o;
        return l_2.e(this.snapshot, chatStreamFields.snapshot) && l_2.e(this.messages, chatStreamFields.messages) && l_2.e(this.activeChatSessionId, chatStreamFields.activeChatSessionId) && l_2.e(this.chatSessions, chatStreamFields.chatSessions);
    }

    @Override
    public final int hashCode() {
        // Starts from the snapshot hash and mixes in messages through mixHash. It then adds the
        // session id hash and folds in chatSessions after a final multiply by 31.
        int hashCode = this.snapshot.hashCode();
        final int b = BooleanLabelAppender.mixHash(hashCode * 31, 31, this.messages);
        final String activeChatSessionId = this.activeChatSessionId;
        // A null id and an id whose hash is 0 give the same contribution here.
        hashCode = ((activeChatSessionId == null) ? 0 : activeChatSessionId.hashCode());
        return this.chatSessions.hashCode() + (b + hashCode) * 31;
    }

    @Override
    public final String toString() {
        // buildStringSequence writes the prefix and the first two labeled fields. The remaining
        // fields and their labels are appended after it.
        final StringBuilder buildStringSequence = MetadataUtils.buildStringSequence("ChatStreamFields(snapshot=", this.snapshot, ", messages=", this.messages, ", activeChatSessionId=");
        buildStringSequence.append(this.activeChatSessionId);
        buildStringSequence.append(", chatSessions=");
        buildStringSequence.append(this.chatSessions);
        buildStringSequence.append(")");
        return buildStringSequence.toString();
    }
}
