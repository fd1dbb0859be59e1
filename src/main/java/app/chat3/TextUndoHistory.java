package app.chat3;

import androidx.compose.runtime.MutableState;

/**
 * The undo history of an editable translation text (app.ui.DispatchingLambda's translated-text
 * update): the earlier values (z2.v_2 text field values, oldest first, at most 100 kept by the
 * writer), the values undone since the last edit, and the time of the last typed edit (0 after a
 * programmatic change, so the next typing starts a new undo step). Both stacks start empty.
 */
public final class TextUndoHistory {
    public final MutableState undoStack = androidx.compose.runtime.s_2.F(java.util.Collections.emptyList());
    public final MutableState redoStack = androidx.compose.runtime.s_2.F(java.util.Collections.emptyList());
    public long lastEditTime;
}
