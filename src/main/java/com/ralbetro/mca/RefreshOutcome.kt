package com.ralbetro.mca

/**
 * The result of one binding refresh attempt in RefreshScheduler, carrying the BindingUiState it
 * derives (its runRefreshLoop retries on a deferred outcome; publishOutcome shows the derivation).
 */
sealed interface RefreshOutcome

/** The refresh settled: unchanged, applied, or any derivation without its own outcome. */
data class SettledOutcome(val derivation: BindingUiState) : RefreshOutcome

/** The refresh was put off. */
data class DeferredOutcome(val derivation: BindingDeferred) : RefreshOutcome

/** The host rolled the bundle back. */
data class RolledBackOutcome(val derivation: BindingRolledBack) : RefreshOutcome

/** The refresh failed or threw. */
data class FailedOutcome(val derivation: BindingFailed) : RefreshOutcome

/** The host was not ready or gave no reply. */
object NotReadyOutcome : RefreshOutcome
