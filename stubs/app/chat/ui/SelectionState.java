/**
 * Stands for Compose foundation's SelectionManager (the one a SelectionContainer keeps) under the name
 * app.chat.ui.SelectionState (stand-in; app.chat.ui.SelectionManager, selection.SelectionContainer,
 * selection.TextSelectionState and selection.SelectionState extend it, in that line, so one manager passes under
 * every name): the registry of selectables, the current selection (start / end anchors), the dragged handle and the
 * container's coordinates (y0_2's, the short name it extends). Copy hands the selected text on to Android's ClipboardManager. No drawing, no gestures.
 */
package app.chat.ui;

import java.util.ArrayList;
import java.util.Map;

public class SelectionState extends y0_2 {
    public final SelectionRegistry registry = new SelectionRegistry();
    /** The selection, null for none. */
    public SelectionSpan current;
    /** draggingHandle, null while no handle is dragged. */
    public textfield.SelectionHandle draggingHandle;
    /** The clipboard copy() writes to (none: copy does nothing). */
    public android.content.ClipboardManager clipboard;

    /** setSelection (the manager's own; onSelectionChange is the caller's). */
    public void setSelection(SelectionSpan selection) {
        this.current = selection;
    }

    /** selection. */
    public selection.TextSelection getSelection() {
        return selection.TextSelection.of(this.current);
    }

    /** draggingHandle. */
    public textfield.SelectionHandle getHandle() {
        return draggingHandle;
    }

    /** requireContainerCoordinates, as the registry sorts its selectables by them. */
    public h2.w_2 getLayoutSelection() {
        return containerCoordinates;
    }

    /** isNonEmptySelection: some selected text. */
    public boolean canCopy() {
        return getSelectedText().length() != 0;
    }

    /** getSelectedText: each selectable's selected part, in order. */
    public String getSelectedText() {
        if (this.current == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        Map<Long, SelectionSpan> parts = registry.getSelectableMap();
        for (Selectable selectable : registry.selectablesIn(containerCoordinates)) {
            SelectionSpan part = parts.get(selectable.key);
            app.settings.TextValue text = selectable.getText();
            if (part == null || text == null) {
                continue;
            }
            int start = Math.min(part.start.offset, part.end.offset);
            int end = Math.max(part.start.offset, part.end.offset);
            builder.append(text.text, Math.max(0, start), Math.min(text.text.length(), end));
        }
        return builder.toString();
    }

    /** copy: the selected text to the clipboard. */
    public void copy() {
        String text = getSelectedText();
        if (clipboard != null && text.length() != 0) {
            clipboard.setPrimaryClip(android.content.ClipData.newPlainText(null, text));
        }
    }

    /** selectAll: every selectable's whole text, from the first to the last. */
    public void selectAll() {
        ArrayList<selection.SelectableItem> selectables = registry.selectablesIn(containerCoordinates);
        Map<Long, SelectionSpan> parts = registry.getSelectableMap();
        parts.clear();
        DiagnosisSummary first = null;
        DiagnosisSummary last = null;
        for (Selectable selectable : selectables) {
            app.settings.TextValue text = selectable.getText();
            if (text == null || text.text.length() == 0) {
                continue;
            }
            DiagnosisSummary start = new DiagnosisSummary(0, selectable.key);
            DiagnosisSummary end = new DiagnosisSummary(text.text.length(), selectable.key);
            parts.put(selectable.key, new SelectionSpan(start, end, false));
            if (first == null) {
                first = start;
            }
            last = end;
        }
        setSelection(first == null ? null : new SelectionSpan(first, last, false));
    }
}
