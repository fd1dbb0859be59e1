/** Stands for Material 3's SnackbarHostState under its short name s0.e9_2 (stand-in): b holds the snackbar shown now (an s0.b9_2, or null); showSnackbar puts one up in place of any current one and does not wait for it to go. */
package s0;

public class e9_2 {
    /** currentSnackbarData, as the MutableState the host reads. */
    public final androidx.compose.runtime.ParcelableSnapshotMutableState b = androidx.compose.runtime.s_2.F(null);

    public e9_2() {}

    /** showSnackbar(message): the new snackbar becomes the current one; it stays until dismissed or replaced. */
    public b9_2 showSnackbar(String message) {
        b9_2 data = new b9_2(this, message);
        b.setValue(data);
        return data;
    }
}
