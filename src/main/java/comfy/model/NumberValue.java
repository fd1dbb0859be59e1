/*
 * Represents a JSON number as a long count of 10^-scale units, with scale limited to 0 through 9;
 * kind and value mirror scale and unscaled.
 */
package comfy.model;

public final class NumberValue extends JsonValue {
    public final long unscaled;
    public final int scale;
    /** scale and unscaled under the names ApiPromptParser reads: kind 0 is a whole number, whose value is unscaled. */
    public final int kind;
    public final long value;

    /**
     * The fields are assigned before the scale check, but an out-of-range scale still throws
     * IllegalArgumentException and the new expression never completes. Scale 10 gives the message
     * "decimal scale out of range: 10".
     */
    public NumberValue(int scale, long unscaled) {
        this.unscaled = unscaled;
        this.scale = scale;
        this.kind = scale;
        this.value = unscaled;
        if (this.scale < 0 || this.scale >= 10) {
            String message = String.valueOf(this.scale);
            StringBuilder builder = (new StringBuilder()).append("decimal scale out of range: ").append(message);

            throw new IllegalArgumentException(builder.toString());
        }
    }

    @Override
    public String toString() {
        return "NumberValue(unscaled=" + this.unscaled + ", scale=" + this.scale + ")";
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.unscaled);
        result = result * 31 + Integer.hashCode(this.scale);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NumberValue)) {
            return false;
        } else {
            NumberValue number = (NumberValue)other;
            // Compares the representation, not the numeric value, so 1.5 stored as scale 1,
            // unscaled 15 differs from scale 2, unscaled 150.
            if (this.unscaled != number.unscaled) {
                return false;
            } else {
                return this.scale == number.scale;
            }
        }
    }
}
