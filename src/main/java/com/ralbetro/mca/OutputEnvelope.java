/*
 * Holds one output's index, file path, MIME type and optional seed as an immutable value with
 * field-based equality. equals, hashCode and toString all read the same four fields, so envelopes
 * that compare equal also hash alike.
 */
package com.ralbetro.mca;

import pointer.icon.StringBuilderUtils;
import l.HashUtils;

public final class OutputEnvelope {
    /**
     * Null when no seed is attached; equals, hashCode and toString each handle that case.
     */
    public final Long seed;
    public final String mimeType;
    public final int index;
    public final String outputPath;

    /**
     * The argument order (index, seed, path, type) differs from the field order, and mimeType
     * alone is passed to ee.Intrinsics.i before assignment.
     */
    public OutputEnvelope(int index, Long seed, String outputPath, String mimeType) {
        ee.Intrinsics.i("mimeType", mimeType);
        this.index = index;
        this.outputPath = outputPath;
        this.mimeType = mimeType;
        this.seed = seed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutputEnvelope)) {
            return false;
        }
        OutputEnvelope outputEnvelope = (OutputEnvelope) obj;
        // The integer index is compared first, then path, type and seed, and the method returns
        // false at the first difference.
        if (this.index != outputEnvelope.index) {
            return false;
        }
        if (!ee.Intrinsics.areEqual(this.outputPath, outputEnvelope.outputPath)) {
            return false;
        }
        if (!ee.Intrinsics.areEqual(this.mimeType, outputEnvelope.mimeType)) {
            return false;
        }
        if (ee.Intrinsics.areEqual(this.seed, outputEnvelope.seed)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds index, path and type together with factor 31 through HashUtils.accumulate.
        int result = HashUtils.accumulate(HashUtils.accumulate(Integer.hashCode(this.index) * 31, 31, this.outputPath), 31, this.mimeType);
        Long seedValue = this.seed;
        // A null seed adds nothing, so the result equals the three-field hash; a present seed adds
        // its Long hash without a further factor of 31.
        if (seedValue == null) {
            return result;
        }
        return result + seedValue.hashCode();
    }

    @Override
    public final String toString() {
        // Together with the appends below, this yields text like OutputEnvelope(index=2,
        // outputPath=..., mimeType=image/png, seed=null), where a null seed prints as null.
        StringBuilder builder = StringBuilderUtils.openBuilder(this.index, "OutputEnvelope(index=", ", outputPath=", this.outputPath, ", mimeType=");
        builder.append(this.mimeType);
        builder.append(", seed=");
        builder.append(this.seed);
        builder.append(")");
        return builder.toString();
    }
}
