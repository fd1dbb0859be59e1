/** Stands for Kotlin's IntProgression (stand-in: a = first, s = last, Y = step). */
package je;

public class h_2 implements IndexedIterable {
    public final int a;
    public final int s;
    public final int Y;
    public final int first;
    public final int last;
    public final int start;
    public final int endInclusive;

    public h_2(int start, int endInclusive, int step) {
        if (step == 0) throw new IllegalArgumentException("Step must be non-zero.");
        if (step == Integer.MIN_VALUE) throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        this.a = start;
        this.s = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
        this.Y = step;
        this.first = this.a;
        this.last = this.s;
        this.start = this.a;
        this.endInclusive = this.s;
    }

    public boolean isEmpty() {
        return Y > 0 ? a > s : a < s;
    }

    @Override
    public i_2 iterator() {
        return new i_2(a, s, Y);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof h_2)) return false;
        h_2 that = (h_2) other;
        return (isEmpty() && that.isEmpty()) || (a == that.a && s == that.s && Y == that.Y);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * (31 * a + s) + Y;
    }

    @Override
    public String toString() {
        return Y > 0 ? a + ".." + s + " step " + Y : a + " downTo " + s + " step " + (-Y);
    }
}
