/** Stands for Compose's TextRange(start, end) packing under the name text.TextRanges (a long: start in the high 32 bits, end in the low). */
package text;

public final class TextRanges {
    private TextRanges() {
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
