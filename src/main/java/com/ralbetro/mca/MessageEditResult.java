package com.ralbetro.mca;

import java.util.List;
import java.util.Objects;

/**
 * What editing a user message gives (SupportUtils.editMessage): the history up to and with the
 * edited message, the same with an empty assistant reply appended, and the generated-image
 * requests of the messages the edit dropped.
 */
public final class MessageEditResult {
    public final List messages;
    public final List messagesWithReply;
    public final List staleImageRequests;

    public MessageEditResult(List messages, List messagesWithReply, List staleImageRequests) {
        this.messages = messages;
        this.messagesWithReply = messagesWithReply;
        this.staleImageRequests = staleImageRequests;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageEditResult)) return false;
        MessageEditResult result = (MessageEditResult) other;
        return Objects.equals(messages, result.messages) && Objects.equals(messagesWithReply, result.messagesWithReply)
                && Objects.equals(staleImageRequests, result.staleImageRequests);
    }

    @Override
    public int hashCode() {
        return Objects.hash(messages, messagesWithReply, staleImageRequests);
    }

    @Override
    public String toString() {
        return "MessageEditResult(messages=" + messages + ", messagesWithReply=" + messagesWithReply
                + ", staleImageRequests=" + staleImageRequests + ")";
    }
}
