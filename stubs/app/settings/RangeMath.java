/** Stands for Compose's TextRange(start, end) packing and TextStyle's resolveDefaults under the app's name RangeMath (stand-in: the packed range as u2.l0_2 reads it). */
package app.settings;

public final class RangeMath {
    private RangeMath() {
    }

    /** TextRange(start, end): start in the high 32 bits, end in the low 32; both must be at least 0. */
    public static long pack(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + ']');
        }
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static long b(int start, int end) {
        return pack(start, end);
    }

    public static long of(int start, int end) {
        return pack(start, end);
    }

    public static long range(int start, int end) {
        return pack(start, end);
    }

    /** resolveDefaults under the name MinSizeNode calls. */
    public static u2.m0_2 resolve(u2.m0_2 style, Object layoutDirection) {
        return resolveDefaults(style, layoutDirection);
    }

    /** resolveDefaults(style, direction): the stand-in's styles take their defaults where they are drawn, so the style as given. */
    public static u2.m0_2 resolveDefaults(u2.m0_2 style, Object layoutDirection) {
        return style;
    }
}
