/** Stands for Compose's ParcelableSnapshotMutableIntState (stand-in): what mutableIntStateOf gives. */
package androidx.compose.runtime;

public class ParcelableSnapshotMutableIntState extends PrimitiveState implements MutableIntState {
    public ParcelableSnapshotMutableIntState(int value) {
        super(value);
    }

    @Override
    public int g() {
        return (Integer) this.boxed;
    }

    @Override
    public void h(int value) {
        setValue(value);
    }

    @Override
    public void setValue(Object value) {
        super.setValue(((Number) value).intValue());
    }
}
