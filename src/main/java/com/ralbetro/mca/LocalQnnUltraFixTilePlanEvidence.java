/*
 * Immutable pair of a tile count and the SHA-256 text of a tile plan, compared and hashed on both
 * fields.
 */
package com.ralbetro.mca;

public final class LocalQnnUltraFixTilePlanEvidence {
    public final String tilePlanSha256;
    public final long tileCount;

    /**
     * Takes the count first and the hash string second, the opposite of the field declaration
     * order.
     */
    public LocalQnnUltraFixTilePlanEvidence(long j, String str) {
        ee.l_2.i("tilePlanSha256", str);
        this.tileCount = j;
        this.tilePlanSha256 = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalQnnUltraFixTilePlanEvidence)) {
            return false;
        }
        LocalQnnUltraFixTilePlanEvidence localQnnUltraFixTilePlanEvidence = (LocalQnnUltraFixTilePlanEvidence) obj;
        if (this.tileCount != localQnnUltraFixTilePlanEvidence.tileCount) {
            return false;
        }
        return ee.l_2.e(this.tilePlanSha256, localQnnUltraFixTilePlanEvidence.tilePlanSha256);
    }

    public final int hashCode() {
        // Example: tileCount 2 gives Long.hashCode(2) = 2, so the result is 62 plus the hash
        // string's hashCode.
        return this.tilePlanSha256.hashCode() + ((0 + Long.hashCode(this.tileCount)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LocalQnnUltraFixTilePlanEvidence(tileCount=");
        sb.append(this.tileCount);
        sb.append(", tilePlanSha256=");
        sb.append(this.tilePlanSha256);
        sb.append(")");
        return sb.toString();
    }
}
