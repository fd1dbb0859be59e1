package lists;

import java.util.Iterator;

/** The walk over a TokenSet's tokens, in their order (hasNext as iterating.CheckedIterator, next as this). */
public final class TokenIterator implements iterating.CheckedIterator {
    private final Iterator tokens;

    public TokenIterator(Iterator tokens) {
        this.tokens = tokens;
    }

    @Override
    public boolean hasNext() {
        return tokens.hasNext();
    }

    @Override
    public Object next() {
        return tokens.next();
    }
}
