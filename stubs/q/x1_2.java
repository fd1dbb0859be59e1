/** Stands for Compose's ScrollState under its short name q.x1_2 (stand-in): a = the scroll value, e = its largest value, f = the fraction not yet applied. */
package q;

public class x1_2 implements app.layout.ScrollState {
    public final androidx.compose.runtime.ParcelableSnapshotMutableIntState a;
    public final androidx.compose.runtime.ParcelableSnapshotMutableIntState e;
    public float f;

    public x1_2(int initial) {
        this.a = androidx.compose.runtime.s_2.B(initial);
        this.e = androidx.compose.runtime.s_2.B(Integer.MAX_VALUE);
    }

    /** value. */
    public int f() {
        return this.a.g();
    }

    @Override
    public String toString() {
        return "ScrollState(" + f() + ")";
    }
}
