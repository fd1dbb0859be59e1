/** Stands for kotlinx.serialization's JsonElementKt (a = booleanOrNull, b = intOrNull, c = long of a primitive). */
package rh;

public class k_2 {
    public static final int a = 0;

    protected k_2() {
    }

    /** booleanOrNull: "true" / "false" exactly, else null. */
    public static Boolean a(a0_2 primitive) {
        String s = primitive.b();
        if (s.equals("true")) return Boolean.TRUE;
        if (s.equals("false")) return Boolean.FALSE;
        return null;
    }

    /** intOrNull: an integer literal within Int's range, else null. */
    public static Integer b(a0_2 primitive) {
        Long value = longOrNull(primitive.b());
        return value == null || value < Integer.MIN_VALUE || value > Integer.MAX_VALUE ? null : Integer.valueOf(value.intValue());
    }

    /** long: an integer literal within Long's range, else a decoding error. */
    public static long c(a0_2 primitive) {
        Long value = longOrNull(primitive.b());
        if (value == null) throw new sh.c_2("Failed to parse literal '" + primitive.b() + "' as a long value");
        return value;
    }

    static Long longOrNull(String s) {
        if (s.isEmpty()) return null;
        int i = s.charAt(0) == '-' ? 1 : 0;
        if (i == s.length()) return null;
        for (int j = i; j < s.length(); j++) {
            if (s.charAt(j) < '0' || s.charAt(j) > '9') return null;
        }
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
