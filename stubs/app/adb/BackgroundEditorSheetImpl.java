/** Stands for Compose's SoftwareKeyboardController implementation under the name app.adb.BackgroundEditorSheetImpl (k2.h1_2 extends it and does the work; dismiss = hide). */
package app.adb;

public abstract class BackgroundEditorSheetImpl implements BackgroundEditorSheet {
    /** Hides the soft keyboard. */
    public abstract void hide();

    /** hide, under the name DispatchFunction's keyboard action calls. */
    public void dismiss() {
        hide();
    }
}
