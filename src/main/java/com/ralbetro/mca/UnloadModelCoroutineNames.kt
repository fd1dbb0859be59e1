package com.ralbetro.mca

import app.inference.RuntimeManager

/*
 * The names UnloadModelCoroutine (the model manager's unload of the loaded model) calls, worked out from
 * it and its delete twin ModelUnloadJob, which does the same steps under the names of ModelUnloadJobNames.kt.
 */

/** The job running on the session's runtime, cancelled before the unload (ModelUnloadJob cancels the same job). */
internal val GenerationSession.cancellationToken: kotlinx.coroutines.Job? get() = job

/** The runtime identity the session was admitted for, read before the unload (ModelUnloadJob's params). */
internal val GenerationSession.activeRuntime: ModelRuntimeIdentity? get() = resolver

/**
 * UnloadModelCoroutine's names for the engine-status and release steps (it imports this object as
 * ProfileResolver): the same steps ModelUnloadJob takes through publishEngineStatus / clearPendingParams.
 */
internal object UnloadLifecycle {
    /** Puts the new lifecycle and status line on the runtime slice; isGenerating says whether work goes on. */
    fun applyLifecycle(
        dispatcher: EventBus,
        context: GenerationSession,
        backend: RuntimeManager,
        lifecycle: EngineLifecycle,
        status: String,
        isGenerating: Boolean,
    ) = publishEngineStatus(dispatcher, context, backend, lifecycle, status, isGenerating)

    /** Drops the session's admitted runtime identity when it still is the one read before the unload. */
    fun recordRelease(
        operationController: RuntimeProfileStore,
        context: GenerationSession,
        reason: String,
        expectedRuntime: ModelRuntimeIdentity?,
    ) = clearPendingParams(operationController, context, reason, expectedRuntime)
}
