package app.chat3;

import java.util.Comparator;

/**
 * The tag index's base term order (TagIndexBuilder, kind 6): by normalized text. ChainedComparator kinds 27 and 28
 * break its ties by the term's kind, then by its entry index.
 */
public final class TermComparator implements Comparator {
    public final int kind;

    public TermComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((SearchTerm) first).normalized.compareTo(((SearchTerm) second).normalized);
    }
}
