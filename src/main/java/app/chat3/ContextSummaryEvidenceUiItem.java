/*
 * Value holder for one piece of evidence behind a context summary: a kind, its text, and the
 * message id and offset it came from. Equality and hashing use those four fields. The constructor
 * rejects null strings and mirrors the id and offset into source and position.
 */
package app.chat3;

import checks.Intrinsics;
import util.HashUtils;

public final class ContextSummaryEvidenceUiItem {
    public final String kind;
    public final String text;
    public final String sourceMessageId;
    public final int sourceOffset;
    public final String source; public final int position; // sourceMessageId / sourceOffset as ContentLambda reads them

    @Override
    public final int hashCode() {
        // Starts from kind's hash times 31, folds in text and then sourceMessageId through
        // HashUtils.combine, and adds the offset's hash. equals compares the same four fields, so
        // equal items hash alike.
        return (HashUtils.combine(HashUtils.combine(this.kind.hashCode() * 31, 31, this.text), 31, this.sourceMessageId) + Integer.hashCode(this.sourceOffset));
    }

    /**
     * The offset comes first in the parameter list, ahead of the three strings. A null kind, text
     * or sourceMessageId fails the checks before any field is set.
     */
    public ContextSummaryEvidenceUiItem(int sourceOffset, String kind, String text, String sourceMessageId) {
        Intrinsics.checkNotNullParameter("kind", kind);
        Intrinsics.checkNotNullParameter("text", text);
        Intrinsics.checkNotNullParameter("sourceMessageId", sourceMessageId);
        this.kind = kind;
        this.text = text;
        this.sourceMessageId = sourceMessageId;
        this.sourceOffset = sourceOffset;
        this.source = sourceMessageId; this.position = sourceOffset;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = HashUtils.startBuilder("ContextSummaryEvidenceUiItem(kind=", this.kind, ", text=", this.text, ", sourceMessageId=");
        stringBuilder.append(this.sourceMessageId);
        stringBuilder.append(", sourceOffset=");
        stringBuilder.append(this.sourceOffset);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ContextSummaryEvidenceUiItem)) {
            return false;
        }
        ContextSummaryEvidenceUiItem other = (ContextSummaryEvidenceUiItem) object;
        if (!Intrinsics.areEqual(this.kind, other.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceMessageId, other.sourceMessageId)) {
            return false;
        }
        return this.sourceOffset == other.sourceOffset;
    }
}
