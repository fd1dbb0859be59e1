/** Stands for Compose's ParcelableSnapshotMutableFloatState (stand-in): what mutableFloatStateOf gives. */
package androidx.compose.runtime;

public class ParcelableSnapshotMutableFloatState extends PrimitiveState implements MutableFloatState {
    public ParcelableSnapshotMutableFloatState(float value) {
        super(value);
    }

    @Override
    public float g() {
        return (Float) this.boxed;
    }

    @Override
    public void h(float value) {
        setValue(value);
    }

    @Override
    public void setValue(Object value) {
        super.setValue(((Number) value).floatValue());
    }
}
