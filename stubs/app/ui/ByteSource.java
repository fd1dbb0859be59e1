/** Stands for Compose foundation's LegacyTextFieldState under the name app.ui.ByteSource (stand-in): the focus a text field's focus handler keeps; text layout is the EditText's. */
package app.ui;

public class ByteSource {
    /** hasFocus, as a state so a change asks for a new pass. */
    public final androidx.compose.runtime.e1_2 focusState = androidx.compose.runtime.s_2.F(Boolean.FALSE);

    /** layoutResult: the stand-in lays out no text itself, so none until one is set. */
    public WriteResult writeResult;

    /** showCursorHandle, showSelectionHandleStart / End, showFloatingToolbar. */
    public final androidx.compose.runtime.e1_2 cursorHandleState = androidx.compose.runtime.s_2.F(Boolean.FALSE);
    public final androidx.compose.runtime.e1_2 startHandleState = androidx.compose.runtime.s_2.F(Boolean.FALSE);
    public final androidx.compose.runtime.e1_2 endHandleState = androidx.compose.runtime.s_2.F(Boolean.FALSE);
    public final androidx.compose.runtime.e1_2 showToolbarState = androidx.compose.runtime.s_2.F(Boolean.FALSE);
    /** layoutCoordinates, as the field's layout callback sets them. */
    public app.layout.Coordinates coordinates;
    /** inputSession: the stand-in's EditText opens its own input connection, so none unless set. */
    public app.input.InputSession inputSession;
    /** handleState: the stand-in draws no handles (the EditText does), so None unless set. */
    public CacheEntry mode = CacheEntry.None;

    public CacheEntry getMode() {
        return mode;
    }

    /** layoutResult. */
    public WriteResult getResult() {
        return writeResult;
    }

    /** hasFocus under the name the layout callback reads. */
    public boolean isActive() {
        return hasFocus();
    }

    public boolean hasFocus() {
        return Boolean.TRUE.equals(((androidx.compose.runtime.y2_2) focusState).getValue());
    }

    /** hasFocus under its short name (the cursor modifier draws only while the field has focus). */
    public boolean b() {
        return hasFocus();
    }

    public WriteResult getWriteResult() {
        return writeResult;
    }

    /** layoutResult under the name read (CoreTextField's textLayoutResultProvider, app.ui.node.TaskDispatcher kind 5). */
    public WriteResult read() {
        return writeResult;
    }
}
