package com.ralbetro.mca

import app.inference.GenerationParams
import app.inference.RuntimeManager

/*
 * What ClientRequestHandler calls on the engine and the session store, worked out from its two
 * functions (benchmarkCurrentParams, syncChatSessions).
 */

/** The params a benchmark of "the current params" runs with: those the state holds for the chat. */
internal fun RuntimeManager.resolveGenerationParams(state: MainUiState): GenerationParams = state.params

/**
 * Writes [sessions] back to the database (RuntimeProfileService.syncSessions, as the view model's
 * write-back does); only ids in [deletedIds] are removed. [changedIds] names, per session, what
 * changed since the last write: syncSessions compares every stored row with the session, so the
 * write is complete without it.
 */
internal suspend fun ChatSessionStore.update(
    sessions: List<ChatSessionRecord>,
    @Suppress("UNUSED_PARAMETER") changedIds: Map<String, List<String>>,
    deletedIds: Set<String>,
) {
    RuntimeProfileService.syncSessions(database.chatDao(), sessions, deletedIds)
}
