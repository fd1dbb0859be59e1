/*
 * Immutable holder that pairs a ChatRequest with five int counts (window, output and prompt
 * tokens, dropped and truncated messages) and a note string. Equality, hashing and the text form
 * all cover the seven fields in declaration order, so two instances compare equal only when every
 * field matches.
 */
package com.ralbetro.mca;

import app.inference.ChatRequest;
import intrinsics.Intrinsics;

public final class CloudPromptFit {
    public final ChatRequest request;
    public final int windowTokens;
    public final int outputTokens;
    public final int promptTokens;
    public final int droppedMessages;
    public final int truncatedMessages;
    public final String note;

    /**
     * Stores every argument as given, with no null check on request or note and no range check, so
     * negative or inconsistent counts are kept unchanged.
     */
    public CloudPromptFit(
            ChatRequest request,
            int windowTokens,
            int outputTokens,
            int promptTokens,
            int droppedMessages,
            int truncatedMessages,
            String note) {
        this.request = request;
        this.windowTokens = windowTokens;
        this.outputTokens = outputTokens;
        this.promptTokens = promptTokens;
        this.droppedMessages = droppedMessages;
        this.truncatedMessages = truncatedMessages;
        this.note = note;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CloudPromptFit)) return false;
        CloudPromptFit that = (CloudPromptFit) other;
        // The request is compared first, then the five counts, then the note; the first mismatch
        // returns false.
        if (!Intrinsics.areEqual(this.request, that.request)) return false;
        if (this.windowTokens != that.windowTokens) return false;
        if (this.outputTokens != that.outputTokens) return false;
        if (this.promptTokens != that.promptTokens) return false;
        if (this.droppedMessages != that.droppedMessages) return false;
        if (this.truncatedMessages != that.truncatedMessages) return false;
        return Intrinsics.areEqual(this.note, that.note);
    }

    @Override
    public int hashCode() {
        // Fields are folded left to right with multiplier 31, so swapping two count values changes
        // the hash, e.g. window 1 and output 2 hash differently from window 2 and output 1.
        int result = this.request.hashCode();
        result = result * 31 + this.windowTokens;
        result = result * 31 + this.outputTokens;
        result = result * 31 + this.promptTokens;
        result = result * 31 + this.droppedMessages;
        result = result * 31 + this.truncatedMessages;
        return result * 31 + (this.note == null ? 0 : this.note.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CloudPromptFit(request=");
        sb.append(this.request);
        sb.append(", windowTokens=");
        sb.append(this.windowTokens);
        sb.append(", outputTokens=");
        sb.append(this.outputTokens);
        sb.append(", promptTokens=");
        sb.append(this.promptTokens);
        sb.append(", droppedMessages=");
        sb.append(this.droppedMessages);
        sb.append(", truncatedMessages=");
        sb.append(this.truncatedMessages);
        sb.append(", note=");
        sb.append(this.note);
        sb.append(")");
        return sb.toString();
    }
}
