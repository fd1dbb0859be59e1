package com.ralbetro.mca

import java.util.WeakHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/*
 * The names StartUpCoroutine (the chat coordinator's own coroutine: kind 0 collects the app's events,
 * any other kind prunes the session store once start-up is through; MainViewModelActionAdapter case
 * 14, ChatActionLambda case 0 and McaChatCoordinatorJob launch it) reads. None of them is named
 * beyond these lines: nothing in the first commit emits an app event, opens the start-up gate or
 * says which sessions the pruning drops, so the collector and the pruning say that their work is
 * not in this build, and the gate stays closed until something opens it.
 */

/** The app's event stream the chat coordinator collects. */
internal object AppEvents {
    val events: SharedFlow<Any?> = MutableSharedFlow(extraBufferCapacity = 64)
}

/** The chat coordinator's handling of one app event (kind 2: StartUpCoroutine's collector). */
internal class CoordinatorEventCollector(private val owner: McaChatCoordinator, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw UnsupportedOperationException(
            "CoordinatorEventCollector kind $kind: the coordinator's handling of app event $value is not named by its callers",
        )
    }
}

private val startupGates = WeakHashMap<McaChatCoordinator, CompletableDeferred<Unit>>()

/** The gate the coordinator's start-up pruning waits on, one per coordinator. */
internal val McaChatCoordinator.startupGate: CompletableDeferred<Unit>
    get() = synchronized(startupGates) { startupGates.getOrPut(this) { CompletableDeferred() } }

/** The coordinator's chat session store, read when the pruning runs (its chat store accessor). */
internal val McaChatCoordinator.sessionStore: Lazy<Any?>
    get() = lazy { chatStore.b() }

/** The session store's start-up maintenance. */
internal object SessionMaintenance {
    fun prune(store: ChatSessionStore) {
        throw UnsupportedOperationException(
            "SessionMaintenance.prune: which sessions start-up drops from $store is not named by its callers",
        )
    }
}
