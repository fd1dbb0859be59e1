/*
 * Prunes the chat message cache after a remote sync, discarding the run whenever the version
 * counter moves past startVersion. Cache values are snapshotted under the shared lock and passed
 * to the remote sync, with local removals only after the sync succeeds.
 */
package com.ralbetro.mca

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

/** Removes message cache entries whose IDs are no longer in [entries]. */
private suspend fun CoroutineScope.pruneMessageCache(
    chatId: Long?,
    filter: RooteryVariantCursor,
    store: Mutex,
    startVersion: Long,
    versionCounter: AtomicLong,
    entries: ArrayList<RemoteChatRecord>,
    lock: Any,
    cacheMap: MutableMap<String, Set<String>>,
    remoteSync: PreferencesDao,
    owner: ChatSyncController,
) {
    // Skip if the chat is no longer current
    if (chatId != null && !filter.isVersionCurrent(chatId)) return
    store.lock(null)
    try {
        // Re-check under lock
        if (chatId != null && !filter.isVersionCurrent(chatId)) return
        if (startVersion != versionCounter.get()) return
        val retainedIds = entries.mapTo(HashSet<String>(), { it.id })
        val entriesToPrune = synchronized(lock) {
            // Each value is copied with toSet so the equality check after the sync compares
            // against the contents seen here.
            cacheMap.filterKeys { it in retainedIds }.mapValues { (_, v) -> v.toSet() }
        }
        // Sync remote first, but only remove local caches after success.
        runCatching {
            remoteSync.syncRemote(entries, entriesToPrune, emptySet())
        }.onSuccess {
            val snapshot = owner.filterSnapshot(entries)
            owner.bridgeStore.latestSnapshot = snapshot
            // Only apply if not superseded
            if (startVersion == versionCounter.get()) {
                owner.updateChatRuns(entries, snapshot)
                synchronized(lock) {
                    for ((key, snapshotIds) in entriesToPrune) {
                        // A key is removed only if its set still equals the snapshot, so a set
                        // replaced during the sync survives.
                        if (cacheMap[key] == snapshotIds) {
                            cacheMap.remove(key)
                        }
                    }
                    // Keys are gathered into a list first, so the map isn't modified while its key
                    // view is iterated.
                    val staleKeys = cacheMap.keys.filter { it !in retainedIds }
                    for (key in staleKeys) {
                        cacheMap.remove(key)
                    }
                }
                pruneRetainedOwners(owner.bridgeStore, owner.linkCount, owner.worldData, PaneFocus.CHAT, retainedIds)
            }
        }.onFailure { e ->
            if (startVersion == versionCounter.get()) {
                owner.errorEvents.emit(MainBottomTabBar(e, 13))
            }
        }
    } finally {
        // Releasing in finally covers the early returns and exceptions thrown inside onSuccess.
        store.unlock(null)
    }
}
