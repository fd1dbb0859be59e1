package codec2;

import java.util.Comparator;

/**
 * The key a sorted entry (sorting.SortedEntry) is ordered by once the wrapped order ties
 * (agent.memory.ChainedComparator mode 5, which nothing builds): keys compare in their own order,
 * a missing key first.
 */
public interface SortKey extends Comparable<SortKey> {
    Comparator<SortKey> COMPARATOR = Comparator.nullsFirst(Comparator.<SortKey>naturalOrder());
}
