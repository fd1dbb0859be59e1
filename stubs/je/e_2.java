/** Stands for Kotlin's ClosedFloatRange (start..endInclusive). */
package je;

public class e_2 {
    public final float start;
    public final float endInclusive;

    public e_2(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public boolean contains(float value) {
        return value >= start && value <= endInclusive;
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
