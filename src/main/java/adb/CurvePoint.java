/*
 * Immutable pair of BigInteger coordinates, x and y, with equality, hashing and printing over
 * both.
 */
package adb;

import java.math.BigInteger;

public final class CurvePoint {
    public final BigInteger x;
    public final BigInteger y;

    public CurvePoint(BigInteger bigInteger, BigInteger bigInteger2) {
        this.x = bigInteger;
        this.y = bigInteger2;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CurvePoint) {
                CurvePoint point2 = (CurvePoint) obj;
                // Both coordinates must match under ee.l_2.e, and the check stops at x if it
                // differs.
                if (!ee.l_2.e(this.x, point2.x) || !ee.l_2.e(this.y, point2.y)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // hashCode calls x and y directly, so a point holding a null coordinate throws here. The
        // result is 31 times the hash of x plus the hash of y.
        return this.y.hashCode() + (this.x.hashCode() * 31);
    }

    public String toString() {
        return "Point(x=" + this.x + ", y=" + this.y + ")";
    }
}
