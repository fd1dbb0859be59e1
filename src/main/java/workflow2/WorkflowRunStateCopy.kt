package workflow2

/** Kotlin callers' copy with named arguments; hands on to WorkflowRunState.copy (mask 0: every value as passed). */
internal fun WorkflowRunState.copy(
    loadingDefinitions: Boolean = this.loadingDefinitions,
    definitions: List<*>? = this.definitions,
    selectedDefinitionId: String? = this.selectedDefinitionId,
    definitionsError: WorkflowRunErrorUi? = this.definitionsError,
    loadingHistory: Boolean = this.loadingHistory,
    history: List<*>? = this.history,
    historyError: WorkflowRunErrorUi? = this.historyError,
    running: Boolean = this.running,
    receipt: WorkflowRunReceiptUi? = this.receipt,
    actionError: WorkflowRunErrorUi? = this.actionError,
    notice: String? = this.notice,
    lastRefreshLabel: String? = this.lastRefreshLabel,
): WorkflowRunState = WorkflowRunState.copy(this, loadingDefinitions, definitions?.let { it as? ArrayList<*> ?: ArrayList(it) }, selectedDefinitionId, definitionsError, loadingHistory, history?.let { it as? ArrayList<*> ?: ArrayList(it) }, historyError, running, receipt, actionError, notice, lastRefreshLabel, 0)
