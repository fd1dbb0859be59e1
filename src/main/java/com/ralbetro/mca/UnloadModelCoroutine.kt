/*
 * Unloads the currently loaded model in a fixed order. It cancels the session's token and pending
 * task, dispatches a status change, unloads the runtime and warms it up, then applies the UNLOADED
 * lifecycle and records the release with reason USER_UNLOAD. A runtime failure is kept as a Result
 * rather than thrown, and a bookkeeping failure is caught on its own, so both can be reported
 * together at the end.
 */
package com.ralbetro.mca

import app.inference.RuntimeManager
import app.inference.RuntimeStats
import com.ralbetro.mca.EngineLifecycle
import com.ralbetro.mca.GenerationSession
import com.ralbetro.mca.UnloadLifecycle
import kotlinx.coroutines.CoroutineScope
import app.models.ModelConfig

/**
 * 卸载当前模型：取消当前任务、卸载运行时、置为未加载并记录卸载；出错时 dispatch [LambdaDispatcher]。
 */
internal class UnloadModelCoroutine(
    private val dispatcher: EventBus,
    private val identifier: ModelConfig,
    private val context: GenerationSession,
    private val holder: CancelTaskAction,
    private val backend: RuntimeManager,
    private val operationController: RuntimeProfileStore,
) {
    @Suppress("TooGenericExceptionCaught")
    suspend fun run(scope: CoroutineScope) {
        // A request for a model other than the one recorded as loaded returns without side
        // effects.
        if (dispatcher.state.current<RuntimeProfileFields>().loadedModelId != identifier.id) return
        context.cancellationToken?.cancel(null)
        holder.invoke()
        val currentRuntime = context.activeRuntime
        dispatcher.dispatch(ModelStatusReducer(identifier, 2))
        // Failures from unloadCurrent or warmUp are caught as a Result, so later steps can still
        // decide what to do.
        val unloadRuntimeResult = try {
            backend.unloadCurrent()
            RuntimeManager.warmUp(backend)
            Result.success(Unit)
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
        val unloadFailure = unloadRuntimeResult.exceptionOrNull()
        // A failed unload stops here only while the backend is not released. If FileAccess reports
        // it released, the unloaded state is still applied, and the failure reaches
        // LambdaDispatcher below.
        if (unloadRuntimeResult.isFailure && !FileAccess.isReleased(backend)) {
            // A fixed fallback text is used when the throwable carries no message.
            val message = unloadFailure?.message ?: "\u672a\u77e5\u9519\u8bef"
            dispatcher.dispatch(
                LoadStateReducer(
                    backend.stateHolder.flow.value as RuntimeStats,
                    "\u5378\u8f7d\u5931\u8d25\uff1a" + message,
                    2,
                ),
            )
            return
        }
        UnloadLifecycle.applyLifecycle(
            dispatcher = dispatcher,
            context = context,
            backend = backend,
            lifecycle = EngineLifecycle.UNLOADED,
            status = "\u5df2\u5378\u8f7d\uff1a${identifier.displayName}" +
                "\u3002\u6a21\u578b\u6587\u4ef6\u548c\u81ea\u5b9a\u4e49\u53c2\u6570\u5df2\u4fdd\u7559\u3002",
            isGenerating = false,
        )
        val bookkeepingFailure = try {
            UnloadLifecycle.recordRelease(
                operationController = operationController,
                context = context,
                reason = "USER_UNLOAD",
                expectedRuntime = currentRuntime,
            )
            null
        } catch (throwable: Throwable) {
            throwable
        }
        // Fires when either step failed, carrying both the runtime Result and the bookkeeping
        // throwable, which may be null.
        if (bookkeepingFailure != null || unloadRuntimeResult.isFailure) {
            dispatcher.dispatch(
                LambdaDispatcher(
                    identifier,
                    unloadRuntimeResult,
                    bookkeepingFailure,
                    0,
                ),
            )
        }
    }
}
