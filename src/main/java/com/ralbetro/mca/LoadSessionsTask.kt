package com.ralbetro.mca

import kotlinx.coroutines.CoroutineScope

/**
 * The view model's session loads, by kind (worked out from MainViewModel's init, which runs kind 0
 * on IO while it is constructed and needs every stored session before it merges them with the
 * assistants). Kind 0 reads all chat sessions with their messages from the chat database
 * (RuntimeProfileService.loadSessionHistories: a session that fails to load is logged and left out).
 */
class LoadSessionsTask(
    private val store: ChatSessionStore,
    private val kind: Int,
) : suspend (CoroutineScope) -> List<ChatSessionRecord> {
    override suspend fun invoke(scope: CoroutineScope): List<ChatSessionRecord> = when (kind) {
        0 -> store.database.chatDao().loadSessionHistories()
        else -> throw IllegalArgumentException("LoadSessionsTask kind $kind")
    }
}
