/** Stands for Compose's Animatable under the name animation.AnimatedValue (extends the stand-in o.a_2; state = the value's snapshot state). */
package animation;

public class AnimatedValue extends o.a_2 {
    public AnimatedValue(Object initialValue, o.l1_2 typeConverter, Object visibilityThreshold, int defaults) {
        super(initialValue, typeConverter, visibilityThreshold, defaults);
    }

    /** The animated value as a snapshot state (what readers of value observe). */
    public androidx.compose.runtime.ParcelableSnapshotMutableState getState() {
        return this.c.s;
    }
}
