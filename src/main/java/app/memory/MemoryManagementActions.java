/*
 * Bundles the callbacks for memory management into one immutable value. They cover back and
 * refresh, space selection, search and paging, item delete, restore and edit, and editor field
 * changes, save and close. They also cover extraction input and submit, candidate accept and
 * reject, and the dismissal of each error and the notice. The class holds no logic of its own: it
 * stores the 23 handlers and gives value semantics through equals, hashCode and toString over all
 * of them.
 */
package app.memory;

import checks.Checks;
import app.agent4.WorkflowActionFunction;
import app.agent4.ErrorNotifier;

public final class MemoryManagementActions {
    /**
     * Seven fields share HolderValueAction: onSelectSpace, onIncludeRevokedChange, onDeleteItem,
     * onRestoreItem, onEditItem, onAcceptCandidate and onRejectCandidate.
     */
    public final HolderValueAction onAcceptCandidate;
    /**
     * onBack is the only field of type de.a_2 and the only one that equals compares through
     * Checks.areEqual.
     */
    public final de.a_2 onBack;
    /**
     * Six fields share WorkflowActionFunction: onCloseEditor and the five dismiss handlers for the
     * action, spaces, items and candidates errors and for the notice.
     */
    public final WorkflowActionFunction onCloseEditor;
    public final HolderValueAction onDeleteItem;
    public final WorkflowActionFunction onDismissActionError;
    public final WorkflowActionFunction onDismissCandidatesError;
    public final WorkflowActionFunction onDismissItemsError;
    public final WorkflowActionFunction onDismissNotice;
    public final WorkflowActionFunction onDismissSpacesError;
    public final HolderValueAction onEditItem;
    /**
     * Four ErrorNotifier fields take the text inputs: onQueryChange, onEditorTitleChange,
     * onEditorTextChange and onExtractionInputChange.
     */
    public final ErrorNotifier onEditorTextChange;
    public final ErrorNotifier onEditorTitleChange;
    public final ErrorNotifier onExtractionInputChange;
    public final HolderValueAction onIncludeRevokedChange;
    /**
     * Five fields share HolderAction: onRefresh, onSearch, onLoadMore, onSaveEditor and
     * onSubmitExtraction.
     */
    public final HolderAction onLoadMore;
    public final ErrorNotifier onQueryChange;
    public final HolderValueAction onRejectCandidate;
    public final HolderValueAction onRestoreItem;
    public final HolderAction onSaveEditor;
    public final HolderAction onSearch;
    public final HolderValueAction onSelectSpace;
    public final HolderAction onSubmitExtraction;
    public final HolderAction onRefresh;

    /**
     * All parameters are positional, and many share a type: HolderValueAction, HolderAction,
     * CloseHandler and TextInputHandler. Swapping two of the same type still compiles but wires
     * the wrong action. Only onBack goes through paramNotNull. The others are stored as given, yet
     * equals and hashCode call methods on each one, so all of them must be non-null.
     */
    public MemoryManagementActions(de.a_2 onBack, HolderAction onRefresh, HolderValueAction onSelectSpace, ErrorNotifier onQueryChange, HolderAction onSearch, HolderAction onLoadMore, HolderValueAction onIncludeRevokedChange, HolderValueAction onDeleteItem, HolderValueAction onRestoreItem, HolderValueAction onEditItem, ErrorNotifier onEditorTitleChange, ErrorNotifier onEditorTextChange, HolderAction onSaveEditor, WorkflowActionFunction onCloseEditor, ErrorNotifier onExtractionInputChange, HolderAction onSubmitExtraction, HolderValueAction onAcceptCandidate, HolderValueAction onRejectCandidate, WorkflowActionFunction onDismissActionError, WorkflowActionFunction onDismissSpacesError, WorkflowActionFunction onDismissItemsError, WorkflowActionFunction onDismissCandidatesError, WorkflowActionFunction onDismissNotice) {
        // Parameter order groups handlers by flow and differs from the alphabetical field
        // declarations; for instance onRefresh is second here but declared last.
        Checks.paramNotNull("onBack", onBack);
        // Each argument is stored as given, with no wrapping, so the bundle holds exactly the
        // handler objects the caller built.
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onSelectSpace = onSelectSpace;
        this.onQueryChange = onQueryChange;
        this.onSearch = onSearch;
        this.onLoadMore = onLoadMore;
        this.onIncludeRevokedChange = onIncludeRevokedChange;
        // onDeleteItem and onRestoreItem share HolderValueAction and are adjacent, so a swap of
        // these two arguments compiles and turns a delete into a restore.
        this.onDeleteItem = onDeleteItem;
        this.onRestoreItem = onRestoreItem;
        this.onEditItem = onEditItem;
        this.onEditorTitleChange = onEditorTitleChange;
        this.onEditorTextChange = onEditorTextChange;
        this.onSaveEditor = onSaveEditor;
        this.onCloseEditor = onCloseEditor;
        this.onExtractionInputChange = onExtractionInputChange;
        this.onSubmitExtraction = onSubmitExtraction;
        // onAcceptCandidate and onRejectCandidate are likewise adjacent and of one type, so a swap
        // here inverts the candidate decision without any compile error.
        this.onAcceptCandidate = onAcceptCandidate;
        this.onRejectCandidate = onRejectCandidate;
        this.onDismissActionError = onDismissActionError;
        this.onDismissSpacesError = onDismissSpacesError;
        this.onDismissItemsError = onDismissItemsError;
        this.onDismissCandidatesError = onDismissCandidatesError;
        this.onDismissNotice = onDismissNotice;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoryManagementActions)) {
            return false;
        }
        MemoryManagementActions memoryManagementActions = (MemoryManagementActions) other;
        // Handlers are compared with their own equals, so equality of two bundles rests on those
        // types. If they compare by identity, two bundles match only when they hold the very same
        // handler objects, and rebuilding a bundle with fresh handlers gives an unequal one.
        return Checks.areEqual(this.onBack, memoryManagementActions.onBack) && this.onRefresh.equals(memoryManagementActions.onRefresh) && this.onSelectSpace.equals(memoryManagementActions.onSelectSpace) && this.onQueryChange.equals(memoryManagementActions.onQueryChange) && this.onSearch.equals(memoryManagementActions.onSearch) && this.onLoadMore.equals(memoryManagementActions.onLoadMore) && this.onIncludeRevokedChange.equals(memoryManagementActions.onIncludeRevokedChange) && this.onDeleteItem.equals(memoryManagementActions.onDeleteItem) && this.onRestoreItem.equals(memoryManagementActions.onRestoreItem) && this.onEditItem.equals(memoryManagementActions.onEditItem) && this.onEditorTitleChange.equals(memoryManagementActions.onEditorTitleChange) && this.onEditorTextChange.equals(memoryManagementActions.onEditorTextChange) && this.onSaveEditor.equals(memoryManagementActions.onSaveEditor) && this.onCloseEditor.equals(memoryManagementActions.onCloseEditor) && this.onExtractionInputChange.equals(memoryManagementActions.onExtractionInputChange) && this.onSubmitExtraction.equals(memoryManagementActions.onSubmitExtraction) && this.onAcceptCandidate.equals(memoryManagementActions.onAcceptCandidate) && this.onRejectCandidate.equals(memoryManagementActions.onRejectCandidate) && this.onDismissActionError.equals(memoryManagementActions.onDismissActionError) && this.onDismissSpacesError.equals(memoryManagementActions.onDismissSpacesError) && this.onDismissItemsError.equals(memoryManagementActions.onDismissItemsError) && this.onDismissCandidatesError.equals(memoryManagementActions.onDismissCandidatesError) && this.onDismissNotice.equals(memoryManagementActions.onDismissNotice);
    }

    @Override
    public int hashCode() {
        // Starts from onBack and folds in each handler with the 31 multiplier in constructor
        // order. The int arithmetic wraps on overflow, and reordering the terms changes the
        // resulting hash.
        int hash = this.onBack.hashCode() * 31;
        return ((((((((((((((((((((((((((((((((((((((((((hash + this.onRefresh.hashCode()) * 31) + this.onSelectSpace.hashCode()) * 31) + this.onQueryChange.hashCode()) * 31) + this.onSearch.hashCode()) * 31) + this.onLoadMore.hashCode()) * 31) + this.onIncludeRevokedChange.hashCode()) * 31) + this.onDeleteItem.hashCode()) * 31) + this.onRestoreItem.hashCode()) * 31) + this.onEditItem.hashCode()) * 31) + this.onEditorTitleChange.hashCode()) * 31) + this.onEditorTextChange.hashCode()) * 31) + this.onSaveEditor.hashCode()) * 31) + this.onCloseEditor.hashCode()) * 31) + this.onExtractionInputChange.hashCode()) * 31) + this.onSubmitExtraction.hashCode()) * 31) + this.onAcceptCandidate.hashCode()) * 31) + this.onRejectCandidate.hashCode()) * 31) + this.onDismissActionError.hashCode()) * 31) + this.onDismissSpacesError.hashCode()) * 31) + this.onDismissItemsError.hashCode()) * 31) + this.onDismissCandidatesError.hashCode()) * 31) + this.onDismissNotice.hashCode();
    }

    @Override
    public String toString() {
        // Prints all 23 handlers in constructor order, using each handler's own toString.
        return "MemoryManagementActions(onBack=" + this.onBack + ", onRefresh=" + this.onRefresh + ", onSelectSpace=" + this.onSelectSpace + ", onQueryChange=" + this.onQueryChange + ", onSearch=" + this.onSearch + ", onLoadMore=" + this.onLoadMore + ", onIncludeRevokedChange=" + this.onIncludeRevokedChange + ", onDeleteItem=" + this.onDeleteItem + ", onRestoreItem=" + this.onRestoreItem + ", onEditItem=" + this.onEditItem + ", onEditorTitleChange=" + this.onEditorTitleChange + ", onEditorTextChange=" + this.onEditorTextChange + ", onSaveEditor=" + this.onSaveEditor + ", onCloseEditor=" + this.onCloseEditor + ", onExtractionInputChange=" + this.onExtractionInputChange + ", onSubmitExtraction=" + this.onSubmitExtraction + ", onAcceptCandidate=" + this.onAcceptCandidate + ", onRejectCandidate=" + this.onRejectCandidate + ", onDismissActionError=" + this.onDismissActionError + ", onDismissSpacesError=" + this.onDismissSpacesError + ", onDismissItemsError=" + this.onDismissItemsError + ", onDismissCandidatesError=" + this.onDismissCandidatesError + ", onDismissNotice=" + this.onDismissNotice + ")";
    }
}
