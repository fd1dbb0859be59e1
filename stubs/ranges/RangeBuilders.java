/** Stands for Kotlin's RangesKt.rangeTo for floats under the name ranges.RangeBuilders (stand-in: a ranges.FloatInterval). */
package ranges;

public final class RangeBuilders {
    private RangeBuilders() {
    }

    /** start..endInclusive. */
    public static FloatInterval floatRange(float start, float endInclusive) {
        return new FloatInterval(start, endInclusive);
    }
}
