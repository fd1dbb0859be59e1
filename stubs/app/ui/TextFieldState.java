/** Stands for Compose foundation's LegacyTextFieldState under the name app.ui.TextFieldState (extends textfield.TextLayoutState, over app.ui.ByteSource): getHandleState = handleState. */
package app.ui;

public class TextFieldState extends textfield.TextLayoutState {
    /** The text toolbar (Compose TextToolbar) shown over the field, if any. */
    public app.adb.ToolbarHost toolbar;

    public CacheEntry getHandleState() {
        return getMode();
    }
}
