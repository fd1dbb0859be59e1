/**
 * Stands for Material 3's DrawerState under its short name s0.n3_2 (stand-in): a confirms a change, b holds the
 * offset, c the density, d() tells whether the drawer is open; open and close change it at once.
 */
package s0;

public class n3_2 {
    /** The drawer's offset (g() in px; 0 when open). */
    public static final class Offset {
        final androidx.compose.runtime.ParcelableSnapshotMutableFloatState value = androidx.compose.runtime.s_2.A(0f);

        public float g() {
            return this.value.g();
        }
    }

    public final de.k_2 a;
    public final Offset b = new Offset();
    public final androidx.compose.runtime.ParcelableSnapshotMutableState c = androidx.compose.runtime.s_2.F(null);
    public Object j;
    public Object k;
    private final androidx.compose.runtime.ParcelableSnapshotMutableState value;

    public n3_2(o3_2 initialValue, de.k_2 confirmStateChange) {
        this.a = confirmStateChange;
        this.value = androidx.compose.runtime.s_2.F(initialValue == null ? o3_2.Closed : initialValue);
    }

    /** isOpen. */
    public boolean d() {
        return this.value.getValue() == o3_2.Open;
    }

    /** Opens or closes the drawer at once when the change is confirmed. */
    public void set(o3_2 target) {
        if (this.a == null || Boolean.TRUE.equals(this.a.c(target))) {
            this.value.setValue(target);
        }
    }
}
