package com.google.gson;

import app.work.CursorUtil;
import text.buffer.LazyNumber;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

/**
 * A JSON primitive value holding a String, a Number or a Boolean.
 */
public final class h_2 extends c_2 {
    /**
     * All constructors reject null, so this is always a non-null Boolean, Number or String.
     */
    public final Serializable a;

    /**
     * Create a primitive containing a boolean value.
     *
     * @param value the value to create the primitive with.
     */
    public h_2(Boolean value) {
        this.a = Objects.requireNonNull(value);
    }

    /**
     * Create a primitive containing a number value.
     *
     * @param number the value to create the primitive with.
     */
    public h_2(Number number) {
        a = Objects.requireNonNull(number);
    }

    /**
     * Create a primitive containing a String value.
     *
     * @param string the value to create the primitive with.
     */
    public h_2(String string) {
        a = Objects.requireNonNull(string);
    }

    /**
     * True only for boxed integral types and BigInteger. BigDecimal, Double, Float and numeric
     * strings such as "5" return false.
     */
    public static boolean o(h_2 primitive) {
        if (primitive.a instanceof Number) {
            Number number = (Number) primitive.a;
            return number instanceof BigInteger
                    || number instanceof Long || number instanceof Integer
                    || number instanceof Short || number instanceof Byte;
        }
        return false;
    }

    @Override
    public String c() {
        if (a instanceof Number) {
            return l().toString();
        } else if (a instanceof Boolean) {
            return ((Boolean) a).toString();
        } else if (a instanceof String) {
            return (String) a;
        } else {
            throw new AssertionError("Unexpected value type: " + a.getClass());
        }
    }

    public boolean g() {
        // Non-Boolean values are parsed from their text. Only "true", ignoring case, gives true,
        // so the number 1 gives false.
        return a instanceof Boolean
                ? ((Boolean) a).booleanValue()
                : Boolean.parseBoolean(c());
    }

    /**
     * Convenience method to get this value as a {@link BigInteger}. If it is a String, then it is
     * converted to a {@link BigInteger} and returned.
     *
     * @return get this element as a {@link BigInteger}.
     * @throws NumberFormatException if the value contained is not a valid {@link BigInteger}.
     */
    public BigInteger d() {
        if (a instanceof BigInteger) {
            return (BigInteger) a;
        }
        // Integral types fit in a long, so longValue loses nothing here.
        if (o(this)) {
            return BigInteger.valueOf(l().longValue());
        }
        String s = c();
        CursorUtil.checkNumberString(s);
        return new BigInteger(s);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        h_2 other = (h_2) obj;
        if (a == null) {
            if (other.a == null) {
                return true;
            }
        } else if (o(this) && o(other)) {
            // Two integral values compare as longs, so Integer 5 equals Long 5.
            if (!(a instanceof BigInteger || other.a instanceof BigInteger)) {
                return l().longValue() == other.l().longValue();
            }
            return d().equals(other.d());
        } else if (a instanceof Number && other.a instanceof Number) {
            if (a instanceof BigDecimal && other.a instanceof BigDecimal) {
                BigDecimal bigDecThis =
                        a instanceof BigDecimal ? (BigDecimal) a : CursorUtil.toBigDecimal(c());
                BigDecimal bigDecOther =
                        other.a instanceof BigDecimal
                                ? (BigDecimal) other.a
                                : CursorUtil.toBigDecimal(other.c());
                // compareTo ignores scale, so 1.0 and 1.00 are equal.
                return bigDecThis.compareTo(bigDecOther) == 0;
            }
            // Other numeric pairs compare as doubles. NaN is treated as equal to NaN so that
            // equals stays reflexive.
            double first = j();
            double second = other.j();
            return first == second || (Double.isNaN(first) && Double.isNaN(second));
        } else {
            // A string never equals a number here: "5" differs from 5.
            return a.equals(other.a);
        }
        return false;
    }

    public double j() {
        return a instanceof Number
                ? l().doubleValue()
                : Double.parseDouble(c());
    }

    public Number l() {
        if (a instanceof Number) {
            return (Number) a;
        } else if (a instanceof String) {
            return new LazyNumber((String) a);
        } else {
            throw new UnsupportedOperationException("Primitive is neither a number nor a string");
        }
    }

    @Override
    public int hashCode() {
        if (a == null) {
            return 31;
        }

        long longValue;
        // Integral values hash their long value, matching equals for Integer 5 and Long 5.
        if (o(this)) {
            longValue = l().longValue();
        } else if (a instanceof Number) {
            // Other numbers hash their double bits, in line with the double comparison in equals.
            longValue = Double.doubleToLongBits(l().doubleValue());
        } else {
            return a.hashCode();
        }
        // The two 32-bit halves are folded by xor. For example, 2^32 + 1 has a high half of 1 and
        // a low half of 1, giving 0.
        return (int) (longValue ^ (longValue >>> 32));
    }
}
