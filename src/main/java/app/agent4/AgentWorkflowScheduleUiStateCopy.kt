package app.agent4

/** Kotlin callers' copy with named arguments; hands on to AgentWorkflowScheduleUiState.copy (mask 0: every value as passed). */
internal fun AgentWorkflowScheduleUiState.copy(
    loading: Boolean = this.loading,
    busy: Boolean = this.busy,
    schedule: AgentWorkflowScheduleUi? = this.schedule,
    draft: AgentWorkflowScheduleDraftUi? = this.draft,
    error: AgentWorkflowErrorUi? = this.error,
    notice: String? = this.notice,
): AgentWorkflowScheduleUiState = AgentWorkflowScheduleUiState.copy(this, loading, busy, schedule, draft, error, notice, 0)
