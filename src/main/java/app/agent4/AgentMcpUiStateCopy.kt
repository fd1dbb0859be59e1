package app.agent4

/** Kotlin callers' copy with named arguments; hands on to AgentMcpUiState.copy (mask 0: every value as passed). */
internal fun AgentMcpUiState.copy(
    visible: Boolean = this.visible,
    loading: Boolean = this.loading,
    servers: List<*>? = this.servers,
    busy: McpBusyState? = this.busy,
    error: McpError? = this.error,
    notice: String? = this.notice,
    addDraft: McpAddDraft? = this.addDraft,
    removeConfirmation: McpRemoveConfirmation? = this.removeConfirmation,
): AgentMcpUiState = AgentMcpUiState.copy(this, visible, loading, servers, busy, error, notice, addDraft, removeConfirmation, 0)
