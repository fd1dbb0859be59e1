/**
 * Stands for BouncyCastle's ECPoint and ECFieldElement, which the code reaches under the one short
 * name sk.b0_2 (a merged stand-in that wraps either a real point or a real field element and hands
 * each call on to it). Point members: H = ECAlgorithms.sumOfTwoMultiplies, j = isInfinity,
 * a_3 = curve, h = getZCoord(0), b = getXCoord, m = normalize, b() = getAffineXCoord's normalised
 * check. Element members: D = square, r = isZero, v = multiply, J = toBigInteger.
 */
package sk;

import java.math.BigInteger;
import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

public class b0_2 {
    /** The wrapped point, or null for a field element. */
    public final ECPoint point;
    /** The wrapped field element, or null for a point. */
    public final ECFieldElement element;
    /** A point's curve (null for an element or a curveless point). */
    public final i_2 a_3;
    /** A point's x coordinate as it stands (not normalised). */
    public final b0_2 b;

    public b0_2(ECPoint point) {
        this.point = point;
        this.element = null;
        this.a_3 = point.getCurve() == null ? null : new i_2(point.getCurve());
        this.b = point.getXCoord() == null ? null : new b0_2(point.getXCoord());
    }

    public b0_2(ECFieldElement element) {
        this.point = null;
        this.element = element;
        this.a_3 = null;
        this.b = null;
    }

    /** ECAlgorithms.sumOfTwoMultiplies(p, a, q, b). */
    public static b0_2 H(b0_2 p, BigInteger a, b0_2 q, BigInteger b) {
        return new b0_2(ECAlgorithms.sumOfTwoMultiplies(p.point, a, q.point, b));
    }

    /** isInfinity. */
    public boolean j() {
        return point.isInfinity();
    }

    /** getZCoord(0). */
    public b0_2 h() {
        return new b0_2(point.getZCoord(0));
    }

    /** normalize. */
    public b0_2 m() {
        return new b0_2(point.normalize());
    }

    /** The affine x coordinate (fails unless the point is normalised). */
    public b0_2 b() {
        return new b0_2(point.getAffineXCoord());
    }

    /** square. */
    public b0_2 D() {
        return new b0_2(element.square());
    }

    /** isZero. */
    public boolean r() {
        return element.isZero();
    }

    /** multiply. */
    public b0_2 v(b0_2 other) {
        return new b0_2(element.multiply(other.element));
    }

    /** toBigInteger. */
    public BigInteger J() {
        return element.toBigInteger();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof b0_2)) {
            return false;
        }
        b0_2 that = (b0_2) other;
        return point != null ? point.equals(that.point) : element.equals(that.element);
    }

    @Override
    public int hashCode() {
        return point != null ? point.hashCode() : element.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(point != null ? point : element);
    }
}
