/*
 * Immutable value of content text, reasoning text and a reasoning duration in milliseconds;
 * equals, hashCode and toString all use the three fields.
 */
package com.ralbetro.mca;

public final class ChatStreamOutputBatch {
    public final String content;
    public final String reasoning;
    public final long reasoningDurationMs;

    public ChatStreamOutputBatch(String str, String str2, long j) {
        this.content = str;
        this.reasoning = str2;
        this.reasoningDurationMs = j;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatStreamOutputBatch)) {
            return false;
        }
        ChatStreamOutputBatch chatStreamOutputBatch = (ChatStreamOutputBatch) other;
        return ee.l_2.e(this.content, chatStreamOutputBatch.content) && ee.l_2.e(this.reasoning, chatStreamOutputBatch.reasoning) && this.reasoningDurationMs == chatStreamOutputBatch.reasoningDurationMs;
    }

    public int hashCode() {
        // Content and reasoning are dereferenced directly, so hashing throws NullPointerException
        // if either is null; the 31 multiplier keeps field order significant, so swapping the two
        // strings changes the hash.
        int iHashCode = ((this.content.hashCode() * 31) + this.reasoning.hashCode()) * 31;
        long j = this.reasoningDurationMs;
        // Long.hashCode folds the high and low 32 bits together.
        return iHashCode + Long.hashCode(j);
    }

    public String toString() {
        return "ChatStreamOutputBatch(content=" + this.content + ", reasoning=" + this.reasoning + ", reasoningDurationMs=" + this.reasoningDurationMs + ")";
    }
}
