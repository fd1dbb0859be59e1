package app.collect;

import java.util.Iterator;

/**
 * An iterator that cannot remove (Guava's UnmodifiableIterator): the immutable collections hand
 * these out.
 */
public abstract class BridgeController implements Iterator {
    protected BridgeController() {
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
