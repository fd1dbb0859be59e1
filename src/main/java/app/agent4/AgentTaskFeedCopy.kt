package app.agent4

/** Kotlin callers' copy with named arguments; hands on to AgentTaskFeed.copy (mask 0: every value as passed). */
internal fun AgentTaskFeed.copy(
    loading: Boolean = this.loading,
    loadingMore: Boolean = this.loadingMore,
): AgentTaskFeed = AgentTaskFeed.copy(this, loading, loadingMore, 0)
