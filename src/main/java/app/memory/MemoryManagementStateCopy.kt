package app.memory

/** Kotlin callers' copy with named arguments; hands on to MemoryManagementState.copy (mask 0: every value as passed). */
internal fun MemoryManagementState.copy(
    loadingSpaces: Boolean = this.loadingSpaces,
    spaces: List<*>? = this.spaces,
    selectedSpaceId: String? = this.selectedSpaceId,
    spacesError: MemoryManagementErrorUi? = this.spacesError,
    query: String? = this.query,
    includeRevoked: Boolean = this.includeRevoked,
    loadingItems: Boolean = this.loadingItems,
    loadingMore: Boolean = this.loadingMore,
    items: List<*>? = this.items,
    itemsTotal: Int = this.itemsTotal,
    hasMoreItems: Boolean = this.hasMoreItems,
    itemsError: MemoryManagementErrorUi? = this.itemsError,
    extractionInput: String? = this.extractionInput,
    submittingExtraction: Boolean = this.submittingExtraction,
    loadingCandidates: Boolean = this.loadingCandidates,
    candidates: List<*>? = this.candidates,
    candidatesError: MemoryManagementErrorUi? = this.candidatesError,
    candidatesSubmittedLabel: String? = this.candidatesSubmittedLabel,
    editor: MemoryEditorUi? = this.editor,
    actionInFlight: String? = this.actionInFlight,
    candidateActionInFlight: Boolean = this.candidateActionInFlight,
    actionError: MemoryManagementErrorUi? = this.actionError,
    notice: String? = this.notice,
    semanticLabel: String? = this.semanticLabel,
): MemoryManagementState = MemoryManagementState.copy(this, loadingSpaces, spaces, selectedSpaceId, spacesError, query, includeRevoked, loadingItems, loadingMore, items, itemsTotal, hasMoreItems, itemsError, extractionInput, submittingExtraction, loadingCandidates, candidates, candidatesError, candidatesSubmittedLabel, editor, actionInFlight, candidateActionInFlight, actionError, notice, semanticLabel, 0)
