package com.ralbetro.mca;

/**
 * A prompt sanitization step at a text range; SortKeyComparator keys 4 and 5 order them by where they start. Nothing else in the first commit names it.
 */
public final class PromptSanitizationEvent {
    public final TextRange range;

    public PromptSanitizationEvent(TextRange range) {
        this.range = range;
    }
}
