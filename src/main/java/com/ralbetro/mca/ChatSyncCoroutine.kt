/*
 * Connects the chat sync services to background work: one call resumes the dispatcher's queue on
 * the IO dispatcher, and the other copies each engine runtime state into the published state.
 */
package com.ralbetro.mca

import com.ralbetro.mca.ChatSyncServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ChatSyncCoroutine(
    private val service: ChatSyncServices,
) {
    /**
     * Resumes the dispatcher's queued work on the IO dispatcher.
     */
    suspend fun syncImageTools() = service.dispatcher.let { dispatcher ->
        val eventBus = dispatcher.eventBus
        val store = dispatcher.store
        val queue = dispatcher.queue
        withContext(Dispatchers.IO) {
            queue.resume(store, eventBus)
        }
    }

    /**
     * Declared Nothing, so it never returns normally and runs until its coroutine is cancelled.
     */
    suspend fun collectEngineState(): Nothing = service.engine.state.collect { runtimeState ->
        service.publishState {
            // When the runtime reports no loaded model id, the topology's startup id is used
            // instead.
            copy(
                runtimeState = runtimeState,
                loadedModelId = runtimeState.loadedModelId ?: service.topology.startupLoadedModelId,
                busyModelId = runtimeState.busyModelId,
                loadProgress = runtimeState.loadProgress,
                runtimeLoadError = runtimeState.loadError,
                devicePerformanceBaseline = runtimeState.performanceBaseline,
            )
        }
    }
}
