package editor;

import app.memory.MemoryEditorUi;
import app.memory.MemoryManagementErrorUi;
import app.memory.MemoryManagementState;
import java.util.List;

/**
 * The memory screen's state as app.agent4.ErrorNotifier's references on MemoryStore (ids 8 to 11) read and copy it:
 * app.memory.MemoryManagementState is one. dialog is its editor (null while no editor is open).
 */
public abstract class EditorUiState {
    public final EditorDialogState dialog;

    protected EditorUiState(EditorDialogState dialog) {
        this.dialog = dialog;
    }

    /** The state's copy with the default-argument mask: MemoryManagementState.copy (the same 24 fields, the same mask bits). */
    public static EditorUiState copy$default(EditorUiState state, boolean loadingSpaces, List spaces, String selectedSpaceId,
            MemoryManagementErrorUi spacesError, String query, boolean includeRevoked, boolean loadingItems, boolean loadingMore,
            List items, int itemsTotal, boolean hasMoreItems, MemoryManagementErrorUi itemsError, String extractionInput,
            boolean submittingExtraction, boolean loadingCandidates, List candidates, MemoryManagementErrorUi candidatesError,
            String candidatesSubmittedLabel, EditorDialogState editor, String actionInFlight, boolean candidateActionInFlight,
            MemoryManagementErrorUi actionError, String notice, String semanticLabel, int mask) {
        return MemoryManagementState.copy((MemoryManagementState) state, loadingSpaces, spaces, selectedSpaceId, spacesError,
                query, includeRevoked, loadingItems, loadingMore, items, itemsTotal, hasMoreItems, itemsError, extractionInput,
                submittingExtraction, loadingCandidates, candidates, candidatesError, candidatesSubmittedLabel,
                (MemoryEditorUi) editor, actionInFlight, candidateActionInFlight, actionError, notice, semanticLabel, mask);
    }
}
