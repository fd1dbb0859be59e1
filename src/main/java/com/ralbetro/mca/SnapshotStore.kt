package com.ralbetro.mca

import kotlinx.coroutines.CoroutineScope

/**
 * A store that keeps a state snapshot with the settings captured beside it (ErrorResponseCoroutine's
 * kind 1 saves the pair through a service handle's store, on the IO dispatcher).
 */
interface SnapshotStore {
    suspend fun save(snapshot: StateSnapshot, settings: SettingsSnapshot): Any?
}

/** The IO block of ErrorResponseCoroutine's kind 1 (kind 10): saves the snapshot with its settings. */
class SaveSnapshotTask(
    private val store: SnapshotStore,
    private val snapshot: StateSnapshot,
    private val settings: SettingsSnapshot,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        10 -> store.save(snapshot, settings)
        else -> throw IllegalArgumentException("unknown snapshot task kind $kind")
    }
}
