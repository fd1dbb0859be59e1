package com.ralbetro.mca

import app.agent.AgentTaskController
import app.inference.RuntimeManager
import java.util.concurrent.atomic.AtomicLong

/*
 * The names RetainedOwnerSync (MainViewModel.syncSessions' job) gives the parts it works on, worked
 * out from syncSessions, which starts it:
 * - the admission's run id and running flag are the engine reload epoch and pending flag that
 *   syncSessions bumps and sets before it launches the job (a run only clears the flag while its
 *   epoch is still the current one, as awaitEngineReady and EngineReloadTask do);
 * - the owner index's current owners are the stored chat sessions the coordinator compares a new
 *   snapshot with (SessionSyncPort.filterSnapshot reads them from the same slot);
 * - the session store's page replacement is the chat DAO's session sync: the owners are written
 *   with their messages, and the removed chats syncSessions hands over are deleted.
 */

internal val GenerationSession.currentRunId: AtomicLong
    get() = reloadEpoch

internal var GenerationSession.running: Boolean
    get() = reloadPending
    set(value) {
        reloadPending = value
    }

internal var AgentTaskController.currentOwners: Any?
    get() = source
    set(value) {
        source = value
    }

/**
 * Writes the owners (chat sessions with their messages) through RuntimeProfileService.syncSessions,
 * which rewrites only what differs from the stored rows and deletes exactly the sessions in
 * protectedSessionIds (syncSessions passes the chats that left the list). pageIdsByOwner, the page
 * keys still pending per owner, needs no separate write: each owner's messages are compared with
 * the stored ones as a whole.
 */
@Suppress("UNUSED_PARAMETER")
internal suspend fun ChatSessionStore.replacePages(
    owners: List<ChatSessionRecord>,
    pageIdsByOwner: Map<String, Set<String>>,
    protectedSessionIds: Set<String>,
) {
    RuntimeProfileService.syncSessions(database.chatDao(), owners, protectedSessionIds)
}

/**
 * Waits until what the runtimes keep on disk for the given chat sessions is written, so the deleted
 * chats' session caches can go (false makes RetainedOwnerSync report that the disk session cache was
 * not cleaned). The runtimes here keep no per-chat state on disk and write nothing behind a call (the
 * persistent prefix cache is keyed by the prompt prefix, and each save ends within its own call), so
 * nothing is pending: true, live ids or not.
 */
@Suppress("UNUSED_PARAMETER")
internal fun RuntimeManager.flushDurableWritesAwait(sessionIds: Set<String>, allowLiveIds: Boolean): Boolean = true
