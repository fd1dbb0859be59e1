/*
 * Immutable value for a quoted chat message made of messageId, role, authorLabel and content.
 * equals, hashCode and toString each read exactly these four fields, so two instances with equal
 * fields compare equal and hash alike.
 */
package app.chat3;

import app.inference.MessageRole;

public final class ChatQuotedMessage {
    public static final ah.o_2 WHITESPACE_REGEX;
    public final String authorLabel;
    public final String content;
    public final String messageId;
    public final MessageRole role;

    static {
        // Compiled once when the class loads and shared by all instances; the pattern matches a
        // run of one or more whitespace characters.
        WHITESPACE_REGEX = new ah.o_2("\\s+");
    }

    public ChatQuotedMessage(String messageId, MessageRole role, String authorLabel, String content) {
        ee.l_2.i("messageId", messageId);
        ee.l_2.i("role", role);
        this.messageId = messageId;
        this.role = role;
        this.authorLabel = authorLabel;
        this.content = content;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatQuotedMessage)) {
            return false;
        }
        ChatQuotedMessage chatQuotedMessage = (ChatQuotedMessage) other;
        if (!ee.l_2.e(this.messageId, chatQuotedMessage.messageId)) {
            return false;
        }
        // role is compared by reference, not with equals.
        if (this.role != chatQuotedMessage.role) {
            return false;
        }
        if (!ee.l_2.e(this.authorLabel, chatQuotedMessage.authorLabel)) {
            return false;
        }
        return ee.l_2.e(this.content, chatQuotedMessage.content);
    }

    public final int hashCode() {
        // Uses the same fields as equals, in a 31-multiplier chain: messageId, then role, then
        // authorLabel, then content added last. It calls content.hashCode() directly, so hashing
        // needs a non-null content.
        return this.content.hashCode() + l.e0_2.d(
            (this.role.hashCode() + (this.messageId.hashCode() * 31)) * 31, 31, this.authorLabel);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ChatQuotedMessage(messageId=");
        sb.append(this.messageId);
        sb.append(", role=");
        sb.append(this.role);
        sb.append(", authorLabel=");
        return s.z_2.n(sb, this.authorLabel, ", content=", this.content, ")");
    }
}
