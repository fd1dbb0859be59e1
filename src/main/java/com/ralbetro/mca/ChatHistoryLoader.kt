package com.ralbetro.mca

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException
import app.chat4.AgentStartup
import app.recovery2.RunRecovery
import workflow.core

// resumeKind 0 loads the chat history, any other value recovers the stored agent runs
internal class ChatHistoryLoader(
    private val receiver: Any,
    private val resumeKind: Int,
) : suspend (CoroutineScope) -> Any? {
    /** The (receiver, completion, kind) shape its Java caller builds (SessionSyncPort). */
    constructor(receiver: Any, completion: kotlin.coroutines.Continuation<*>?, resumeKind: Int) : this(receiver, resumeKind)

    /**
     * The receiver must match resumeKind, or the cast throws.
     */
    override suspend fun invoke(scopeArg: CoroutineScope): Any? = if (resumeKind == 0) {
        loadHistory(receiver as ChatSessionStore)
    } else {
        loadAgents(receiver as AgentStartup)
    }

    private suspend fun loadHistory(
        store: ChatSessionStore,
    ): List<*> {
        return runCatching {
            val db = store.database.mcaDao()
            // The legacy snapshot is read only when Room returns no rows.
            store.restoreMessages(
                db.loadHistoryRows()
                    .ifEmpty { store.loadLegacySnapshot() }
            )
        }.getOrElse { error ->
            Log.e("MCA-ChatHistory", "room_load_failed; trying legacy snapshot", error)
            // After a Room failure the snapshot is tried alone; if that also throws, the result is
            // an empty list.
            runCatching { store.restoreMessages(store.loadLegacySnapshot()) }
                .getOrDefault(emptyList())
        }
    }

    private suspend fun loadAgents(startup: AgentStartup) {
        // Any failure ends recovery and is logged, leaving later runs unrecovered; cancellation is passed on.
        runCatching {
            // The runtime's run store (its AgentChatStore) scanned for at most 50 runs, each
            // recovered as the runtime's start-time recovery does it (workflow.TaskRecoveryJob).
            val runtime = startup.agentRuntime
            RunRecovery(runtime.repository, runtime.core.intents, runtime.core.ledger, runtime.core.runCoordinator)
                .recoverRuns(50)
        }.onFailure { error ->
            if (error is CancellationException) throw error
            Log.e("MCA-ChatHistory", "agent_run_recovery_failed", error)
        }
    }
}
