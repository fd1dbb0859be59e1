package com.ralbetro.mca

import kotlinx.coroutines.CoroutineScope

internal class SessionLookupCoroutine(
    private val viewModel: MainViewModel,
    private val jobId: String,
    // Selects which job action runs: 0 launches, 1 cancels, anything else retries.
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Failures are swallowed. A reducer is dispatched only when the call succeeds, so a failed
        // launch, cancel or retry dispatches nothing.
        when (variant) {
            0 ->
                runCatching { viewModel.jobLauncher.invoke(jobId) }
                    .onSuccess { job -> viewModel.store.dispatch(TuningJobReducer(job, 0)) }
            1 ->
                runCatching { viewModel.repository.cancelJob(jobId) }
                    .onSuccess { viewModel.store.dispatch(TuningEventReducer(3)) }
            else ->
                runCatching { viewModel.repository.retryJob(jobId) }
                    .onSuccess { viewModel.store.dispatch(TuningEventReducer(4)) }
        }
    }
}
