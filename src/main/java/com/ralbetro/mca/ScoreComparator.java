/*
 * Compares two items by a single key chosen by kind: kind 0 uses a WorldBookCandidate's entry
 * priority, and any other kind uses a RankedChunk's score.
 */
package com.ralbetro.mca;

import java.util.Comparator;
import wl.ComparisonsKt;

// Orders items by descending score.
public final class ScoreComparator implements Comparator {
    public final int kind;

    public ScoreComparator(int n) {
        this.kind = n;
    }

    @Override
    public final int compare(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                // The arguments are swapped, with object2 read first, so a higher priority sorts
                // before a lower one.
                WorldBookCandidate worldBookCandidate = (WorldBookCandidate)object2;
                WorldBookCandidate worldBookCandidate2 = (WorldBookCandidate)object;
                return ComparisonsKt.compareValues(worldBookCandidate.entry.priority, worldBookCandidate2.entry.priority);
            }
            default: 
        }
        // Any kind other than 0 lands here; the same swap puts the highest score first.
        RankedChunk rankedChunk = (RankedChunk)object2;
        RankedChunk rankedChunk2 = (RankedChunk)object;
        return ComparisonsKt.compareValues(rankedChunk.score, rankedChunk2.score);
    }
}
