/** Stands for Compose's AnimationState under its short name o.j_2 (stand-in): s is the value's state. */
package o;

public class j_2 {
    public final androidx.compose.runtime.ParcelableSnapshotMutableState s;

    public j_2(Object initialValue) {
        this.s = androidx.compose.runtime.s_2.F(initialValue);
    }
}
