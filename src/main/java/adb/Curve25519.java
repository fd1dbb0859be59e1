/*
 * Arithmetic on the edwards25519 curve with plain BigInteger math modulo 2^255−19: point addition
 * and scalar multiplication in affine coordinates, 32-byte little-endian encoding and decoding of
 * points and scalars, and reduction of 64-byte values modulo the group order. multiply2 is built
 * on add2, and decodePoint relies on recoverX to rebuild x from y and its parity bit.
 */
package adb;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Objects;

import app.inference.ModelUtils;
import pairing.ValueSupplier;

public abstract class Curve25519 {
    /**
     * prime is 2^255−19, and order is the prime order of the base-point subgroup, used to reduce
     * scalars.
     */
    public static final BigInteger prime = BigInteger.valueOf(2L).pow(255).subtract(BigInteger.valueOf(19L));
    public static final BigInteger order = BigInteger.valueOf(2L).pow(252).add(new BigInteger("14def9dea2f79cd65812631a5cf5d3ed", 16));
    public static final BigInteger curveD;
    public static final nd.i_2 basePoints;
    public static final CurvePoint identity;
    public static final BigInteger sqrtMinusOne;

    static {
        BigInteger cofactor = BigInteger.valueOf(8L);
        BigInteger two = BigInteger.valueOf(2L);
        // curveD is −121665/121666 mod p, the curve constant d. sqrtMinusOne, which is 2^((p−1)/4)
        // mod p, squares to −1, and recoverX uses it to correct a square root.
        curveD = BigInteger.valueOf(-121665L)
                .multiply(BigInteger.valueOf(121666L).modInverse(prime))
                .mod(prime);
        basePoints = ModelUtils.lazyInitializer(new ValueSupplier(13));
        BigInteger zero = BigInteger.ZERO;
        BigInteger one = BigInteger.ONE;
        // The point (0, 1) is the neutral element, so adding it to any point returns that point
        // and multiply2 can start from it.
        identity = new CurvePoint(zero, one);
        sqrtMinusOne = two.modPow(prime.subtract(one).shiftRight(2), prime);
    }

    /**
     * Edwards addition with a = −1: x3 = (x1y2 + x2y1)/(1 + d·x1x2y1y2) and y3 = (y1y2 + x1x2)/(1
     * − d·x1x2y1y2). The same formula also doubles a point, which is how multiply2 uses it.
     */
    public static CurvePoint add2(CurvePoint left, CurvePoint right) {
        BigInteger xx = left.x.multiply(right.x).mod(prime);
        BigInteger yy = left.y.multiply(right.y).mod(prime);
        BigInteger xy = curveD.multiply(xx).multiply(yy).mod(prime);
        BigInteger x = left.x.multiply(right.y).add(right.x.multiply(left.y)).mod(prime);
        BigInteger y = yy.add(xx).mod(prime);
        BigInteger one = BigInteger.ONE;
        BigInteger finalX = x.multiply(one.add(xy).modInverse(prime)).mod(prime);
        BigInteger finalY = y.multiply(one.subtract(xy).mod(prime).modInverse(prime)).mod(prime);
        return new CurvePoint(finalX, finalY);
    }

    /**
     * Returns null for a length other than 32, for y at or above p, for a y that has no matching
     * x, and for x = 0 with the sign bit set, since 0 has no odd form.
     */
    public static CurvePoint decodePoint(byte[] bytes) {
        if (bytes.length == 32) {
            byte[] copy = Arrays.copyOf(bytes, bytes.length);
            byte last = copy[31];
            // the top bit of the last byte carries the parity of x
            boolean xOdd = (last & 0x80) != 0;
            copy[31] = (byte)(last & 0x7f);
            BigInteger y = bytesToScalar(copy);
            if (y.compareTo(prime) < 0) {
                BigInteger x = recoverX(y, xOdd);
                if (x != null && (x.signum() != 0 || !xOdd)) {
                    return new CurvePoint(x, y);
                }
            }
        }
        return null;
    }

    public static byte[] encodePoint(CurvePoint point) {
        BigInteger y = point.y.mod(prime);
        byte[] encoded = scalarToBytes(y);
        if (point.x.testBit(0)) {
            encoded[31] = (byte)(encoded[31] | 128);
        }
        return encoded;
    }

    /**
     * Reads the bytes as an unsigned little-endian number; for example, {0x01, 0x02} gives 0x0201
     * = 513, and an empty array gives zero.
     */
    public static BigInteger bytesToScalar(byte[] bytes) {
        byte[] be = bytes.length == 0 ? bytes : new byte[bytes.length];

        for (int index = 0; index < bytes.length; index++) {
            be[(bytes.length - 1) - index] = bytes[index];
        }

        return new BigInteger(1, be);
    }

    /**
     * Inverse of bytesToScalar: the result is always 32 bytes, zero-padded at the high end, and a
     * value needing more than 32 bytes throws.
     */
    public static byte[] scalarToBytes(BigInteger value) {
        byte[] source = value.toByteArray();
        int start = source.length > 1 && source[0] == 0 ? 1 : 0;
        int size = source.length - start;
        if (size > 32) {
            throw new IllegalArgumentException("value does not fit in 32 bytes".toString());
        }

        byte[] result = new byte[32];
        for (int index = 0; index < size; index++) {
            result[index] = source[source.length - 1 - index];
        }

        return result;
    }

    /**
     * Double-and-add from the lowest bit. For scalar 5 (binary 101), result takes P, addend
     * doubles to 2P and then 4P, and result becomes P + 4P = 5P. A zero scalar returns identity.
     */
    public static CurvePoint multiply2(BigInteger scalar, CurvePoint point) {
        if (scalar.signum() < 0) {
            throw new IllegalArgumentException("scalar must be non-negative");
        }

        CurvePoint result = identity;
        BigInteger remaining = scalar;
        CurvePoint addend = point;
        while (remaining.signum() > 0) {
            if (remaining.testBit(0)) {
                result = add2(result, addend);
            }
            addend = add2(addend, addend);
            remaining = remaining.shiftRight(1);
        }

        return result;
    }

    public static byte[] reduceScalar(byte[] bytes) {
        if (bytes.length != 64) {
            throw new IllegalArgumentException("scalarReduce expects 64 bytes");
        }

        BigInteger reduced = bytesToScalar(bytes).mod(order);
        return scalarToBytes(reduced);
    }

    /**
     * Solves −x² + y² = 1 + d·x²·y² for x as x² = (y² − 1)/(d·y² + 1). It takes a root with
     * exponent (p+3)/8 and multiplies by sqrtMinusOne when that root squares to −x², then picks
     * the root with the requested parity. Null means there is no root or the final curve check
     * failed.
     */
    public static BigInteger recoverX(BigInteger y, boolean lowBit) {
        BigInteger y2 = y.multiply(y).mod(prime);
        BigInteger numerator = y2.subtract(BigInteger.ONE).mod(prime);
        BigInteger denominator = curveD.multiply(y2).add(BigInteger.ONE).mod(prime);
        if (denominator.signum() == 0) {
            return null;
        }

        BigInteger xx = numerator.multiply(denominator.modInverse(prime)).mod(prime);
        xx = xx.mod(prime);
        BigInteger x;
        if (xx.signum() == 0) {
            x = BigInteger.ZERO;
        } else {
            x = xx.modPow(prime.add(BigInteger.valueOf(3L)).shiftRight(3), prime);
            BigInteger square = x.multiply(x).mod(prime);
            if (!Objects.equals(square, xx)) {
                BigInteger negative = prime.subtract(xx).mod(prime);
                if (!Objects.equals(square, negative)) {
                    return null;
                }

                x = x.multiply(sqrtMinusOne).mod(prime);
            }

            if (!Objects.equals(x.multiply(x).mod(prime), xx)) {
                return null;
            }
        }

        BigInteger candidate = x.testBit(0) != lowBit ? prime.subtract(x).mod(prime) : x;
        BigInteger square = candidate.multiply(candidate).mod(prime);
        BigInteger curveRhs = BigInteger.ONE.add(curveD.multiply(square).multiply(y2).mod(prime)).mod(prime);
        return Objects.equals(y2.subtract(square).mod(prime), curveRhs) ? candidate : null;
    }
}
