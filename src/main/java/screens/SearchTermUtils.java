package screens;

import app.chat3.TermKind;

/**
 * The tag dictionary search's ranking of a term's kind, used by ChainedComparator to break ties between matches: a
 * match on the tag itself before one on an alias, and an alias before a translation (TermKind's own order).
 */
public final class SearchTermUtils {
    private SearchTermUtils() {
    }

    public static int kindOrder(TermKind kind) {
        switch (kind) {
            case TAG_PREFIX:
                return 0;
            case ALIAS_PREFIX:
                return 1;
            default:
                return 2;
        }
    }
}
