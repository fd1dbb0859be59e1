/*
 * Immutable MarkdownBlock value holding six fields: raw text, code, language, file name, info
 * string and a closed flag. equals, hashCode and toString are all built from these same six fields
 * in declaration order. As a result, two instances with equal fields compare equal, hash alike and
 * print alike, so they behave as one key in hash-based collections.
 */
package app.chat3;

import checks.Intrinsics;
import pointer.icon.StringBuilderUtils;
import strings.BooleanLabelAppender;
import util.HashUtils;

public final class CodeBlock implements MarkdownBlock {
    public final String raw;
    public final String code;
    public final String language;
    public final String fileName;
    public final String infoString;
    /**
     * Checked last in equals and added last in hashCode, after every other field's multiply-by-31
     * step.
     */
    public final boolean closed;

    public CodeBlock(String raw, String code, String language, String fileName, String infoString, boolean closed) {
        this.raw = raw;
        this.code = code;
        this.language = language;
        this.fileName = fileName;
        this.infoString = infoString;
        this.closed = closed;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CodeBlock)) {
            return false;
        }
        CodeBlock other = (CodeBlock) o;
        if (!Intrinsics.areEqual(this.raw, other.raw)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, other.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, other.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, other.fileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infoString, other.infoString)) {
            return false;
        }
        return this.closed == other.closed;
    }

    @Override
    public final int hashCode() {
        // Builds a polynomial hash with multiplier 31 over raw, code, language, fileName and
        // infoString, then adds closed. A null language or fileName contributes 0; for example, a
        // null language leaves keyHash unchanged before the next multiply by 31.
        int keyHash = HashUtils.addHash(this.raw.hashCode() * 31, 31, this.code);
        String languageValue = this.language;
        int partial = (keyHash + (languageValue == null ? 0 : languageValue.hashCode())) * 31;
        String fileNameValue = this.fileName;
        int hash3 = HashUtils.addHash((partial + (fileNameValue != null ? fileNameValue.hashCode() : 0)) * 31, 31, this.infoString);
        return Boolean.hashCode(this.closed) + hash3;
    }

    @Override
    public final String toString() {
        // Three helpers append to one shared builder to produce "Code(raw=…, code=…, language=…,
        // fileName=…, infoString=…, closed=…)", and the last helper adds the closing parenthesis.
        StringBuilder builder = HashUtils.startBuilder("Code(raw=", this.raw, ", code=", this.code, ", language=");
        StringBuilderUtils.appendFields(builder, this.language, ", fileName=", this.fileName, ", infoString=");
        return BooleanLabelAppender.appendAndClose(this.infoString, ", closed=", ")", builder, this.closed);
    }
}
