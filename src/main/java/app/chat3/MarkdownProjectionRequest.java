/*
 * Immutable request describing one message's markdown view: which message owns it, a
 * visible-character count, a content length, the shown and full text, two revision numbers and a
 * sequence number. Equality, hashing and text form cover all eight fields.
 */
package app.chat3;

import formatting.TextFieldAppender;
import hashing.HashUtils;
import internal.Intrinsics;
import labels.LabelledLongAppender;

public final class MarkdownProjectionRequest {
    /**
     * May be null; hashCode maps a null owner to 0, and equals compares it through
     * Intrinsics.areEqual.
     */
    public final ChatMessageIdentity owner;
    public final int visibleCharacters;
    public final int contentLength;
    public final String displayContent;
    /**
     * Unlike displayContent, this field is not checked for null by the constructor.
     */
    public final String fullContent;
    public final long displayRevision;
    public final long fullRevision;
    public final long sequence;

    public MarkdownProjectionRequest(ChatMessageIdentity owner, int visibleCharacters, int contentLength, String displayContent, String fullContent, long displayRevision, long fullRevision, long sequence) {
        // A null displayContent is rejected before any field is assigned.
        Intrinsics.checkNotNullParameter("displayContent", displayContent);
        this.owner = owner;
        this.visibleCharacters = visibleCharacters;
        this.contentLength = contentLength;
        this.displayContent = displayContent;
        this.fullContent = fullContent;
        this.displayRevision = displayRevision;
        this.fullRevision = fullRevision;
        this.sequence = sequence;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarkdownProjectionRequest)) {
            return false;
        }
        MarkdownProjectionRequest markdownProjectionRequest = (MarkdownProjectionRequest) other;
        // Two requests are equal only when all eight fields match. The object fields are compared
        // with Intrinsics.areEqual and the numbers with ==, so a difference in sequence alone
        // makes two otherwise identical requests unequal.
        return Intrinsics.areEqual(this.owner, markdownProjectionRequest.owner) && this.visibleCharacters == markdownProjectionRequest.visibleCharacters && this.contentLength == markdownProjectionRequest.contentLength && Intrinsics.areEqual(this.displayContent, markdownProjectionRequest.displayContent) && Intrinsics.areEqual(this.fullContent, markdownProjectionRequest.fullContent) && this.displayRevision == markdownProjectionRequest.displayRevision && this.fullRevision == markdownProjectionRequest.fullRevision && this.sequence == markdownProjectionRequest.sequence;
    }

    @Override
    public final int hashCode() {
        ChatMessageIdentity owner = this.owner;
        // The hash starts from the owner's hash, or 0 when it is null, times 31. Each later field
        // is folded in with multiplier 31 in declaration order.
        int result = (owner == null ? 0 : owner.hashCode()) * 31;
        int withVisible = RecordSupport.hashInt(this.visibleCharacters, result, 31);
        // Both strings are folded in after contentLength, with displayContent first and
        // fullContent second.
        int withContent = HashUtils.hashString(HashUtils.hashString(RecordSupport.hashInt(this.contentLength, withVisible, 31), 31, this.displayContent), 31, this.fullContent);
        int withDisplayRevision = HashUtils.hashLong(this.displayRevision, withContent, 31);
        int withFullRevision = HashUtils.hashLong(this.fullRevision, withDisplayRevision, 31);
        // The sequence hash is added last without a further multiply.
        return Long.hashCode(this.sequence) + withFullRevision;
    }

    @Override
    public final String toString() {
        // Fields are written in declaration order, each preceded by its label, ending with ")".
        StringBuilder stringBuilder = new StringBuilder("MarkdownProjectionRequest(owner=");
        stringBuilder.append(this.owner);
        stringBuilder.append(", visibleCharacters=");
        stringBuilder.append(this.visibleCharacters);
        stringBuilder.append(", contentLength=");
        // Writes contentLength, then the displayContent label and value, then the fullContent
        // label.
        RecordSupport.appendIntAndField(stringBuilder, this.contentLength, ", displayContent=", this.displayContent, ", fullContent=");
        // Writes fullContent's value, then the displayRevision label and value.
        TextFieldAppender.appendTextThenLong(this.displayRevision, this.fullContent, ", displayRevision=", stringBuilder);
        // Writes the fullRevision label, the value and the sequence label.
        LabelledLongAppender.appendBetween(this.fullRevision, ", fullRevision=", ", sequence=", stringBuilder);
        // Appends sequence and the closing parenthesis, then returns the finished string.
        return HashUtils.appendLongAndBuild(this.sequence, ")", stringBuilder);
    }
}
