/** Stands for Compose's ProgressBarRangeInfo (stand-in value: current, range, steps). */
package semantics;

import ranges.FloatInterval;

public final class ProgressRange {
    public final float current;
    public final FloatInterval range;
    public final int steps;

    public ProgressRange(float current, FloatInterval range, int steps) {
        this.current = current;
        this.range = range;
        this.steps = steps;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressRange)) {
            return false;
        }
        ProgressRange that = (ProgressRange) other;
        return this.current == that.current && this.range.start == that.range.start
                && this.range.endInclusive == that.range.endInclusive && this.steps == that.steps;
    }

    @Override
    public int hashCode() {
        return (((Float.hashCode(this.current) * 31) + this.range.hashCode()) * 31) + this.steps;
    }

    @Override
    public String toString() {
        return "ProgressBarRangeInfo(current=" + this.current + ", range=" + this.range + ", steps=" + this.steps + ')';
    }
}
