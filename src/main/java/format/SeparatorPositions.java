package format;

/**
 * Where a text field's visual transformation inserts its two separators, as the offset mapping in
 * adb.HostDelegate reads it: offsets below base are unchanged, offsets from base to middle move by
 * one separator, offsets up to upper by two, and upper is the last original offset (transformed
 * offsets past it map back to upper).
 */
public final class SeparatorPositions {
    public final int base;
    public final int middle;
    public final int upper;

    public SeparatorPositions(int base, int middle, int upper) {
        this.base = base;
        this.middle = middle;
        this.upper = upper;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeparatorPositions)) {
            return false;
        }
        SeparatorPositions that = (SeparatorPositions) other;
        return this.base == that.base && this.middle == that.middle && this.upper == that.upper;
    }

    @Override
    public int hashCode() {
        return (Integer.hashCode(this.base) * 31 + Integer.hashCode(this.middle)) * 31 + Integer.hashCode(this.upper);
    }

    @Override
    public String toString() {
        return "SeparatorPositions(base=" + this.base + ", middle=" + this.middle + ", upper=" + this.upper + ")";
    }
}
