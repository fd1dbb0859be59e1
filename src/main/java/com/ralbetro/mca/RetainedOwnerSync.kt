/*
 * Rewrites the stored chat pages so that only the owners in `ownerSnapshot` are kept, all while
 * holding `commandMutex` so it cannot interleave with other commands. It snapshots the page index
 * for those owners, flushes any pending durable writes, and then calls
 * `sessionStore.replacePages`. If that succeeds, it updates the coordinator's owner list and chat
 * runs, prunes the shared page index and owner-scoped data, and restores the runtime session
 * unless skipped. It then fires the callback for unchanged or changed owners. If the replace
 * fails, it releases the pending owners, posts a rollback transform and clears the running flag.
 */
package com.ralbetro.mca

import app.ui.DispatchingLambda
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.inference.RuntimeManager

internal class RetainedOwnerSync(
    private val commandMutex: Mutex,
    private val ownerSnapshot: ArrayList<ChatSessionRecord>,
    private val contextStateLock: Any,
    private val pendingIds: Set<String>,
    private val runtimeManager: RuntimeManager,
    private val pageIndex: MutableMap<String, Set<String>>,
    private val sessionStore: ChatSessionStore,
    private val coordinator: SessionSyncPort,
    private val skipRuntimeRestore: Boolean,
    private val runId: Long,
    private val onOwnersUnchanged: (() -> Any?)?,
    private val onOwnersChanged: (() -> Any?)?,
    private val allSessionIds: List<*>,
    private val rollback: ConversationRollbackState,
) {
    suspend fun run() {
        commandMutex.withLock {
            // Owner ids are collected into a set so the filters and prune calls below do
            // constant-time membership checks.
            val retainedOwnerIds = ownerSnapshot.mapTo(HashSet()) { it.id }
            // Each page set is copied with `toSet()` while the lock is held, so the comparison
            // after the replace sees the values as they were at snapshot time.
            val retainedPageIndex =
                synchronized(contextStateLock) {
                    pageIndex
                        .filterKeys(retainedOwnerIds::contains)
                        .mapValues { (_, pageKeys) -> pageKeys.toSet() }
                }
            // With no pending ids there is nothing to flush, so this counts as success. A false
            // result does not stop the replace; it is only reported later as `ErrorBlock(19)`.
            val flushed =
                if (pendingIds.isNotEmpty()) {
                    withContext(runtimeManager.dispatcher) {
                        runtimeManager.flushDurableWritesAwait(
                            pendingIds,
                            allowLiveIds = false,
                        )
                    }
                } else {
                    true
                }
            // The failure is captured rather than thrown, so the failure branch below still runs
            // while the mutex is held.
            val replaceResult = runCatching {
                sessionStore.replacePages(
                    owners = ownerSnapshot,
                    pageIdsByOwner = retainedPageIndex,
                    protectedSessionIds = pendingIds,
                )
            }
            if (replaceResult.isSuccess) {
                val reconciledOwners = coordinator.filterSnapshot(ownerSnapshot)
                if (reconciledOwners == ownerSnapshot) {
                    coordinator.ownerIndex.currentOwners = ownerSnapshot
                } else {
                    coordinator.ownerIndex.currentOwners = reconciledOwners
                }
                coordinator.updateChatRuns(ownerSnapshot, reconciledOwners)
                if (!flushed) {
                    coordinator.chatState.update(ErrorBlock(19))
                }
                // Drop page entries left unchanged since the snapshot, then those of owners no longer present.
                synchronized(contextStateLock) {
                    for ((key, value) in retainedPageIndex) {
                        // Only entries equal to the snapshot are removed. For example, if the
                        // snapshot had "a" -> {p1} and a concurrent writer has since set "a" ->
                        // {p1, p2}, the entry stays.
                        if (pageIndex[key] == value) {
                            pageIndex.remove(key)
                        }
                    }
                    // The stale keys are copied into a list first, so the map is not modified
                    // while its key view is being iterated.
                    val staleKeys = pageIndex.keys.filter { it !in retainedOwnerIds }
                    for (key in staleKeys) {
                        pageIndex.remove(key)
                    }
                }
                SupportUtils.pruneRetainedOwners(
                    coordinator.ownerIndex,
                    coordinator.worldStore,
                    coordinator.backupState,
                    ScopeKind.CHAT,
                    retainedOwnerIds,
                )
                if (skipRuntimeRestore) {
                    // The running flag is cleared only if no newer run has replaced this one's
                    // `runId`.
                    if (coordinator.admission.currentRunId.get() == runId) coordinator.admission.running = false
                } else {
                    // If the restore fails, the running flag stays set, and the error is posted
                    // only while this run is still current.
                    val restoreResult = runCatching { runtimeManager.restoreSession() }
                    if (restoreResult.isSuccess && coordinator.admission.currentRunId.get() == runId) {
                        coordinator.admission.running = false
                    }
                    val restoreError = restoreResult.exceptionOrNull()
                    if (restoreError != null && coordinator.admission.currentRunId.get() == runId) {
                        coordinator.chatState.update(FailureStateTransform(restoreError, 14))
                    }
                }
                if (reconciledOwners == ownerSnapshot) {
                    onOwnersUnchanged?.invoke()
                } else {
                    onOwnersChanged?.invoke()
                }
            }
            // This is reached only when `replacePages` threw. In that case the success branch
            // above was skipped entirely.
            val throwable = replaceResult.exceptionOrNull()
            if (throwable != null) {
                onOwnersChanged?.invoke()
                coordinator.releaseOwners(pendingIds)
                coordinator.chatState.update(
                    DispatchingLambda(
                        allSessionIds,
                        throwable,
                        coordinator,
                        rollback,
                        3,
                    )
                )
                if (coordinator.admission.currentRunId.get() == runId) coordinator.admission.running = false
            }
        }
    }
}
