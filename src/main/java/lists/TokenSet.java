package lists;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** The distinct tokens of a search query, in first-seen order (SummaryEvidenceIndex.tokenize). */
public final class TokenSet implements Iterable {
    public final Set items;

    public TokenSet(Iterable tokens) {
        LinkedHashSet distinct = new LinkedHashSet();
        for (Object token : tokens) {
            distinct.add(token);
        }
        this.items = distinct;
    }

    @Override
    public Iterator iterator() {
        return new TokenIterator(items.iterator());
    }
}
