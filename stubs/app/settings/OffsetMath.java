/** Stands for Compose's TextRange helpers on a packed range (start in the high 32 bits, end in the low 32) under the app's name OffsetMath (hands on to u2.l0_2). */
package app.settings;

public final class OffsetMath {
    public static final int c = u2.l0_2.c;
    public static final int DEFAULT = u2.l0_2.c;
    /** The same value under the name ResultMapper reads. */
    public static final int base = u2.l0_2.c;

    private OffsetMath() {
    }

    public static int unpackStart(long range) {
        return u2.l0_2.f(range);
    }

    public static int unpackEnd(long range) {
        return u2.l0_2.e(range);
    }

    /** The range's length: end minus start, whichever way round they are. */
    public static int unpackLength(long range) {
        return Math.abs(unpackEnd(range) - unpackStart(range));
    }

    public static int length(long range) {
        return unpackLength(range);
    }

    public static boolean isCollapsed(long range) {
        return u2.l0_2.c(range);
    }
}
