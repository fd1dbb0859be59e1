/** Stands for Compose's WindowInfo under its short name (stand-in): a is the isWindowFocused state. */
package k2;

public final class u1_2 {
    public final androidx.compose.runtime.ParcelableSnapshotMutableState a = androidx.compose.runtime.s_2.F(Boolean.TRUE);
}
