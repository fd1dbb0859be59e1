/*
 * Holds a decimal number as a long unscaled part plus an int scale, and compares and hashes both
 * parts as stored. Unscaled 15 with scale 1 is not equal to unscaled 150 with scale 2.
 */
package video.model;

public final class DecimalValue extends InputValue {
    public final int scale;
    public final long unscaled;

    public DecimalValue(int i, long j) {
        this.unscaled = j;
        this.scale = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecimalValue)) {
            return false;
        }
        DecimalValue decimalValue = (DecimalValue) obj;
        // The unscaled part is checked first and the scale second, and both must match.
        if (this.unscaled != decimalValue.unscaled) {
            return false;
        }
        if (this.scale != decimalValue.scale) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds the scale hash to 31 times the unscaled hash. For scale 2 and unscaled 5 this gives
        // 2 + 5·31 = 157.
        return Integer.hashCode(this.scale) + (Long.hashCode(this.unscaled) * 31);
    }

    @Override
    public final String toString() {
        return "DecimalValue(unscaled=" + this.unscaled + ", scale=" + this.scale + ")";
    }
}
