package com.ralbetro.mca

import android.os.SystemClock
import app.inference.BackendKind
import app.inference.LoadParams
import app.models.ModelConfig
import com.ralbetro.mca.video.worker.LocalVideoWorkerService
import kotlin.coroutines.Continuation

/**
 * The locked execution step under the one name its holders keep it by, its kind fixed at
 * construction: kind 0 runs a LocalAiRuntimeController's session clock (runLockedExecution), kind 1
 * takes a LocalVideoWorkerService's native image lock (acquireNativeImageLock), and any other kind
 * loads a model through a ConfigStore (runModelLoad); the bodies are in LockedExecutionCoroutine.kt.
 * Worked out from ViewModelActionDispatcher (kind 0 over the controller, as the stability check's
 * step loader), LocalAiRuntimeController (sessionClock), StabilityCheckRunner (loadMeasured),
 * LocalVideoWorkerService and PlaybackController (kind 1, the player).
 */
class LockedExecutionCoroutine(
    private val owner: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) {
    /**
     * Kinds 0 and 2 take the model config, backend and load parameters; kind 1 takes the waiting
     * callback, the cancellation check and the block run under the lock. Arguments of other
     * types throw ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(first: Any?, second: Any?, third: Any?): Any? = when (kind) {
        0 -> (owner as LocalAiRuntimeController).runLockedExecution(
            first as ModelConfig,
            second as BackendKind,
            third as LoadParams,
        )
        1 -> (owner as LocalVideoWorkerService).acquireNativeImageLock(
            first as () -> Unit,
            second as () -> Boolean,
            third as suspend () -> Any?,
        )
        else -> (owner as ConfigStore).runModelLoad(
            first as ModelConfig,
            second as BackendKind,
            third as LoadParams,
        )
    }

    /** Runs one load and gives how long it took, in milliseconds of elapsed real time. */
    suspend fun loadMeasured(config: ModelConfig, selectedBackend: BackendKind, params: LoadParams): Long {
        val start = SystemClock.elapsedRealtime()
        invoke(config, selectedBackend, params)
        return SystemClock.elapsedRealtime() - start
    }
}
