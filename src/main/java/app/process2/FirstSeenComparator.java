package app.process2;

import java.util.Comparator;

import comparisons.Comparisons;

/**
 * Oldest-first ordering of job records by their first-seen time.
 */
public final class FirstSeenComparator implements Comparator {
    @Override
    public final int compare(Object oa, Object ob) {
        {
            DshJobRecord a = (DshJobRecord) oa;
            DshJobRecord b = (DshJobRecord) ob;
            // Both arguments must be DshJobRecord or the cast throws; the smaller firstSeenMs
            // sorts first.
            return Comparisons.compareValues(a.firstSeenMs, b.firstSeenMs);
        }
    }
}
