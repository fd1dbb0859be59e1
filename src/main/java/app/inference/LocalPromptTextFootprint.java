/*
 * Value giving the size of one prompt text three ways: UTF-8 bytes, code points and an estimated
 * token count. Equality and hashing cover all three.
 */
package app.inference;

import pointer.icon.StringBuilderUtils;
import hashing.HashUtils;

public final class LocalPromptTextFootprint {
    public final long utf8Bytes;
    public final long codePointCount;
    public final int estimatedTokens;

    /**
     * estimatedTokens comes first here though it is declared last. The two longs share a type, so
     * swapping utf8Bytes and codePointCount at a call site still compiles.
     */
    public LocalPromptTextFootprint(int estimatedTokens, long utf8Bytes, long codePointCount) {
        this.utf8Bytes = utf8Bytes;
        this.codePointCount = codePointCount;
        this.estimatedTokens = estimatedTokens;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalPromptTextFootprint)) {
            return false;
        }
        LocalPromptTextFootprint localPromptTextFootprint = (LocalPromptTextFootprint) obj;
        return this.utf8Bytes == localPromptTextFootprint.utf8Bytes && this.codePointCount == localPromptTextFootprint.codePointCount && this.estimatedTokens == localPromptTextFootprint.estimatedTokens;
    }

    public final int hashCode() {
        // The hash folds in utf8Bytes, then codePointCount, with multiplier 31, then adds
        // estimatedTokens.
        return Integer.hashCode(this.estimatedTokens) + HashUtils.combineLong(this.codePointCount, Long.hashCode(this.utf8Bytes) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = StringBuilderUtils.newBuilder(this.utf8Bytes, "LocalPromptTextFootprint(utf8Bytes=", ", codePointCount=");
        HashUtils.appendLongAndInt(sb, this.codePointCount, ", estimatedTokens=", this.estimatedTokens);
        sb.append(")");
        return sb.toString();
    }
}
