package com.ralbetro.mca

/**
 * What the DSH model binding shows after a refresh, as RefreshScheduler publishes it (its state
 * flow and outcome sink): idle, refreshing, host not ready, unchanged, applied, deferred, rolled
 * back or failed. Worked out from RefreshScheduler's fetchRefreshOutcome and publishOutcome.
 */
sealed interface BindingUiState

/** No refresh has run yet. */
object BindingIdle : BindingUiState

/** A refresh was sent to the host and has not answered yet. */
object BindingRefreshing : BindingUiState

/** The host was not ready, or gave no reply. */
object BindingNotReady : BindingUiState

/** The host refreshed and nothing changed. */
object BindingUnchanged : BindingUiState

/** The host published a new generation; publishedChangedModelState says what changed, if known. */
data class BindingApplied(
    val publishedGeneration: Any?,
    val publishedChangedModelState: Any?,
) : BindingUiState

/** The refresh was put off; cause says why, detail is the host's text. */
data class BindingDeferred(
    val cause: DeferralCause,
    val detail: String?,
) : BindingUiState

/** The host rolled the current bundle back. */
data class BindingRolledBack(
    val changedModelState: Any?,
) : BindingUiState

/** The refresh failed; targetBundleChangedModelState is the change the failed bundle carried, if known. */
data class BindingFailed(
    val targetBundleChangedModelState: Any?,
    val detail: String?,
) : BindingUiState
