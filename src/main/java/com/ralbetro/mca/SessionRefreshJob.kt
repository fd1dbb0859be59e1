package com.ralbetro.mca

import app.bridge2.ContinuationTask
import app.inference.ChatGenerationMetrics
import com.ralbetro.mca.CancellationPort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

internal class SessionRefreshJob(
    private val uiState: CancellationPort,
    private val metrics: Long,
    private val chatJob: UiGenerationCancellation,
    private val sessionValue: dh.e1_2?,
    private val pauseReason: ChatGenerationMetrics?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The suspend-lambda form the cancel tap (ChatActionLambda 24) builds and launches (dh.c0_2.l): the same parts and
     * a trailing continuation (unused); the metrics snapshot is null when the request is no longer the active one.
     */
    constructor(
        uiState: CancellationPort,
        metrics: Long,
        chatJob: UiGenerationCancellation,
        sessionValue: dh.e1_2?,
        pauseReason: ChatGenerationMetrics?,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(uiState, metrics, chatJob, sessionValue, pauseReason)

    /** Launched as a coroutine body: runs the refresh. */
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    /**
     * refreshing is cleared in finally, so a failure or cancellation still allows a later refresh.
     */
    suspend fun run() {
        try {
            val wasRunning = uiState.runtimeClient.isRunning(metrics)
            if (wasRunning) {
                uiState.store.update(ErrorBlock(21))
            }
            val pendingPrompt = chatJob.pendingPrompt
            // A timeout yields null, so drainedPrompt is false unless the continuation returns
            // true within 750 ms.
            val drainedPrompt = pendingPrompt == null ||
                withTimeoutOrNull(750L, dh.c0_2.block<Any?>(ContinuationTask(uiState, pendingPrompt, null, 14)) as suspend CoroutineScope.() -> Any?) == true
            // Nothing to refresh once the runtime no longer tracks this session.
            if (!wasRunning || !uiState.runtimeClient.isRunning(metrics)) return
            val stopped = withTimeoutOrNull(2000L, LaunchHelper(sessionValue, null, 0)) == true
            // Checked again because the session may have stopped during the waits above.
            if (!uiState.runtimeClient.isRunning(metrics)) return
            uiState.refreshWatcher.reset()
            val summary = toSessionSummary(uiState.store.holder.stateFlow().value)
            val options = toSessionOptions(uiState.settingsModel.runtimeSettings.state.value)
            val sessions = uiState.store.update(
                SettingsExportParser(pauseReason, options, drainedPrompt, stopped, 0)
            ).sessions
            uiState.onSessionsLoaded(sessions, summary)
        } finally {
            uiState.refreshing.set(false)
        }
    }
}
