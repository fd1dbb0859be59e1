package app.inference;

import java.util.Comparator;

/**
 * Orders indexed values (Kotlin's IndexedValue, od.a0_2) by their values with the given ordering
 * and, where it ties, by index, so equal evidence keeps the order it was found in
 * (ContextCompressor.extractMemories, kind 0).
 */
public final class IndexedEvidenceComparator implements Comparator {
    public final Comparator valueOrder;
    public final int kind;

    public IndexedEvidenceComparator(Comparator valueOrder, int kind) {
        this.valueOrder = valueOrder;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        od.a0_2 a = (od.a0_2) first;
        od.a0_2 b = (od.a0_2) second;
        int result = this.valueOrder.compare(a.b, b.b);
        return result != 0 ? result : Integer.compare(a.a, b.a);
    }
}
