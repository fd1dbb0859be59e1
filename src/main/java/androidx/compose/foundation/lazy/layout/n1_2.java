package androidx.compose.foundation.lazy.layout;

import java.util.ArrayList;

/**
 * The intervals of a lazy list's items near the visible range: b(index) gives the interval holding an index.
 * The scope's items are counted in order.
 */
public final class n1_2 {
    public final Object a;
    public final Object scope;
    private final ArrayList<i_2> intervals = new ArrayList<>();

    public n1_2(Object range, Object scope) {
        this.a = range;
        this.scope = scope;
    }

    /** Adds an interval of size items with its content; returns it. */
    public final i_2 add(int size, Object value) {
        int start = 0;
        if (!this.intervals.isEmpty()) {
            i_2 last = this.intervals.get(this.intervals.size() - 1);
            start = last.a + last.b;
        }
        i_2 interval = new i_2(start, size, value);
        this.intervals.add(interval);
        return interval;
    }

    /** The interval holding this index. */
    public final i_2 b(int index) {
        for (i_2 interval : this.intervals) {
            if (index >= interval.a && index < interval.a + interval.b) {
                return interval;
            }
        }
        throw new IndexOutOfBoundsException("Index " + index + ", size " + size());
    }

    /** How many items the intervals hold. */
    public final int size() {
        if (this.intervals.isEmpty()) {
            return 0;
        }
        i_2 last = this.intervals.get(this.intervals.size() - 1);
        return last.a + last.b;
    }
}
