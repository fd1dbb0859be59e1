/** Stands for Kotlin's ClosedDoubleRange, 0.0..end as the code builds it (implements je.f_2). */
package je;

public class d_2 implements f_2 {
    public final double start;
    public final double endInclusive;

    public d_2(double endInclusive) {
        this(0.0d, endInclusive);
    }

    public d_2(double start, double endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public boolean g(Double value) {
        return value >= start && value <= endInclusive;
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
