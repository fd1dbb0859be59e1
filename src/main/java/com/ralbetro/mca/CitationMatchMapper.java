package com.ralbetro.mca;

/**
 * Maps a citation match to its source number (GenerationSupport.matchIndex: group 1 as an int, null when it is
 * not one). AssistantReplyFixer builds it with kinds 4, 5 and 6 (the cited numbers, the in-range check, the
 * citations left); all three read the number the same way.
 */
public final class CitationMatchMapper implements de.k_2<Object, Integer> {
    public final int kind;

    public CitationMatchMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Object match) {
        return GenerationSupport.matchIndex((ah.Match) match);
    }
}
