package com.ralbetro.mca

import app.models.ModelIndex
import app.models.ModelManifestUtil
import app.models.ModelScanner
import java.util.function.Supplier
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/*
 * The names ReadinessReconcileTask (the chat services' readiness pass around the identity
 * reconciliation; MainViewModel.runPostStartupWork's StartupCleanupTask) reads on ChatServices and the
 * start-up steps it runs while the services are disabled: the recovery of the model files left in the managed
 * model directory that the manifest does not list (app.models.ModelScanner's three scans, which nothing else
 * calls: GGUF files, LiteRT-LM files, MNN bundle folders, in its order), before the identity reconciliation
 * merges them with records of the same content.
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

/**
 * Registers what [scan] finds under the index's managed model directory that the manifest lacks (each with its
 * recovery fingerprint), as the start's QAIRT folder scan (McaMaintenanceContinuation 1) registers its folders:
 * under the index's monitor, the manifest rewritten only when something was found.
 */
internal fun recoverManagedModels(index: ModelIndex, scan: (ModelIndex, ArrayList<Any?>) -> List<*>) = synchronized(index) {
    val existing = index.listModels()
    val found = scan(index, ArrayList(existing))
    if (found.isNotEmpty()) ModelManifestUtil.writeEntries(index, existing + found)
}

/** A start-up step of the chat services (kind 1), run while they are disabled: the managed GGUF files' recovery. */
class ChatServicesTask(
    private val owner: ChatServices,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        recoverManagedModels(owner.modelStore) { index, existing -> ModelScanner.scanGguf(index, existing) }
    }
}

/** Another start-up step of the chat services (kind 1), run after the model services' one: the MNN bundles' recovery. */
class ChatServicesJob(
    private val owner: ChatServices,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        recoverManagedModels(owner.modelStore) { index, existing -> ModelScanner.scanMnn(index, existing) }
    }
}
