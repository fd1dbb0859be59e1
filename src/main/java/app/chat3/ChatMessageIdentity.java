/*
 * Identifies one message in a conversation by its message id plus an ordinal that picks which of
 * several messages sharing that id is meant. findMessageIndex resolves this identity against a
 * message list, equality and hashing cover all three fields, and the class implements
 * Serializable.
 */
package app.chat3;

import app.inference.ChatMessage2;
import app.text.BooleanLabelAppender;
import app.util.HashUtils;
import ee.Intrinsics;
import java.io.Serializable;
import java.util.List;

public final class ChatMessageIdentity implements Serializable {
    public final String conversationId;
    public final int duplicateOrdinal;
    public final String messageId;

    /**
     * Arguments come ordinal first, unlike the field order.
     */
    public ChatMessageIdentity(int duplicateOrdinal, String conversationId, String messageId) {
        Intrinsics.i("messageId", messageId);
        this.conversationId = conversationId;
        this.messageId = messageId;
        this.duplicateOrdinal = duplicateOrdinal;
    }

    /**
     * Returns the list position of the zero-based duplicateOrdinal-th message whose id equals
     * messageId, or null when the conversation ids differ, the ordinal is negative or there are
     * too few matches. Example: with ids [a, b, a], messageId a and ordinal 1, index 0 matches
     * while matches is 0, so matches becomes 1; index 2 then matches with matches at 1 and 2 is
     * returned.
     */
    public final Integer findMessageIndex(String conversationId, List messages) {
        Intrinsics.i("messages", messages);
        if (!Intrinsics.e(this.conversationId, conversationId)) {
            return null;
        }
        int ordinal = this.duplicateOrdinal;
        if (ordinal < 0) {
            return null;
        }
        int index = 0;
        int matches = 0;
        for (Object obj : messages) {
            int nextIndex = index + 1;
            if (index < 0) {
                ad.n0_2.k0();
                throw null;
            }
            // Every element is cast to ChatMessage2, so any other element type throws
            // ClassCastException.
            if (Intrinsics.e(((ChatMessage2) obj).id, this.messageId)) {
                if (matches == ordinal) {
                    return Integer.valueOf(index);
                }
                matches++;
            }
            index = nextIndex;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatMessageIdentity)) {
            return false;
        }
        ChatMessageIdentity chatMessageIdentity = (ChatMessageIdentity) obj;
        if (!Intrinsics.e(this.conversationId, chatMessageIdentity.conversationId) || !Intrinsics.e(this.messageId, chatMessageIdentity.messageId) || this.duplicateOrdinal != chatMessageIdentity.duplicateOrdinal) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.conversationId;
        // A null conversationId contributes 0 to the hash.
        return Integer.hashCode(this.duplicateOrdinal) + HashUtils.d((str == null ? 0 : str.hashCode()) * 31, 31, this.messageId);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.v("ChatMessageIdentity(conversationId=", this.conversationId, ", messageId=", this.messageId, ", duplicateOrdinal=");
        return BooleanLabelAppender.g(this.duplicateOrdinal, ")", builder);
    }
}
