/** Stands for Compose's SnapshotStateList iterator under its short name (stand-in): an iterator over a list. */
package i1;

import java.util.Iterator;

public class w_2 implements Iterator<Object> {
    private final Iterator<?> it;

    public w_2(Iterable<?> list) {
        this.it = list.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.it.hasNext();
    }

    @Override
    public Object next() {
        return this.it.next();
    }
}
