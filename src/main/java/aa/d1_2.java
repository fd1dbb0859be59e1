package aa;

import java.util.Comparator;

/**
 * A comparator the shrinker merged, its rule picked by kind. Worked out from
 * com.ralbetro.mca.NativeImagePreviews, which sorts the configured image models with kind 17 over
 * an ImageModelOrdering sort key: as Kotlin's compareBy(selector), each model is compared by the
 * key the selector gives it, in natural order with nulls first.
 */
public final class d1_2 implements Comparator {
    public final int kind;
    public final de.k_2 selector;

    public d1_2(de.k_2 selector, int kind) {
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 17: {
                Comparable firstKey = (Comparable) this.selector.c(first);
                Comparable secondKey = (Comparable) this.selector.c(second);
                if (firstKey == secondKey) {
                    return 0;
                }
                if (firstKey == null) {
                    return -1;
                }
                if (secondKey == null) {
                    return 1;
                }
                return firstKey.compareTo(secondKey);
            }
            default:
                throw new IllegalStateException("unknown comparator kind " + this.kind);
        }
    }
}
