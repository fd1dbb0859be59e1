package com.ralbetro.mca;

/**
 * A prompt sanitization step at a text range; SortKeyComparator keys 4 and 5 order them by where they start. Nothing else in the first commit names it.
 */
public final class PromptSanitizationEvent {
    public final TextRange range;

    public PromptSanitizationEvent(TextRange range) {
        this.range = range;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromptSanitizationEvent)) {
            return false;
        }
        PromptSanitizationEvent other = (PromptSanitizationEvent) obj;
        return java.util.Objects.equals(this.range, other.range);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(this.range);
    }

    @Override
    public final String toString() {
        return "PromptSanitizationEvent(" + "range=" + this.range + ")";
    }
}
