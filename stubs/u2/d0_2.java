/** Stands for Compose's TextRangeKt under its short name (stand-in): b = TextRange(start, end). */
package u2;

public final class d0_2 {
    private d0_2() {
    }

    public static long b(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
