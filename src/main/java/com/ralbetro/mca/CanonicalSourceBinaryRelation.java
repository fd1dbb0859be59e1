/*
 * Value pairing two CanonicalTranslationAnchor ends, labeled before and after, with a RelationKind
 * and a list of marker ranges. The constructor stores its arguments unchecked. equals compares
 * kind by identity and the other three fields through l_2.e, and hashCode folds all four fields.
 */
package com.ralbetro.mca;

import ee.l_2;
import java.util.List;

public class CanonicalSourceBinaryRelation {
    public final CanonicalTranslationAnchor before;
    public final CanonicalTranslationAnchor after;
    public final RelationKind kind;
    public final List markerRanges;

    public CanonicalSourceBinaryRelation(CanonicalTranslationAnchor before, CanonicalTranslationAnchor after, RelationKind relationKind, List markerRanges) {
        this.before = before;
        this.after = after;
        this.kind = relationKind;
        this.markerRanges = markerRanges;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CanonicalSourceBinaryRelation)) {
            return false;
        }
        CanonicalSourceBinaryRelation canonicalSourceBinaryRelation = (CanonicalSourceBinaryRelation) obj;
        if (!l_2.e(this.before, canonicalSourceBinaryRelation.before) || !l_2.e(this.after, canonicalSourceBinaryRelation.after) || this.kind != canonicalSourceBinaryRelation.kind || !l_2.e(this.markerRanges, canonicalSourceBinaryRelation.markerRanges)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every field's hashCode is called, so hashing needs all four fields non-null even though
        // the constructor allows null. The fold is ((before*31 + after)*31 + kind)*31 +
        // markerRanges. With hashes 1, 2, 3 and 4 that gives 33, then 1026, then 31810.
        return this.markerRanges.hashCode() + ((this.kind.hashCode() + ((this.after.hashCode() + (this.before.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CanonicalSourceBinaryRelation(before=" + this.before + ", after=" + this.after + ", kind=" + this.kind + ", markerRanges=" + this.markerRanges + ")";
    }
}
