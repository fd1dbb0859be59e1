/*
 * Event carrying one progress fraction, with equality based on that value.
 */
package app.feedback.ui;

public final class ProgressValue implements PlayerEvent {
    public final float fraction;

    public ProgressValue(float f) {
        this.fraction = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressValue)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which matches
        // Float.hashCode below.
        return Float.compare(this.fraction, ((ProgressValue)obj).fraction) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.fraction);
    }

    public final String toString() {
        return "Progress(fraction=" + this.fraction + ")";
    }
}
