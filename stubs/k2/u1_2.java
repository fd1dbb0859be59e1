/** Stands for Compose's WindowInfo under its short name (stand-in): a is the isWindowFocused state. */
package k2;

public final class u1_2 extends app.adb.DefaultBackgroundEditorState {
    public final androidx.compose.runtime.ParcelableSnapshotMutableState a = enabledState;
}
