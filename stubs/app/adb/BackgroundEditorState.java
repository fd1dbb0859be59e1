/** Stands for Compose's WindowInfo under the name app.adb.BackgroundEditorState (DefaultBackgroundEditorState, which k2.u1_2 extends, is the class). */
package app.adb;

public interface BackgroundEditorState {
}
