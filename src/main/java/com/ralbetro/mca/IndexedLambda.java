package com.ralbetro.mca;

import app.callbacks.UnaryFunction;
import java.util.Comparator;
import java.util.Map;

/**
 * Small blocks chosen by kind. Kind 8 is the history search header's transition: the new content
 * fades in over 140 ms while the old fades out over 90 ms. Kind 13 orders knowledge hits (entry
 * position to hit count) by count, most hits first. Kinds 19 and 20 write one image profile source
 * for a spec's contract string, as the source reads.
 */
public final class IndexedLambda implements UnaryFunction, Comparator {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 8:
                return new n.e0_2(n.q0.d(o.b_2.v(140, 6, null), 2), n.q0.e(o.b_2.v(90, 6, null), 2));
            default:
                return String.valueOf(arg);
        }
    }

    @Override
    public final int compare(Object a, Object b) {
        // More hits sort first; equal counts are left to the comparators chained after this one.
        int countA = ((Number) ((Map.Entry) a).getValue()).intValue();
        int countB = ((Number) ((Map.Entry) b).getValue()).intValue();
        return Integer.compare(countB, countA);
    }
}
