/** Stands for Guava's Ordering under its short name (extends com.google.common.collect.Ordering; a = reverse). */
package z8;

import java.util.Comparator;

import com.google.common.collect.Ordering;

public class v0_2 extends Ordering<Object> {
    private final Comparator<Object> comparator;

    public v0_2(Comparator<Object> comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(Object left, Object right) {
        return comparator.compare(left, right);
    }

    public v0_2 a() {
        return new v0_2(comparator.reversed());
    }
}
