/** Stands for Compose's SnapshotMutableStateImpl (stand-in): a value whose changing write asks for a new pass. */
package androidx.compose.runtime;

public class s2_2 implements e1_2, snapshots.StateObject, androidx.compose.runtime.snapshots.SnapshotMutableState {
    private volatile Object value;
    public final t2_2 policy;

    public s2_2(Object value, t2_2 policy) {
        this.value = value;
        this.policy = policy == null ? e_2.p0 : policy;
    }

    @Override
    public t2_2 getPolicy() {
        return this.policy;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public void setValue(Object newValue) {
        set(newValue, true);
    }

    /** Writes the value; a changed value asks for a new pass when notify is set. */
    void set(Object newValue, boolean notify) {
        Object old = this.value;
        if (this.policy.a(old, newValue)) {
            return;
        }
        this.value = newValue;
        if (notify) {
            Recomposer.invalidate();
        }
        records.SnapshotRegistry.applied(this);
    }

    @Override
    public String toString() {
        return "MutableState(value=" + this.value + ")";
    }
}
