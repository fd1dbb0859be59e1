package numeric.log;

import app.model.files.SharedUtils;

import app.dispatch.DoubleBits;

import common.IdValidator;

import java.math.RoundingMode;

/**
 * Base-2 logarithm helpers for {@code double} values.
 */
public abstract class DoubleLogMath {

    static {
        // The result is discarded.
        Math.log(2.0);
    }

    /**
     * Returns {@code true} if {@code x} represents a mathematical integer.
     */
    public static boolean isMathematicalInteger(double x) {
        // A nonzero finite value is an integer when its lowest set significand bit lies at or
        // above the binary point. For 1.5 the bit count is 1 and the exponent is 0, so the result
        // is false. Zero is handled apart.
        return DoubleBits.isFinite(x)
                && (x == 0.0
                || (52 - Long.numberOfTrailingZeros(DoubleBits.significandBits(x))
                <= Math.getExponent(x)));
    }

    /**
     * Returns {@code true} if {@code x} is exactly equal to {@code 2^k} for some finite integer
     * {@code k}.
     */
    public static boolean isPowerOfTwo(double x) {
        if (x > 0.0 && DoubleBits.isFinite(x)) {
            long xBits = DoubleBits.significandBits(x);
            // At most one set bit in the significand means x is exactly 2^e. Zero, negative and
            // non-finite inputs return false before this point.
            return (xBits & (xBits - 1)) == 0;
        }
        return false;
    }

    /**
     * Returns the smallest integer {@code y} such that {@code 2^y >= x}.
     *
     * <p>Requires {@code x} to be positive and finite. Subnormal values are scaled up by
     * {@code 2^52} first and 52 is subtracted from the result.
     */
    public static int ceilingLog2(double x) {
        RoundingMode mode = RoundingMode.CEILING;
        SharedUtils.requireWithMessage("x must be positive and finite", x > 0 && DoubleBits.isFinite(x));
        int exponent = Math.getExponent(x);
        // Subnormals report an exponent below MIN_EXPONENT and take the rescaling branch instead.
        if (Math.getExponent(x) >= Double.MIN_EXPONENT) {
            boolean increment;
            switch (mode) {
                case UNNECESSARY:
                    IdValidator.check(isPowerOfTwo(x));
                    // fall through
                case FLOOR:
                    increment = false;
                    break;
                case CEILING:
                    // Exact powers of two keep their exponent, and anything else rounds up. 5.0
                    // has exponent 2 and is not a power of two, so the result is 3.
                    increment = !isPowerOfTwo(x);
                    break;
                case DOWN:
                    increment = exponent < 0 & !isPowerOfTwo(x);
                    break;
                case UP:
                    increment = exponent >= 0 & !isPowerOfTwo(x);
                    break;
                case HALF_EVEN:
                case HALF_UP:
                case HALF_DOWN:
                    double xScaled = Double.longBitsToDouble(
                            (Double.doubleToRawLongBits(x) & 0xfffffffffffffL) | 0x3ff0000000000000L);
                    increment = (xScaled * xScaled) > 2.0;
                    break;
                default:
                    throw new AssertionError();
            }
            return increment ? (exponent + 1) : (exponent);
        } else {
            // Multiplying by 2^52 makes a subnormal normal, and subtracting 52 undoes the scaling.
            // Double.MIN_VALUE (2^-1074) becomes 2^-1022, so the result is -1022 - 52 = -1074.
            return ceilingLog2(x * (1L << 52)) - 52;
        }
    }

    public static final int ZERO = 0;
}
