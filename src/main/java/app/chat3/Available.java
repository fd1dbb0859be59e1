/*
 * Immutable AvailabilityState value holding a row count and a byte count, compared, hashed and
 * printed by both fields together.
 */
package app.chat3;

public final class Available implements AvailabilityState {
    public final int rowCount;
    public final long byteCount;

    public Available(int rowCount, long byteCount) {
        this.rowCount = rowCount;
        this.byteCount = byteCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Available)) return false;
        Available unsignedIntIterator = (Available) other;
        if (this.rowCount != unsignedIntIterator.rowCount) return false;
        return this.byteCount == unsignedIntIterator.byteCount;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the row-count hash plus the byte-count hash, so rowCount 2 and
        // byteCount 5 give 2*31 + 5 = 67.
        int result = Integer.hashCode(this.rowCount) * 31;
        return Long.hashCode(this.byteCount) + result;
    }

    @Override
    public final String toString() {
        return "Available(rowCount=" + this.rowCount + ", byteCount=" + this.byteCount + ")";
    }
}
