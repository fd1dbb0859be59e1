package com.ralbetro.mca;

import java.util.Comparator;
import java.util.Map;

/**
 * A sort of SupportUtils with one more key after the previous comparator (the shrinker's thenBy
 * class; the number picks the key). On ScoredSource, each the larger first: 6 score, 7 title/URL
 * matches, 8 matches anywhere, 9 domain points, 10 recency points, 5 the year named (none last).
 * On counted entries: 11 the name, alphabetically.
 */
public final class qy implements Comparator {
    public final Comparator previous;
    public final int key;

    public qy(Comparator previous, int key) {
        this.previous = previous;
        this.key = key;
    }

    @Override
    public int compare(Object a, Object b) {
        int first = previous.compare(a, b);
        if (first != 0) {
            return first;
        }
        switch (key) {
            case 5: {
                Integer yearA = ((ScoredSource) a).year;
                Integer yearB = ((ScoredSource) b).year;
                return Integer.compare(yearB == null ? Integer.MIN_VALUE : yearB, yearA == null ? Integer.MIN_VALUE : yearA);
            }
            case 6:
                return Integer.compare(((ScoredSource) b).score, ((ScoredSource) a).score);
            case 7:
                return Integer.compare(((ScoredSource) b).strongMatchCount, ((ScoredSource) a).strongMatchCount);
            case 8:
                return Integer.compare(((ScoredSource) b).matchCount, ((ScoredSource) a).matchCount);
            case 9:
                return Integer.compare(((ScoredSource) b).domainScore, ((ScoredSource) a).domainScore);
            case 10:
                return Integer.compare(((ScoredSource) b).recencyScore, ((ScoredSource) a).recencyScore);
            case 11:
                return String.valueOf(((Map.Entry) a).getKey()).compareTo(String.valueOf(((Map.Entry) b).getKey()));
            default:
                throw new IllegalArgumentException("qy: unknown key " + key);
        }
    }
}
