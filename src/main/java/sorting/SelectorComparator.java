package sorting;

import app.bridge2.SortKeyComparator;

/**
 * app.bridge2.SortKeyComparator (a base order, then the kind's own key) under the name
 * LocalImageModelUtils builds it by: kind 20 orders MNN bundle checks by the base, then those
 * without an integrity message first.
 */
public final class SelectorComparator extends SortKeyComparator {
    public SelectorComparator(Object base, int kind) {
        super(base, kind);
    }
}
