/*
 * What ChatSyncCoroutine reads from the services it is given (its `ChatServices`): a dispatcher holding an event
 * bus, a store and a work queue; an engine whose state flow carries the loaded and busy model, the load progress
 * and error and the device performance baseline; the startup topology's loaded model; and a way to publish a new
 * UI state. The Java ChatServices holds none of these and nothing constructs ChatSyncCoroutine, so these are
 * interfaces with exactly the members its lines use; whoever builds one supplies them.
 */
package com.ralbetro.mca

import kotlinx.coroutines.flow.StateFlow

interface ChatSyncServices {
    val dispatcher: ChatSyncDispatcher
    val engine: ChatSyncEngine
    val topology: ChatSyncTopology

    /** Publishes the state the update makes from the current one. */
    fun publishState(update: ChatSyncUiState.() -> ChatSyncUiState)
}

interface ChatSyncDispatcher {
    val eventBus: Any?
    val store: Any?
    val queue: ChatSyncQueue
}

interface ChatSyncQueue {
    /** Resumes the queued work with the dispatcher's store and event bus. */
    fun resume(store: Any?, eventBus: Any?): Any?
}

interface ChatSyncEngine {
    val state: StateFlow<ChatSyncRuntimeState>
}

interface ChatSyncRuntimeState {
    val loadedModelId: String?
    val busyModelId: String?
    val loadProgress: Float?
    val loadError: String?
    val performanceBaseline: Any?
}

interface ChatSyncTopology {
    /** The model loaded at startup, used while the engine reports none. */
    val startupLoadedModelId: String?
}

interface ChatSyncUiState {
    fun copy(
        runtimeState: ChatSyncRuntimeState,
        loadedModelId: String?,
        busyModelId: String?,
        loadProgress: Float?,
        runtimeLoadError: String?,
        devicePerformanceBaseline: Any?,
    ): ChatSyncUiState
}
