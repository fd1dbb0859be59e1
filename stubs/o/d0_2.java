/** Stands for Compose's InfiniteTransition under its short name o.d0_2 (stand-in): a its animations, c the start time, d whether it runs. */
package o;

public class d0_2 {
    public final v0.b_2<b0_2> a = new v0.b_2<>();
    public long c = Long.MIN_VALUE;
    public final androidx.compose.runtime.ParcelableSnapshotMutableState d = androidx.compose.runtime.s_2.F(Boolean.FALSE);
    public final String label;

    public d0_2(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return "InfiniteTransition(" + this.label + ")";
    }
}
