/*
 * Immutable value holding one piece of summary evidence: its kind, its text, the ids of the
 * messages it came from, a source creation time, an offset and length span, a pinned flag and an
 * optional id of the evidence it replaces. The equals, hashCode and toString methods all cover the
 * same eight fields. Two instances built from matching values therefore compare equal and hash
 * alike.
 */
package app.inference;

import app.chat3.ComposeUtilsKt;
import hashing.HashUtils;
import java.util.List;
import labels.BooleanLabelAppender;
import runtime.Checks;
import app.runtime3.StringFormatter;

public final class ContextSummaryEvidence {
    public final LoadState kind;
    public final String text;
    public final List sourceMessageIds;
    public final long sourceCreatedAt;
    public final int sourceOffset;
    public final int sourceLength;
    public final boolean userPinned;
    public final String supersedesEvidenceId;

    public ContextSummaryEvidence(LoadState kind, String text, List sourceMessageIds, long sourceCreatedAt, int sourceOffset, int sourceLength, boolean userPinned, String supersedesEvidenceId) {
        // kind is the only argument checked here, which is what lets hashCode call kind.hashCode()
        // directly.
        Checks.notNull("kind", kind);
        this.kind = kind;
        this.text = text;
        this.sourceMessageIds = sourceMessageIds;
        this.sourceCreatedAt = sourceCreatedAt;
        this.sourceOffset = sourceOffset;
        this.sourceLength = sourceLength;
        this.userPinned = userPinned;
        this.supersedesEvidenceId = supersedesEvidenceId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextSummaryEvidence)) {
            return false;
        }
        ContextSummaryEvidence contextSummaryEvidence = (ContextSummaryEvidence) obj;
        // kind is compared by reference. The text, id list and superseded id go through
        // Checks.equal, and the numeric fields and flag compare by value.
        return this.kind == contextSummaryEvidence.kind && Checks.equal(this.text, contextSummaryEvidence.text) && Checks.equal(this.sourceMessageIds, contextSummaryEvidence.sourceMessageIds) && this.sourceCreatedAt == contextSummaryEvidence.sourceCreatedAt && this.sourceOffset == contextSummaryEvidence.sourceOffset && this.sourceLength == contextSummaryEvidence.sourceLength && this.userPinned == contextSummaryEvidence.userPinned && Checks.equal(this.supersedesEvidenceId, contextSummaryEvidence.supersedesEvidenceId);
    }

    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. A field added to equals must
        // also be folded in here, or equal objects could hash differently.
        int listHash = BooleanLabelAppender.combineList(HashUtils.combineString(this.kind.hashCode() * 31, 31, this.text), 31, this.sourceMessageIds);
        int createdAtHash = HashUtils.combineLong(this.sourceCreatedAt, listHash, 31);
        int offsetHash = ComposeUtilsKt.combineInt(this.sourceOffset, createdAtHash, 31);
        int pinnedHash = HashUtils.combineBoolean(ComposeUtilsKt.combineInt(this.sourceLength, offsetHash, 31), 31, this.userPinned);
        String supersedesEvidenceId = this.supersedesEvidenceId;
        // The last field is added without a further multiply, and a null supersedesEvidenceId adds
        // 0.
        return pinnedHash + (supersedesEvidenceId == null ? 0 : supersedesEvidenceId.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextSummaryEvidence(kind=");
        sb.append(this.kind);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", sourceMessageIds=");
        sb.append(this.sourceMessageIds);
        sb.append(", sourceCreatedAt=");
        sb.append(this.sourceCreatedAt);
        // sourceOffset and sourceLength are written by one helper call with their labels, in the
        // same name=value layout as the other fields.
        StringFormatter.appendIntFields(sb, ", sourceOffset=", this.sourceOffset, ", sourceLength=", this.sourceLength);
        sb.append(", userPinned=");
        sb.append(this.userPinned);
        sb.append(", supersedesEvidenceId=");
        sb.append(this.supersedesEvidenceId);
        sb.append(")");
        return sb.toString();
    }
}
