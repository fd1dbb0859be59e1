package app.chat3;

/**
 * A term of the tag autocomplete index as TagIndexBuilder builds it: the SearchTerm the search's comparators
 * (ChainedComparator kinds 27 / 28) order, under the builder's name.
 */
public final class IndexTerm extends SearchTerm {
    public IndexTerm(String normalized, int entryIndex, TermKind kind, String visibleText, long fuzzyFingerprint) {
        super(normalized, entryIndex, kind, visibleText, fuzzyFingerprint);
    }
}
