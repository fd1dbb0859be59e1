/*
 * Deletes one model. It first cancels any running session job. If the model is the one loaded, it
 * stops, unloads and shuts down the engine, publishes an unloaded status and clears pending
 * params, and then asks the model index to delete the model. Exceptions thrown during this
 * sequence are caught by runCatching rather than propagated. Afterwards it re-reads the model
 * list, resolves the available models and invalidates the list cache. It then posts a success or
 * failure update carrying the active flag and the warning or unload state collected in shared
 * Refs.
 */
package com.ralbetro.mca

import com.ralbetro.mca.EngineLifecycle
import kotlin.jvm.internal.Ref
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.models.ModelIndex
import app.models.ModelConfig
import app.inference.RuntimeManager
import app.inference.RuntimeStats
import com.ralbetro.mca.GenerationSession
import com.ralbetro.mca.ModelStatusReducer as DeletionStartedUpdate
import com.ralbetro.mca.Notifier as ModelListCache
import com.ralbetro.mca.RuntimeProfileStore as PendingParamStore
import state.DeleteFailedUpdate

/**
 * The secondary constructor drops its continuation argument, so both constructors build the same
 * job.
 */
class ModelUnloadJob(
    private val runtime: GenerationSession,
    private val storageEmitter: EventBus,
    private val sessionManager: ModelConfig,
    private val rules: FileDeleter,
    private val engines: RuntimeManager,
    private val modelsState: ModelIndex,
    private val paramStore: PendingParamStore,
    private val lockScope: McaApplication,
    private val clock: ModelListCache,
) : de.n_2<Any?, Any?, Any?> {
    /** The shape ModelActionDispatcher's delete builds (the same nine, then the continuation slot, null). */
    constructor(
        runtime: GenerationSession, storageEmitter: EventBus, sessionManager: ModelConfig, rules: FileDeleter, engines: RuntimeManager,
        modelsState: ModelIndex, paramStore: PendingParamStore, lockScope: McaApplication, clock: ModelListCache,
        completion: kotlin.coroutines.Continuation<*>?,
    ) : this(runtime, storageEmitter, sessionManager, rules, engines, modelsState, paramStore, lockScope, clock)

    /** Started as a suspend block (scope, continuation), as launch starts it; the scope is not read. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Any?>)

    suspend operator fun invoke() {
        // A null job is skipped, and deletion goes ahead whether or not a job was running.
        runtime.job?.cancel()

        // This is checked before any state changes, so active records whether this model was
        // loaded when deletion began.
        val active = storageEmitter.store.snapshot().loadedModelId == sessionManager.id
        // The Refs carry state set inside runCatching out to the success and failure paths below.
        val unloaded = Ref.BooleanRef()
        val warning = Ref.ObjectRef<String?>()
        // The params are read here, before any unload step, and are passed to clearPendingParams
        // later.
        val params = runtime.params
        // The deletion-started update goes out before any unload or file work.
        storageEmitter.update(DeletionStartedUpdate(sessionManager, 1))
        val result = runCatching {
            // The model currently loaded must be unloaded before its files can be removed.
            if (active) {
                // The steps run in this order: rules.stop, engines.unload, then engines.shutdown,
                // whose failure is captured rather than thrown at once.
                rules.stop()
                engines.unload()
                val nativeResult = runCatching { engines.shutdown() }
                // A failing native destroy is tolerated once the handle is confirmed released.
                if (nativeResult.isFailure && !isHandleReleased(engines)) {
                    // When the shutdown fails and the handle is not released, the block aborts
                    // with unloaded still false, so the failure message leaves out the unloaded
                    // wording.
                    throw requireNotNull(nativeResult.exceptionOrNull())
                }
                // This is set only after the handle check passes. From here on, a later failure is
                // reported as a delete that failed after a safe unload.
                unloaded.element = true
                publishEngineStatus(
                    storageEmitter,
                    runtime,
                    engines,
                    EngineLifecycle.UNLOADED,
                    "已卸载 " + sessionManager.name + "，正在删除模型文件…",
                    true,
                )
                // A cleanup failure becomes a note instead of an exception, so file deletion still
                // goes ahead.
                val cleanupResult = runCatching {
                    clearPendingParams(paramStore, runtime, "USER_DELETE", params)
                }
                val cleanupError = cleanupResult.exceptionOrNull()
                // The notes are joined with a full-width semicolon. With both errors present there
                // are two clauses; with neither the result is an empty string.
                val notes = buildList {
                    val nativeError = nativeResult.exceptionOrNull()
                    if (nativeError != null) {
                        add("原生销毁返回异常但已确认 handle 释放：" + nativeError.message)
                    }
                    if (cleanupError != null) {
                        add("待应用参数清理失败，将在下次加载时恢复：" + cleanupError.message)
                    }
                }.joinToString("；")
                // A blank result becomes null, so the failure message and the success update treat
                // it as no warning.
                warning.element = if (!notes.isBlank()) notes else null
            }
            // A false return is turned into an exception, so it goes through the same failure
            // handling as thrown errors.
            if (!modelsState.delete(sessionManager.id)) {
                throw IllegalStateException("模型文件或记录未能删除")
            }
        }

        if (result.isSuccess) {
            val models = modelsState.list()
            val available = resolveAvailableModels(lockScope, models)
            clock.invalidate()
            // The warning Ref itself is passed, not its current value.
            storageEmitter.update(DeleteSucceededUpdate(models, available, active, sessionManager, warning, 4))
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            val models = modelsState.list()
            val available = resolveAvailableModels(lockScope, models)
            val fallback = "请检查文件权限或存储状态"
            // When the model was unloaded, the message adds any warning notes; otherwise it holds
            // only the error. A null error message falls back to the fixed hint.
            val message = if (unloaded.element) {
                buildString {
                    append("删除失败，但模型已安全卸载：")
                    append(error.message ?: fallback)
                    val note = warning.element
                    if (note != null) {
                        append("；")
                        append(note)
                    }
                }
            } else {
                "删除失败：" + (error.message ?: fallback)
            }
            // The runtime state is read after all the steps, so it reflects any unload done above.
            val runtimeState = engines.status.state.value as RuntimeStats
            clock.invalidate()
            // The unloaded Ref is passed itself, not its boolean value.
            storageEmitter.update(DeleteFailedUpdate(active, unloaded, runtimeState, message, models, available))
        }
    }
}
