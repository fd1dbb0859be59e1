/*
 * Immutable result pairing a message list with the number of messages removed, compared, hashed
 * and printed by both values.
 */
package com.ralbetro.mca;

import ee.Intrinsics;
import java.util.List;

public final class ConversationTailPrune {
    public final List messages;
    public final int removedMessageCount;

    /**
     * A pd.b_2 is stored straight into the List field, so that type must be a List; the reference
     * is kept as given.
     */
    public ConversationTailPrune(pd.b_2 messages, int removedMessageCount) {
        Intrinsics.i("messages", messages);
        this.messages = messages;
        this.removedMessageCount = removedMessageCount;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationTailPrune)) {
            return false;
        }
        ConversationTailPrune conversationTailPrune = (ConversationTailPrune) other;
        if (!Intrinsics.e(this.messages, conversationTailPrune.messages)) {
            return false;
        }
        return this.removedMessageCount == conversationTailPrune.removedMessageCount;
    }

    public int hashCode() {
        // The hash is the messages' hash times 31 plus the count: a list hashing to 10 with a
        // count of 2 gives 312.
        return Integer.hashCode(this.removedMessageCount) + (this.messages.hashCode() * 31);
    }

    public String toString() {
        return "ConversationTailPrune(messages=" + this.messages + ", removedMessageCount=" + this.removedMessageCount + ")";
    }
}
