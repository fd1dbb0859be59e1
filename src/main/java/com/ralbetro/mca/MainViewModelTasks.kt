package com.ralbetro.mca

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * Launch blocks MainViewModel builds under names the first commit gives no class of; each runs the first-commit
 * body over the same owner that nothing else builds, or throws when run, naming itself.
 * - ViewModelLaunchTask(viewModel, kind): kind 0 is launched on the main dispatcher right after the generation
 *   hub is initialized (ChatTaskCoroutine 25); kind 1 is the image runtime's launch block (its eighth part) and
 *   still throws.
 * - ImageDeleteTask(...): deleteImages' IO block over the library retry port's parts (mutex, image index, the
 *   normalized ids, the library state flow, the image asset directory, the pending images, the session store);
 *   it runs the port's delete (ImageDeleteWork.runImageDelete, request of throwers), which reads the parts off the
 *   port itself, so the other captures stay unused.
 * - StartupRestoreTask(services, kind) / StartupCleanupTask(services): runPostStartupWork's last two launches
 *   in the chat services' scope (McaMaintenanceContinuation 1 and ReadinessReconcileTask).
 */

class ViewModelLaunchTask(
    private val viewModel: MainViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            // The first commit's launch block over the view model that nothing else builds: ChatTaskCoroutine 25,
            // the purge of the image editor's temporary files (failures swallowed), with this scope as its receiver.
            val receiver = object : app.ui.compose.CoroutineScope {
                override val coroutineContext = scope.coroutineContext
            }
            suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                app.bridge2.ChatTaskCoroutine(viewModel, null, 25).invoke(receiver, sd.Continuation.of(c))
            }
            return
        }
        throw UnsupportedOperationException("ViewModelLaunchTask kind $kind: its body is not in the first commit")
    }
}

class ImageDeleteTask(
    private val queue: Any?,
    private val mutex: Any?,
    private val imageIndex: Any?,
    private val ids: Set<*>,
    private val libraryState: Any?,
    private val directory: java.io.File,
    private val pendingImages: Any?,
    private val sessionStore: ChatSessionStore,
) : suspend (CoroutineScope) -> Unit {
    /** The library port's delete (ImageDeleteWork.runImageDelete: CaseInvokeHandler kind 0 under the port's mutex). */
    override suspend fun invoke(scope: CoroutineScope) =
        runImageDelete(queue as com.google.android.play.core.assetpacks.i0_2, ids)
}

/**
 * The model directory restore of the start (kind 1, the one the view model launches): the first commit's
 * McaMaintenanceContinuation kind 1 over the same services (nothing else builds it) registers the QAIRT model
 * folders under files/jalvimex/models that the manifest lacks, on the IO dispatcher; a failure goes to the
 * restore's failure handler, ModelRestoreJob 1 (logged as 恢复模型目录失败 and posted to the services' UI
 * events), so the start goes on.
 */
class StartupRestoreTask(
    private val services: ChatServices,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            withContext(Dispatchers.IO) { callJavaSuspend(McaMaintenanceContinuation(services, null, kind)) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> ModelRestoreJob(services, null, 1).invoke(e, sd.d_2.of(c)) }
        }
    }
}

/** The chat services' readiness pass around the model identity reconciliation (ReadinessReconcileTask). */
class StartupCleanupTask(
    private val services: ChatServices,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ReadinessReconcileTask(services).run()
    }
}

/**
 * launchExclusive's record of the running local data operation on the settings operations slice
 * (wiring.logSlice): ChatStateUpdateFunction, kind 0 sets the cleanup slot to the operation, kind 1 clears it
 * while it still holds that operation (the start gave no job); the completion handler clears it with kind 2.
 */
typealias TaskLogMessage = ChatStateUpdateFunction
