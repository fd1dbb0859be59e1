package editor;

import app.memory.MemoryEditorUi;
import app.memory.MemoryManagementErrorUi;

/**
 * The memory screen's editor dialog as app.agent4.ErrorNotifier's title / text references (ids 8 and 9,
 * MemoryStore's onEditorTitleChange / onEditorTextChange) see it: app.memory.MemoryEditorUi is one.
 */
public interface EditorDialogState {

    /**
     * The dialog's copy with the default-argument mask: MemoryEditorUi.copy (the same arguments and mask bits: 2 keeps
     * the title, 4 the text, 32 the saving flag; the error is always the argument).
     */
    static EditorDialogState copy$default(EditorDialogState dialog, String title, String text, boolean saving,
            MemoryManagementErrorUi error, int mask) {
        return MemoryEditorUi.copy((MemoryEditorUi) dialog, title, text, saving, error, mask);
    }
}
