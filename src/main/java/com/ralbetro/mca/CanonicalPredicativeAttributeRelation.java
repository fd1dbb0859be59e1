/*
 * Value object with final fields that pairs an entity occurrence and an attribute occurrence with
 * a j_2 marker range, and compares and hashes on all three.
 */
package com.ralbetro.mca;

import ee.l_2;
import je.j_2;

public final class CanonicalPredicativeAttributeRelation {
    public final CanonicalSourceOccurrence attribute;
    public final CanonicalSourceOccurrence entity;
    public final j_2 markerRange;

    public CanonicalPredicativeAttributeRelation(final CanonicalSourceOccurrence entity, final CanonicalSourceOccurrence attribute, final j_2 markerRange) {
        l_2.i("markerRange", markerRange);
        this.entity = entity;
        this.attribute = attribute;
        this.markerRange = markerRange;
    }

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CanonicalPredicativeAttributeRelation)) {
            return false;
        }
        final CanonicalPredicativeAttributeRelation canonicalPredicativeAttributeRelation = (CanonicalPredicativeAttributeRelation)other;
        // Fields are compared through l_2.e in entity, attribute, markerRange order, and the &&
        // chain stops at the first one that differs.
        return l_2.e(this.entity, canonicalPredicativeAttributeRelation.entity) && l_2.e(this.attribute, canonicalPredicativeAttributeRelation.attribute) && l_2.e(this.markerRange, canonicalPredicativeAttributeRelation.markerRange);
    }

    public final int hashCode() {
        // Combines the hashes as entity·961 + attribute·31 + markerRange, so hashes 1, 2 and 3
        // give (2 + 31)·31 + 3 = 1026. Each field's hashCode is called directly, so all three
        // fields must be non-null here.
        return this.markerRange.hashCode() + (this.attribute.hashCode() + this.entity.hashCode() * 31) * 31;
    }

    public final String toString() {
        return "CanonicalPredicativeAttributeRelation(entity=" + this.entity + ", attribute=" + this.attribute + ", markerRange=" + this.markerRange + ")";
    }
}
