package com.ralbetro.mca;

/**
 * The citation marker of a web-search answer as AssistantReplyFixer checks it: a source number in square
 * brackets, "[n]" (the form it appends itself as "参考来源：[1]"), the number as group 1 (what
 * GenerationSupport.matchIndex reads).
 */
public final class CitationPatterns {
    public static final ah.o_2 citationRegex = new ah.o_2("\\[(\\d+)\\]");

    private CitationPatterns() {
    }
}
