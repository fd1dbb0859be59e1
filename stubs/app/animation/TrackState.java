/**
 * Stands for Material 3's SliderState under the name app.animation.TrackState (stand-in: what the slider's measure
 * policy, app.ui.ContentMeasurePolicy kind 1, reads and writes).
 */
package app.animation;

public class TrackState {
    /** The number of discrete steps between the ends (0: continuous). */
    public final int steps;
    /** The tick positions as fractions of the track: none when continuous, else steps + 2 evenly spaced from 0 to 1. */
    public final float[] tickFractions;
    public final app.runtime3.Orientation orientation;
    /** The measured slider size, written during measuring. */
    public final androidx.compose.runtime.ParcelableSnapshotMutableIntState widthState =
            new androidx.compose.runtime.ParcelableSnapshotMutableIntState(0);
    public final androidx.compose.runtime.ParcelableSnapshotMutableIntState heightState =
            new androidx.compose.runtime.ParcelableSnapshotMutableIntState(0);
    private final float fraction;

    public TrackState(float fraction, int steps, app.runtime3.Orientation orientation) {
        this.fraction = Math.max(0f, Math.min(1f, fraction));
        this.steps = steps;
        this.orientation = orientation;
        if (steps == 0) {
            this.tickFractions = new float[0];
        } else {
            this.tickFractions = new float[steps + 2];
            for (int i = 0; i < tickFractions.length; i++) {
                tickFractions[i] = i / (float) (steps + 1);
            }
        }
    }

    /** coercedValueAsFraction: the value's position on the track, 0 to 1. */
    public float fraction() {
        return fraction;
    }
}
