package com.ralbetro.mca;

import java.util.Comparator;
import java.util.Map;

/**
 * The first key of the sorts in SupportUtils (the shrinker's comparator class; the number picks the
 * key): 28 puts pinned sources (ScoredSource) first; 29 orders counted entries (Map.Entry of a name
 * and its count) by count, the largest first. Further keys chain on with qy.
 */
public final class pz implements Comparator {
    public final int key;

    public pz(int key) {
        this.key = key;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (key) {
            case 28:
                return Boolean.compare(((ScoredSource) b).pinned, ((ScoredSource) a).pinned);
            case 29:
                return Integer.compare(((Number) ((Map.Entry) b).getValue()).intValue(),
                        ((Number) ((Map.Entry) a).getValue()).intValue());
            default:
                throw new IllegalArgumentException("pz: unknown key " + key);
        }
    }
}
