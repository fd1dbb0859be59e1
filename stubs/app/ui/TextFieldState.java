/** Stands for Compose foundation's LegacyTextFieldState under the name app.ui.TextFieldState (extends textfield.TextLayoutState, over app.ui.ByteSource): getHandleState = handleState. */
package app.ui;

public class TextFieldState extends textfield.TextLayoutState {
    public CacheEntry getHandleState() {
        return getMode();
    }
}
