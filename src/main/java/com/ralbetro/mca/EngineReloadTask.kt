/*
 * MainViewModel.reloadEngine's job (worked out from reloadEngine and awaitEngineReady, which do the
 * same preparation inline): prepares the engine again off the main thread. The reload is pending
 * from the moment reloadEngine bumps the epoch; only a run whose epoch is still the current one
 * clears the flag on success, or reports the failure through the same slice awaitEngineReady uses,
 * so a newer sync or reload keeps ownership of that state.
 */
package com.ralbetro.mca

import app.chat4.SliceWriter
import app.chat4.ModelFactory
import app.inference.RuntimeManager
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

internal class EngineReloadTask(
    private val engine: RuntimeManager,
    private val admission: GenerationSession,
    private val epoch: Long,
    private val store: StateStore,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = try {
            engine.start()
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        if (admission.reloadEpoch.get() != epoch) {
            return
        }
        val error = result.exceptionOrNull()
        if (error == null) {
            admission.reloadPending = false
        } else {
            store.slice(ModelFactory(3), SliceWriter(22)).dispatch(FailureStateTransform(error, 23))
        }
    }
}
