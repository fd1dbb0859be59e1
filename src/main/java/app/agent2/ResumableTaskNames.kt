/*
 * Names ResumableTask's (kind, captured) bodies read. The (owner, completion, kind) form runs those
 * kinds (ServiceWiring's 10 / 11, ViewModelActionDispatcher's 1); where this code holds no slot or body
 * for a name, it refuses.
 */
package app.agent2

import android.content.SharedPreferences
import androidx.work.WorkInfo
import app.agent.AgentTaskController
import app.chat4.ProcessRuntimeRoot
import app.chat4.RuntimeRegistry
import app.dalvebex.state.ChatHandler
import com.ralbetro.mca.McaChatCoordinator
import com.ralbetro.mca.copy
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

/** Kind 8 awaits the captured deferred result. */
internal typealias ExecutedResult = kotlinx.coroutines.Deferred<Any?>

/** Kind 12: the registry's current runtime root (null before the first open). */
internal val RuntimeRegistry.current: ProcessRuntimeRoot? get() = runtime

/** Kind 12 loads the current root as the registry boots one: it waits on the root's agent runtime. */
internal suspend fun ProcessRuntimeRoot.load(): ProcessRuntimeRoot {
    assembly.coordinator.agentRuntime.runExclusive()
    return this
}

/** Kind 2's status sink; the controller keeps no such slot. */
internal val AgentTaskController.triggerWorkflow: Any?
    get() = throw IllegalStateException("AgentTaskController keeps no workflow trigger")

/** Kind 2's chat handler; the controller keeps no such slot. */
internal val AgentTaskController.capabilityStore: Any?
    get() = throw IllegalStateException("AgentTaskController keeps no capability store")

/** What kind 2 stops: a chat generation's status bar and its generator job. */
internal class ChatGenerationSession(val ui: Ui, val engine: Engine) {
    internal class Ui(val statusBar: StatusBar)

    internal fun interface StatusBar {
        fun showStatus(text: String)
    }

    internal class Engine(val generator: Job)
}

/** Kind 2's generation session; the chat handler keeps none. */
internal val ChatHandler.session: ChatGenerationSession
    get() = throw IllegalStateException("ChatHandler keeps no generation session")

/**
 * Kind 3's collector of the managed model import's work infos, with the receipts already handled
 * and where they are kept: an import that has ended and is not yet handled is handled once (its id
 * kept under "handled"): a finished one rereads the model store onto the model list and shows its
 * message, a failed one its error; a stopped one keeps its task for a resume and says so.
 */
internal class ReceiptCollector(
    private val workflow: McaChatCoordinator,
    private val handled: MutableSet<String>,
    private val prefs: SharedPreferences,
    private val kind: Int,
) : FlowCollector<List<WorkInfo>> {
    override suspend fun emit(value: List<WorkInfo>) {
        // The page's import rows: a queued or running import (its progress; it can be paused), a stopped one whose
        // task is still kept (it can be resumed).
        val rows = ArrayList<Any?>()
        for (info in value) {
            val taskId = info.tags.firstOrNull { it != com.ralbetro.mca.ManagedModelImportWorker::class.java.name } ?: continue
            val progress = info.progress
            if (!info.state.isFinished) {
                rows.add(app.ui2.ModelImportTask(taskId, progress.getString("message") ?: "等待导入", progress.getString("file") ?: "",
                    progress.getLong("bytes", 0L), progress.getLong("totalBytes", -1L), true, false))
            } else if (info.state == WorkInfo.State.CANCELLED && java.io.File(workflow.application.filesDir, "model-import-tasks/$taskId.json").isFile) {
                rows.add(app.ui2.ModelImportTask(taskId, "模型导入已暂停", "", 0L, -1L, false, true))
            }
        }
        workflow.prefs.post { fields: Any? ->
            com.ralbetro.mca.ModelCatalogFields.copy(fields as com.ralbetro.mca.ModelCatalogFields, null, null, null, null, null, null, null,
                false, null, null, null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, rows, 0xFFFFFE)
        }
        for (info in value) {
            if (!info.state.isFinished || !handled.add(info.id.toString())) continue
            prefs.edit().putStringSet("handled", HashSet(handled)).apply()
            if (info.state == WorkInfo.State.SUCCEEDED) {
                workflow.events.dispatch(com.ralbetro.mca.ModelListUpdate(workflow.modelStore.listModels(), false, null, 3))
            }
            val message = when (info.state) {
                WorkInfo.State.SUCCEEDED -> info.outputData.getString("message")
                WorkInfo.State.FAILED -> "导入失败：" + info.outputData.getString("error")
                else -> "模型导入已暂停"
            }
            // The model page's status line (the catalog slice's, where ModelNotifier 13 said the import started).
            workflow.prefs.post { fields: Any? -> (fields as com.ralbetro.mca.ModelCatalogFields).copy(statusMessage = message) }
        }
    }
}
