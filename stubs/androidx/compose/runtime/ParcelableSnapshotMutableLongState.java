/** Stands for Compose's ParcelableSnapshotMutableLongState (stand-in): what mutableLongStateOf gives. */
package androidx.compose.runtime;

public class ParcelableSnapshotMutableLongState extends PrimitiveState implements q2_2 {
    public ParcelableSnapshotMutableLongState(long value) {
        super(value);
    }

    @Override
    public long g() {
        return (Long) this.boxed;
    }

    @Override
    public void h(long value) {
        setValue(value);
    }

    /** longValue (Kotlin property). */
    public long getLongValue() {
        return g();
    }

    public void setLongValue(long value) {
        h(value);
    }

    @Override
    public void setValue(Object value) {
        super.setValue(((Number) value).longValue());
    }
}
