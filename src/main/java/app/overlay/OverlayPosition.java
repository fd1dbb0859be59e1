/*
 * Immutable pair of float values compared and hashed by value. Equality uses Float.compare, so two
 * NaN values count as equal and 0.0f differs from -0.0f, which keeps equals consistent with
 * Float.hashCode in hashCode.
 */
package app.overlay;

public final class OverlayPosition {

    public final float xFraction;
    public final float yFraction;

    public OverlayPosition(float xFraction, float yFraction) {
        this.xFraction = xFraction;
        this.yFraction = yFraction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
                return true;
            }
        if (!(obj instanceof OverlayPosition)) {
            return false;
        }
        OverlayPosition other = (OverlayPosition) obj;

        // The x value is checked first, and y is only compared when x matches.
        if (Float.compare(this.xFraction, other.xFraction) != 0) {
            return false;
        }
        return Float.compare(this.yFraction, other.yFraction) == 0;
    }

    @Override
    public final int hashCode() {
        // Equivalent to 31 * hash(x) + hash(y), so swapping x and y usually changes the hash.
        return Float.hashCode(this.yFraction) + (Float.hashCode(this.xFraction) * 31);
    }

    @Override
    public final String toString() {
        return "DshOverlayPosition(xFraction=" + this.xFraction + ", yFraction=" + this.yFraction + ")";
    }
}
