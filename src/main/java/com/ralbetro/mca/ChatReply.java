package com.ralbetro.mca;

/**
 * A chat worker's reply to one ChatWorkerClient.request: the generated text and how many chunks the
 * worker streamed for it (ChatWorkerRequestContinuation keeps it across a suspension).
 */
public final class ChatReply {
    public final String text;
    public final int chunks;

    public ChatReply(String text, int chunks) {
        this.text = text;
        this.chunks = chunks;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatReply)) {
            return false;
        }
        ChatReply reply = (ChatReply) other;
        return this.chunks == reply.chunks && java.util.Objects.equals(this.text, reply.text);
    }

    @Override
    public int hashCode() {
        return (java.util.Objects.hashCode(this.text) * 31) + this.chunks;
    }

    @Override
    public String toString() {
        return "ChatReply(text=" + this.text + ", chunks=" + this.chunks + ")";
    }
}
