package com.ralbetro.mca

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 0 collects app events for [owner]; otherwise waits for start-up and prunes the session store. */
class StartUpCoroutine(private val owner: McaChatCoordinator, private val kind: Int) : suspend (CoroutineScope) -> Unit {

    /** The shape Java callers use: the completion is unused until the coroutine is launched. */
    constructor(owner: McaChatCoordinator, completion: Continuation<*>?, kind: Int) : this(owner, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> AppEvents.events.collect(CoordinatorEventCollector(owner, 2))
            else -> {
                // Pruning waits for startupGate; the cast throws if sessionStore.value is not a
                // ChatSessionStore.
                owner.startupGate.await()
                SessionMaintenance.prune(owner.sessionStore.value as ChatSessionStore)
            }
        }
    }
}
