/*
 * A step parameter holding one segment number; equality and hash depend on segment alone.
 */
package mediatek.contract;

import app.tasks.Formatter;

public final class FinalModulation implements StepParameter {

    public final int segment;

    public FinalModulation(int segment) {
        this.segment = segment;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FinalModulation)) {
            return false;
        }
        return this.segment == ((FinalModulation) o).segment;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so segment 3 hashes to 3 and equal segments
        // always hash alike.
        return Integer.hashCode(this.segment);
    }

    @Override
    public final String toString() {
        return Formatter.wrapInt(this.segment, "FinalModulation(segment=", ")");
    }

}
