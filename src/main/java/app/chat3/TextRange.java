package app.chat3;

/**
 * A prompt's token measurement for a local image model: the token count, the model's token limit,
 * the character offset where the prompt runs past the limit (null when it does not, or when it was
 * not measured), and whether the count is exact (native tokenizer) or estimated.
 */
public final class TextRange {
    public final int count;
    public final int maxTokens;
    public final Integer overflowCharOffset;
    public final boolean exact;

    public TextRange(int count, int maxTokens, Integer overflowCharOffset, boolean exact) {
        this.count = count;
        this.maxTokens = maxTokens;
        this.overflowCharOffset = overflowCharOffset;
        this.exact = exact;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextRange)) {
            return false;
        }
        TextRange other = (TextRange) obj;
        return this.count == other.count && this.maxTokens == other.maxTokens
                && ee.l_2.e(this.overflowCharOffset, other.overflowCharOffset) && this.exact == other.exact;
    }

    @Override
    public int hashCode() {
        int hash = ((Integer.hashCode(this.count) * 31) + Integer.hashCode(this.maxTokens)) * 31;
        Integer offset = this.overflowCharOffset;
        return Boolean.hashCode(this.exact) + ((hash + (offset == null ? 0 : offset.hashCode())) * 31);
    }

    @Override
    public String toString() {
        return "TextRange(count=" + this.count + ", maxTokens=" + this.maxTokens
                + ", overflowCharOffset=" + this.overflowCharOffset + ", exact=" + this.exact + ')';
    }
}
