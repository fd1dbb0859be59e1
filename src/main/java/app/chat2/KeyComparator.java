/*
 * Comparator whose order field picks what is compared: 0 compares the String first elements of two
 * Pairs, and any other value compares the index fields of two AssembledToolCall objects, both
 * through wl.b_2.j.
 */
package app.chat2;

import java.util.Comparator;

import kotlin.Pair;

public final class KeyComparator implements Comparator {
    public final int order;

    public KeyComparator(int i) {
        this.order = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.order) {
            case 0:
                return wl.b_2.j((String) ((Pair) obj).getFirst(), (String) ((Pair) obj2).getFirst());
            default:
                return wl.b_2.j(((AssembledToolCall) obj).index, ((AssembledToolCall) obj2).index);
        }
    }
}
