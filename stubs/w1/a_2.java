/** Stands for Compose's vector path parser float reader (nextFloat) under the short name w1.a_2 (stand-in: a plain reader of one decimal number). */
package w1;

public final class a_2 {
    private a_2() {
    }

    /**
     * Reads the number starting at start (before end) of s: an optional sign, digits with at most one
     * point, and an optional exponent. Gives the index after the number in the high 32 bits and the
     * float's bits in the low 32; NaN when no number starts there.
     */
    public static long c(int start, int end, String s) {
        int i = start;
        if (i < end && (s.charAt(i) == '-' || s.charAt(i) == '+')) {
            i++;
        }
        int digits = 0;
        boolean point = false;
        while (i < end) {
            char ch = s.charAt(i);
            if (ch >= '0' && ch <= '9') {
                digits++;
            } else if (ch == '.' && !point) {
                point = true;
            } else {
                break;
            }
            i++;
        }
        float value = Float.NaN;
        if (digits > 0) {
            if (i < end && (s.charAt(i) == 'e' || s.charAt(i) == 'E')) {
                int j = i + 1;
                if (j < end && (s.charAt(j) == '-' || s.charAt(j) == '+')) {
                    j++;
                }
                int expDigits = 0;
                while (j < end && s.charAt(j) >= '0' && s.charAt(j) <= '9') {
                    j++;
                    expDigits++;
                }
                if (expDigits > 0) {
                    i = j;
                }
            }
            value = Float.parseFloat(s.substring(start, i));
        } else {
            i = start;
        }
        return ((long) i << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
