/*
 * Holds one field whose resolved value differs from its native effective value. Equality and
 * hashing cover all three strings. ErrorMessageMapper variant 17 reads only the field, and variant
 * 18 formats all three into an expected/actual line.
 */
package com.ralbetro.mca;

public final class ImageExecutionMismatch {
    public final String field;
    public final String nativeEffective;
    public final String resolved;

    /**
     * The constructor takes resolved before nativeEffective, which is the reverse of the field
     * declaration order.
     */
    public ImageExecutionMismatch(String field, String resolved, String nativeEffective) {
        ee.l_2.i("resolved", resolved);
        ee.l_2.i("nativeEffective", nativeEffective);
        this.field = field;
        this.resolved = resolved;
        this.nativeEffective = nativeEffective;
    }

    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof ImageExecutionMismatch)) {
            return false;
        }
        ImageExecutionMismatch imageExecutionMismatch = (ImageExecutionMismatch) p0;
        if (!ee.l_2.e(this.field, imageExecutionMismatch.field)) {
            return false;
        }
        if (!ee.l_2.e(this.resolved, imageExecutionMismatch.resolved)) {
            return false;
        }
        if (!ee.l_2.e(this.nativeEffective, imageExecutionMismatch.nativeEffective)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the hashes of field, resolved and nativeEffective with factor 31, in the same
        // order equals compares them, so equal mismatches hash alike.
        int d = l.e0_2.d(this.field.hashCode() * 31, 31, this.resolved);
        return this.nativeEffective.hashCode() + d;
    }

    public final String toString() {
        return cf.a_2.s(l.e0_2.v("ImageExecutionMismatch(field=", this.field, ", resolved=", this.resolved, ", nativeEffective="), this.nativeEffective, ")");
    }
}
