/*
 * An immutable bundle of message text, image attachments and an optional quoted message. Value
 * equality and hashing cover all three fields.
 */
package com.ralbetro.mca;

import java.util.List;

public final class PreparedChatInput {

    public final String text;

    public final List imageAttachments;

    public final app.chat3.ChatQuotedMessage quotedMessage;

    public PreparedChatInput(String text, List imageAttachments, app.chat3.ChatQuotedMessage quotedMessage) {
        ee.l_2.i("text", text);
        this.text = text;
        // The list reference is stored as passed, so later changes to that list show up in equals,
        // hashCode and toString.
        this.imageAttachments = imageAttachments;
        this.quotedMessage = quotedMessage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreparedChatInput)) {
            return false;
        }
        PreparedChatInput preparedChatInput = (PreparedChatInput) other;
        if (!ee.l_2.e(this.text, preparedChatInput.text)) {
            return false;
        }
        if (!ee.l_2.e(this.imageAttachments, preparedChatInput.imageAttachments)) {
            return false;
        }
        if (!ee.l_2.e(this.quotedMessage, preparedChatInput.quotedMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes are folded in the same field order as equals, with a multiplier of 31, so equal
        // inputs hash equally. A null quoted message adds 0.
        int b = vk.x_2.b(this.text.hashCode() * 31, 31, this.imageAttachments);
        app.chat3.ChatQuotedMessage chatQuotedMessage = this.quotedMessage;
        // For a null quoted message the result is just b, the combined hash of the text and the
        // attachments.
        return b + (chatQuotedMessage == null ? 0 : chatQuotedMessage.hashCode());
    }

    @Override
    public final String toString() {
        return "PreparedChatInput(text=" + this.text + ", imageAttachments=" + this.imageAttachments + ", quotedMessage=" + this.quotedMessage + ")";
    }
}
