package com.ralbetro.mca;

import app.service.AppServiceHub;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * One link of the summary evidence search's hit order (ChatActionHandler case 9 chains IndexedLambda 13,
 * more hits first, with kinds 2, 0 and 1 after it): hits are (entry position, hit count) entries of the
 * index; the earlier comparator decides, and only on a tie does this one compare the two entries:
 * kind 2 the newer source message first, kind 0 the later summary version first, kind 1 the earlier
 * offset in the message first.
 */
public final class RankComparator implements Comparator {
    public final Comparator previous;
    public final AppServiceHub index;
    public final int kind;

    public RankComparator(Comparator previous, AppServiceHub index, int kind) {
        this.previous = previous;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        int order = previous.compare(a, b);
        if (order != 0) {
            return order;
        }
        EvidenceEntry first = entryOf(a);
        EvidenceEntry second = entryOf(b);
        switch (kind) {
            case 2:
                return Long.compare(second.timestamp, first.timestamp);
            case 0:
                return Integer.compare(second.version, first.version);
            default:
                return Integer.compare(first.position, second.position);
        }
    }

    private EvidenceEntry entryOf(Object hit) {
        int position = ((Number) ((Map.Entry) hit).getKey()).intValue();
        return (EvidenceEntry) index.entries.get(position);
    }
}
