/*
 * Pairs a chat message with its identity as an immutable value, with field-wise equality, hashing
 * and a readable toString.
 */
package app.chat3;

import app.inference.ChatMessage2;

public final class ChatMessageRowUi {
    public final ChatMessage2 message;
    public final ChatMessageIdentity identity;

    public ChatMessageRowUi(ChatMessage2 message, ChatMessageIdentity identity) {
        this.message = message;
        this.identity = identity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatMessageRowUi)) {
            return false;
        }
        ChatMessageRowUi that = (ChatMessageRowUi) other;
        if (!ee.l_2.e(this.message, that.message)) {
            return false;
        }
        if (!ee.l_2.e(this.identity, that.identity)) {
            return false;
        }
        return true;
    }

    /**
     * Both fields must be non-null here. The result is message.hashCode() * 31 +
     * identity.hashCode(); for example, hash codes 2 and 5 give 62 + 5 = 67.
     */
    @Override
    public final int hashCode() {
        int h = this.message.hashCode() * 31;
        return this.identity.hashCode() + h;
    }

    @Override
    public final String toString() {
        return "ChatMessageRowUi(message=" + this.message + ", identity=" + this.identity + ")";
    }
}
