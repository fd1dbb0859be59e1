package com.ralbetro.mca

import java.util.function.Supplier
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The names ReadinessReconcileTask (the chat services' readiness pass around the identity
 * reconciliation) reads on ChatServices and the start-up steps it runs while the services are
 * disabled. Nothing builds the task and none of these steps is named beyond its lines, so each
 * step says that its body is not in the first commit.
 */

/** The model services the chat services hand on (their config store's current value). */
internal val ChatServices.sessionState: Supplier<Any?>
    get() = Supplier { configStore.value() }

/** The store the identity reconciliation reports to: the services' primary store. */
internal val ChatServices.eventBus: ReducerStore
    get() = primaryStore

/** A start-up step of the chat services (kind 1), run while they are disabled. */
class ChatServicesTask(
    private val owner: ChatServices,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw UnsupportedOperationException("ChatServicesTask kind $kind: its body is not in the first commit")
    }
}

/** Another start-up step of the chat services (kind 1), run after the model services' one. */
class ChatServicesJob(
    private val owner: ChatServices,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw UnsupportedOperationException("ChatServicesJob kind $kind: its body is not in the first commit")
    }
}
