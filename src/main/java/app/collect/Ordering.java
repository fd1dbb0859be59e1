package app.collect;

import java.util.Comparator;

public abstract class Ordering implements Comparator {
    public Ordering() {
    }

    /**
     * Default reverse wraps this ordering. Subclasses may override it, as NaturalOrdering does.
     */
    public Ordering reverse() {
        return new ChatSession(this);
    }

    // Used by subclasses; the argument is ignored.
    public Ordering(int unused) {
    }
}
