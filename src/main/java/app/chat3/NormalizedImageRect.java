/*
 * Immutable crop rectangle. The constructor limits its four edges to finite values in [0, 1], with
 * left < right and top < bottom, and throws IllegalArgumentException with one shared message on
 * any violation. Equality and hashing go edge by edge through Double.compare and Double.hashCode.
 */
package app.chat3;

import app.runtime3.StringFormatter;

public final class NormalizedImageRect {
    public final double left;
    public final double top;
    public final double right;
    public final double bottom;

    public NormalizedImageRect(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // Fields are assigned before the checks, but a failed check throws, so no invalid instance
        // escapes. Math.abs(x) <= Double.MAX_VALUE is false for NaN and both infinities.
        if (!(Math.abs(left) <= Double.MAX_VALUE)
                || !(Math.abs(top) <= Double.MAX_VALUE)
                || !(Math.abs(right) <= Double.MAX_VALUE)
                || !(Math.abs(bottom) <= Double.MAX_VALUE)) throw new IllegalArgumentException("Normalized crop bounds must be finite, non-empty, and within [0, 1].");
        // Both ends are inclusive, so 0.0 and 1.0 pass.
        if (!(0.0 <= left && left <= 1.0)
                || !(0.0 <= top && top <= 1.0)
                || !(0.0 <= right && right <= 1.0)
                || !(0.0 <= bottom && bottom <= 1.0)) throw new IllegalArgumentException("Normalized crop bounds must be finite, non-empty, and within [0, 1].");
        // Strict comparison rejects empty rects. (0.2, 0.1, 0.2, 0.5) fails because left equals
        // right, while (0, 0, 1, 1) passes.
        if (!(left < right) || !(top < bottom)) throw new IllegalArgumentException("Normalized crop bounds must be finite, non-empty, and within [0, 1].");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NormalizedImageRect)) return false;
        NormalizedImageRect intRec = (NormalizedImageRect) other;
        // Double.compare treats 0.0 and -0.0 as different, and -0.0 passes the range check. Rects
        // that differ only in that sign are therefore unequal, and hashCode agrees with this.
        if (Double.compare(this.left, intRec.left) != 0) return false;
        if (Double.compare(this.top, intRec.top) != 0) return false;
        if (Double.compare(this.right, intRec.right) != 0) return false;
        return Double.compare(this.bottom, intRec.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(this.left) * 31;
        int withTop = StringFormatter.hashDouble(this.top, result, 31);
        int withRight = StringFormatter.hashDouble(this.right, withTop, 31);
        return Double.hashCode(this.bottom) + withRight;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NormalizedImageRect(left=");
        builder.append(this.left);
        builder.append(", top=");
        builder.append(this.top);
        builder.append(", right=");
        builder.append(this.right);
        builder.append(", bottom=");
        builder.append(this.bottom);
        builder.append(")");
        return builder.toString();
    }
}
