package app.agent4

/** Kotlin callers' copy with named arguments; hands on to AgentMcpUiState.copy (mask 0: every value as passed). */
internal fun AgentMcpUiState.copy(
    visible: Boolean = this.visible,
    loading: Boolean = this.loading,
    servers: List<*>? = this.servers,
    busy: AgentBusyState? = this.busy,
    error: AgentMcpAdminErrorUi? = this.error,
    notice: String? = this.notice,
    addDraft: AgentMcpAddDraftUi? = this.addDraft,
    removeConfirmation: AgentMcpRemoveConfirmationUi? = this.removeConfirmation,
): AgentMcpUiState = AgentMcpUiState.copy(this, visible, loading, servers, busy, error, notice, addDraft, removeConfirmation, 0)
