package com.ralbetro.mca

import kotlinx.coroutines.CoroutineScope

internal class SessionLookupCoroutine(
    private val viewModel: LocalAiRuntimeController,
    private val jobId: String,
    // Selects which job action runs: 0 cancels, 1 pauses, anything else resumes.
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form ViewModelActionDispatcher constructs it in, with the coroutine's (null) continuation. */
    constructor(viewModel: LocalAiRuntimeController, jobId: String, continuation: kotlin.coroutines.Continuation<*>?, variant: Int) :
        this(viewModel, jobId, variant)

    override suspend fun invoke(scope: CoroutineScope) {
        // Failures are swallowed. A reducer is dispatched only when the call succeeds, so a failed
        // cancel, pause or resume dispatches nothing.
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
