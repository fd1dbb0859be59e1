/** Stands for Compose's WindowInfoImpl under the name app.adb.DefaultBackgroundEditorState (k2.u1_2 extends it): enabledState is isWindowFocused. */
package app.adb;

public class DefaultBackgroundEditorState implements BackgroundEditorState {
    public final androidx.compose.runtime.ParcelableSnapshotMutableState enabledState = androidx.compose.runtime.s_2.F(Boolean.TRUE);
}
