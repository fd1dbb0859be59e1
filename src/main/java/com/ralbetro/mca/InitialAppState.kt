package com.ralbetro.mca

import app.npu.qnn.DeviceProfile

/**
 * What ChatWorkerUtils.createInitialAppState builds for MainViewModel's start (worked out from the two):
 * the device profile read once, the sessions, the knowledge bases loaded once (the view model hands
 * them to its knowledge runtime) and the first UI state (the view model's root store starts from it).
 */
data class InitialAppState(
    val deviceProfile: DeviceProfile,
    val sessions: List<ChatSessionRecord>,
    val knowledgeBases: List<*>,
    val state: MainUiState,
)
