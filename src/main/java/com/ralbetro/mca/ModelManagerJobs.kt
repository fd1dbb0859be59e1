package com.ralbetro.mca

import app.inference.RuntimeManager
import app.models.ModelConfig
import app.models.ModelIndex
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope

/*
 * The model manager page's unload and verify jobs under the names ModelActionDispatcher builds them by
 * (ModelManagerPage's unloadModel / verifyModel references, kinds 25 / 26). Each is started as a suspend
 * block: launch (the unload, in the manager's scope) or launchModelOperation (the verification).
 */

/**
 * The unload of the loaded model (kind 25): UnloadModelCoroutine, which takes the same six values in the same
 * order (slice store, model, admission, the manager's cancel action, engine, runtime profile store).
 */
internal class ModelRuntimeJob(
    eventBus: EventBus,
    model: ModelConfig,
    admission: GenerationSession,
    onFinished: CancelTaskAction,
    engine: RuntimeManager,
    runtimeProfileStore: RuntimeProfileStore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : de.n_2<Any?, Any?, Any?> {
    private val unload = UnloadModelCoroutine(eventBus, model, admission, onFinished, engine, runtimeProfileStore)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { coroutineScope { unload.run(this) } }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}

/**
 * The verification of one stored model (kind 26), run through launchModelOperation, which reports a failure
 * under "模型操作未完成". READING, from what the job is handed: functionRef is the view model's busy(message)
 * (MainViewModelFunctionRef 15), so the status line "正在校验…" (the app's own) goes up first; the model's
 * manifest entry is re-verified against its files and written back (ModelIndex.check: verifyEntry +
 * upsertEntry, as KnowledgeImportCoroutine's verification does); the runtime readiness worked out before
 * counts as stale (readinessGate, as the delete does); actionAdapter is the view model's
 * publishManagedChatCatalogAfterValidation (MainViewModelActionAdapter 10), called after the validation;
 * the catalog slice (statusBus) gets the stored models and ends busy, with "已校验" (from verifyModel)
 * or the app's own "组件缺失或校验未通过". application is not read.
 */
internal class ModelOperationJob(
    private val functionRef: MainViewModelFunctionRef,
    private val model: ModelConfig,
    private val modelStore: ModelIndex,
    private val actionAdapter: MainViewModelActionAdapter,
    private val statusBus: EventBus?,
    @Suppress("UNUSED_PARAMETER") application: McaApplication,
    private val readinessGate: Notifier,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : de.n_2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    suspend fun run() {
        functionRef.c("正在校验…")
        val checked = modelStore.check(model.id)
        readinessGate.invalidate()
        actionAdapter.b()
        val models = modelStore.entries()
        val message = if (checked.passed) "已校验" else "组件缺失或校验未通过"
        // Every field but models (0x2), busy (0x100) and statusMessage (0x400) is kept from the slice.
        statusBus?.update({ fields: Any? ->
            ModelCatalogFields.copy(
                fields as ModelCatalogFields, models, null, null, null, null, null, null, false, null, message,
                null, null, 0L, 0L, 0L, null, null as app.imageengine.DownloadState?, null, null, null, null, null, null, null, 0x1FFFAFC,
            )
        })
    }
}
