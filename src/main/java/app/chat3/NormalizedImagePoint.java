/*
 * A point in image-relative coordinates that implements OverlayHighlight. The constructor rejects
 * any axis outside [0, 1].
 */
package app.chat3;

public final class NormalizedImagePoint implements OverlayHighlight {

    public final double x;
    public final double y;

    public NormalizedImagePoint(double x, double y) {
        this.x = x;
        this.y = y;

        // Math.abs(v) <= Double.MAX_VALUE is false for NaN and for both infinities, and the range
        // tests also reject NaN because any comparison with NaN is false. For example, (1.0, 0.5)
        // is accepted and (1.0000001, 0.5) throws.
        boolean xFinite = Math.abs(x) <= Double.MAX_VALUE;
        boolean yFinite = Math.abs(y) <= Double.MAX_VALUE;
        boolean xInRange = 0.0 <= x && x <= 1.0;
        boolean yInRange = 0.0 <= y && y <= 1.0;

        if (!(xFinite && yFinite && xInRange && yInRange)) {
            throw new IllegalArgumentException("Normalized image coordinates must be finite and within [0, 1].");
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NormalizedImagePoint)) {
            return false;
        }
        // Double.compare treats -0.0 as different from 0.0, and -0.0 passes the range check. So
        // the points (0.0, y) and (-0.0, y) are not equal.
        if (Double.compare(this.x, ((NormalizedImagePoint) other).x) != 0) {
            return false;
        }
        return Double.compare(this.y, ((NormalizedImagePoint) other).y) == 0;
    }

    public int hashCode() {
        return Double.hashCode(this.y) + (Double.hashCode(this.x) * 31);
    }

    public String toString() {
        return "NormalizedImagePoint(x=" + this.x + ", y=" + this.y + ")";
    }
}
