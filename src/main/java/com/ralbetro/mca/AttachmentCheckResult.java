package com.ralbetro.mca;

import java.util.List;
import java.util.Objects;

import media.UriAccess;

/**
 * The history after unreadable image attachments were dropped (SupportUtils.filterInaccessibleAttachments):
 * the filtered messages, whether the latest user message carries attachments, the first problem
 * found on it (READABLE when none) and how many attachments of earlier messages were removed.
 */
public final class AttachmentCheckResult {
    public final List messages;
    public final boolean lastUserHasAttachments;
    public final UriAccess firstProblem;
    public final int removedCount;

    public AttachmentCheckResult(List messages, boolean lastUserHasAttachments, UriAccess firstProblem, int removedCount) {
        this.messages = messages;
        this.lastUserHasAttachments = lastUserHasAttachments;
        this.firstProblem = firstProblem;
        this.removedCount = removedCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AttachmentCheckResult)) return false;
        AttachmentCheckResult result = (AttachmentCheckResult) other;
        return lastUserHasAttachments == result.lastUserHasAttachments && removedCount == result.removedCount
                && Objects.equals(messages, result.messages) && firstProblem == result.firstProblem;
    }

    @Override
    public int hashCode() {
        return Objects.hash(messages, lastUserHasAttachments, firstProblem, removedCount);
    }

    @Override
    public String toString() {
        return "AttachmentCheckResult(messages=" + messages + ", lastUserHasAttachments=" + lastUserHasAttachments
                + ", firstProblem=" + firstProblem + ", removedCount=" + removedCount + ")";
    }
}
