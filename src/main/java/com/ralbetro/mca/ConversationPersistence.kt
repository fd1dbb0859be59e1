package com.ralbetro.mca

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/*
 * The write that follows the chat send's start reducer (AgentTaskController.sendUserInput: StateUpdateLambda3
 * kind 1 gives the new session list and, as the pending summary, the active session id with its selected
 * knowledge base ids; the Java side names the same write persistChatSessions(List, Pair, Long)).
 */
internal object ConversationPersistence {
    /**
     * Writes [sessions] through the chat DAO's session sync (only what differs from the stored rows; nothing is
     * deleted), then binds the active session to its knowledge bases. A failure is logged and the send goes on:
     * the in-memory state holds the messages and the next session sync writes them. [version] is not used by
     * this write.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun saveMessages(store: ChatSessionStore, sessions: List<*>, pendingSummary: Pair<*, *>?, version: Long?) {
        val records = sessions.filterIsInstance<ChatSessionRecord>()
        try {
            withContext(Dispatchers.IO) {
                val dao = store.database.chatDao()
                RuntimeProfileService.syncSessions(dao, records, emptySet())
                val sessionId = pendingSummary?.first as String?
                val knowledgeBaseIds = pendingSummary?.second as Set<*>?
                if (sessionId != null && knowledgeBaseIds != null) {
                    RuntimeProfileService.attachKnowledgeBases(dao, sessionId, knowledgeBaseIds.mapTo(ArrayList()) { it.toString() })
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("MCA-ChatHistory", "session_save_failed", e)
        }
    }
}
