/*
 * Value record for one evidence entry behind a context summary: its id and revision, a LoadState
 * kind, its text, and its origin (message id, creation time, offset), plus the id of the evidence
 * it supersedes, if any. Equality and hashing cover all eight fields. supersedesEvidenceId is the
 * only reference field the constructor does not pass to ee.l_2.i, and hashCode maps its null to 0.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import app.inference.LoadState;
import app.localapi.Utils;
import app.runtime3.StringFormatter;
import util.HashUtils;

public final class ContextSummarySourceHit {
    public final String evidenceId;
    public final int revision;
    public final LoadState kind;
    public final String text;
    public final String sourceMessageId;
    public final long sourceCreatedAt;
    public final int sourceOffset;
    /**
     * Null when this entry supersedes nothing.
     */
    public final String supersedesEvidenceId;

    /**
     * The parameter handler is stored as sourceOffset and messageId as sourceMessageId.
     * sourceCreatedAt is a long and the offset an int, so their positions must not be swapped.
     */
    public ContextSummarySourceHit(String evidenceId, int revision, LoadState loadState, String text, String messageId, long sourceCreatedAt, int handler, String supersedesEvidenceId) {
        ee.l_2.i("evidenceId", evidenceId);
        ee.l_2.i("kind", loadState);
        ee.l_2.i("text", text);
        ee.l_2.i("sourceMessageId", messageId);
        this.evidenceId = evidenceId;
        this.revision = revision;
        this.kind = loadState;
        this.text = text;
        this.sourceMessageId = messageId;
        this.sourceCreatedAt = sourceCreatedAt;
        this.sourceOffset = handler;
        this.supersedesEvidenceId = supersedesEvidenceId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextSummarySourceHit)) {
            return false;
        }
        ContextSummarySourceHit contextSummarySourceHit = (ContextSummarySourceHit) obj;
        if (!ee.l_2.e(this.evidenceId, contextSummarySourceHit.evidenceId)) {
            return false;
        }
        if (this.revision != contextSummarySourceHit.revision) {
            return false;
        }
        // kind is compared by identity.
        if (this.kind != contextSummarySourceHit.kind) {
            return false;
        }
        if (!ee.l_2.e(this.text, contextSummarySourceHit.text)) {
            return false;
        }
        if (!ee.l_2.e(this.sourceMessageId, contextSummarySourceHit.sourceMessageId)) {
            return false;
        }
        if (this.sourceCreatedAt != contextSummarySourceHit.sourceCreatedAt) {
            return false;
        }
        if (this.sourceOffset != contextSummarySourceHit.sourceOffset) {
            return false;
        }
        if (!ee.l_2.e(this.supersedesEvidenceId, contextSummarySourceHit.supersedesEvidenceId)) {
            return false;
        }
        return true;
    }

    /**
     * Folds evidenceId, revision, kind, text, sourceMessageId, sourceCreatedAt and sourceOffset
     * with multiplier 31, in declaration order, then adds the supersedesEvidenceId hash, or 0 for
     * null, without a final multiply.
     */
    public final int hashCode() {
        int revisionHash = ComposeUtilsKt.hashCombine(this.revision, this.evidenceId.hashCode() * 31, 31);
        int createdAtHash = HashUtils.combineLong(this.sourceCreatedAt, HashUtils.combineString(HashUtils.combineString((this.kind.hashCode() + revisionHash) * 31, 31, this.text), 31, this.sourceMessageId), 31);
        int offsetHash = ComposeUtilsKt.hashCombine(this.sourceOffset, createdAtHash, 31);
        String str = this.supersedesEvidenceId;
        return offsetHash + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        // revision is passed before the labels, but it prints after evidenceId, as in field order.
        StringBuilder sb = StringFormatter.builderOfStringAndInt(this.revision, "ContextSummarySourceHit(evidenceId=", this.evidenceId, ", revision=", ", kind=");
        sb.append(this.kind);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", sourceMessageId=");
        Utils.appendLong(this.sourceCreatedAt, this.sourceMessageId, ", sourceCreatedAt=", sb);
        sb.append(", sourceOffset=");
        sb.append(this.sourceOffset);
        sb.append(", supersedesEvidenceId=");
        sb.append(this.supersedesEvidenceId);
        sb.append(")");
        return sb.toString();
    }
}
