/*
 * Immutable record of counters and tile geometry for a VAE tiling phase: invocation and success
 * counts, planned tiles, tile compute attempts and successes, tile sizes on each axis and overlap
 * on each axis. equals compares all nine fields and hashCode folds the same nine in the same
 * order, so equal records hash alike.
 */
package com.ralbetro.mca;

public final class VaeTilingPhaseEvidence {
    public final long invocationCount;

    public final long successCount;

    public final long plannedTileCount;

    public final long tileComputeAttemptCount;

    public final long tileComputeSuccessCount;

    public final long tileSizeX;

    public final long tileSizeY;

    public final double overlapX;

    public final double overlapY;

    /**
     * No values are validated, so counts and sizes may be any long, negatives included, and
     * overlaps any double, NaN included.
     */
    public VaeTilingPhaseEvidence(long invocationCount, long successCount, long plannedTileCount, long tileComputeAttemptCount, long tileComputeSuccessCount, long tileSizeX, long tileSizeY, double overlapX, double overlapY) {
        this.invocationCount = invocationCount;
        this.successCount = successCount;
        this.plannedTileCount = plannedTileCount;
        this.tileComputeAttemptCount = tileComputeAttemptCount;
        this.tileComputeSuccessCount = tileComputeSuccessCount;
        this.tileSizeX = tileSizeX;
        this.tileSizeY = tileSizeY;
        this.overlapX = overlapX;
        this.overlapY = overlapY;
    }

    @Override
    public boolean equals(Object obj) {
        VaeTilingPhaseEvidence vaeTilingPhaseEvidence;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VaeTilingPhaseEvidence)) {
            return false;
        }
        vaeTilingPhaseEvidence = (VaeTilingPhaseEvidence) obj;
        // The seven long fields are compared with != in declaration order, stopping at the first
        // difference.
        if (this.invocationCount != vaeTilingPhaseEvidence.invocationCount) {
            return false;
        }
        if (this.successCount != vaeTilingPhaseEvidence.successCount) {
            return false;
        }
        if (this.plannedTileCount != vaeTilingPhaseEvidence.plannedTileCount) {
            return false;
        }
        if (this.tileComputeAttemptCount != vaeTilingPhaseEvidence.tileComputeAttemptCount) {
            return false;
        }
        if (this.tileComputeSuccessCount != vaeTilingPhaseEvidence.tileComputeSuccessCount) {
            return false;
        }
        if (this.tileSizeX != vaeTilingPhaseEvidence.tileSizeX) {
            return false;
        }
        if (this.tileSizeY != vaeTilingPhaseEvidence.tileSizeY) {
            return false;
        }
        // Double.compare is used for the overlaps, so two NaN values count as equal and 0.0
        // differs from -0.0, matching what Double.hashCode does below.
        if (Double.compare(this.overlapX, vaeTilingPhaseEvidence.overlapX) != 0) {
            return false;
        }
        if (Double.compare(this.overlapY, vaeTilingPhaseEvidence.overlapY) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits, so small non-negative counts hash to
        // themselves; a count of 5 gives 5.
        int invocationHash = Long.hashCode(this.invocationCount) * 31;
        // Each step adds the next field's hash to the running total and multiplies by 31, wrapping
        // on int overflow, and the last field is added without a final multiply.
        int successHash = (invocationHash + Long.hashCode(this.successCount)) * 31;
        int plannedHash = (successHash + Long.hashCode(this.plannedTileCount)) * 31;
        int attemptHash = (plannedHash + Long.hashCode(this.tileComputeAttemptCount)) * 31;
        int tileSuccessHash = (attemptHash + Long.hashCode(this.tileComputeSuccessCount)) * 31;
        int tileSizeXHash = (tileSuccessHash + Long.hashCode(this.tileSizeX)) * 31;
        int tileSizeYHash = (tileSizeXHash + Long.hashCode(this.tileSizeY)) * 31;
        int overlapXHash = Double.hashCode(this.overlapX);
        return ((tileSizeYHash + overlapXHash) * 31) + Double.hashCode(this.overlapY);
    }

    @Override
    public String toString() {
        // Fields print with their names in declaration order, and doubles use Java's default
        // decimal form.
        StringBuilder builder = new StringBuilder("VaeTilingPhaseEvidence(invocationCount=");
        builder.append(this.invocationCount);
        builder.append(", successCount=");
        builder.append(this.successCount);
        builder.append(", plannedTileCount=");
        builder.append(this.plannedTileCount);
        builder.append(", tileComputeAttemptCount=");
        builder.append(this.tileComputeAttemptCount);
        builder.append(", tileComputeSuccessCount=");
        builder.append(this.tileComputeSuccessCount);
        builder.append(", tileSizeX=");
        builder.append(this.tileSizeX);
        builder.append(", tileSizeY=");
        builder.append(this.tileSizeY);
        builder.append(", overlapX=");
        builder.append(this.overlapX);
        builder.append(", overlapY=");
        builder.append(this.overlapY);
        builder.append(")");
        return builder.toString();
    }
}
