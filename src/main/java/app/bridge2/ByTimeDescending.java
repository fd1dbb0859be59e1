/*
 * Sorts chat sessions newest first by comparing b's updatedAt against a's, which reverses the
 * ascending order.
 */
package app.bridge2;

import comparisons.Comparisons;

import java.util.Comparator;

public final class ByTimeDescending implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return Comparisons.compareValues(((ChatSession) b).updatedAt,
                ((ChatSession) a).updatedAt);
    }
}
