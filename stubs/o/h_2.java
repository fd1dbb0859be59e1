/** Stands for Compose's AnimationScope under its short name o.h_2 (stand-in): e is the value's state, a() cancels. */
package o;

public class h_2 {
    public final androidx.compose.runtime.ParcelableSnapshotMutableState e;
    public boolean running = true;

    public h_2(Object initialValue) {
        this.e = androidx.compose.runtime.s_2.F(initialValue);
    }

    /** cancelAnimation. */
    public void a() {
        this.running = false;
    }
}
