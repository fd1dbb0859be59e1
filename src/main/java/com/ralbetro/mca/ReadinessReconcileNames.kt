package com.ralbetro.mca

import java.util.function.Supplier
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/*
 * The names ReadinessReconcileTask (the chat services' readiness pass around the identity
 * reconciliation; MainViewModel.runPostStartupWork's StartupCleanupTask) reads on ChatServices and the
 * start-up steps it runs while the services are disabled. None of those three steps is named beyond its
 * lines, so each says that its body is not in the first commit.
 */

/** The model services the chat services hand on (their config store's current value). */
internal val ChatServices.sessionState: Supplier<Any?>
    get() = Supplier { configStore.value() }

/** The store the identity reconciliation reports to: the services' primary store. */
internal val ChatServices.eventBus: ReducerStore
    get() = primaryStore

/**
 * The model identity reconciliation (FileCopier.enrichSearchResults): under the chat session persistence
 * mutex, the model catalog's identities are reconciled and the renames applied to the database, registry and
 * assistants (CoroutineTask kind 3 over the application's model index, reached through the identity reference
 * migration, the application's service hub); the reconciled models and renamed ids go to the model identity
 * slice (ModelNotifier kind 14, the secondary store's ModelIdentityFields), and its remapped chat sessions to
 * the navigator (FieldSetter kind 7: the chat session persistence source).
 */
internal suspend fun reconcileModelIdentities(
    mutex: kotlinx.coroutines.sync.Mutex,
    migration: routing.EventRouter,
    store: ReducerStore,
    navigator: app.callbacks.UnaryFunction,
) = mutex.withLock {
    val context = (migration as app.service.AppServiceHub).context
    val reconciliation = CoroutineTask(3, null, app.migration.ModelIdMigration(context)).invoke(null)
    navigator.invoke(store.update(ModelNotifier(reconciliation, 14)).chatSessions)
}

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
