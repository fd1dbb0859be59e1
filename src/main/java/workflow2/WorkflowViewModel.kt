/*
 * Drives a workflow console screen: it loads the workflow definitions, keeps one of them selected,
 * starts a manual run of the selection and refreshes the run history. Every outcome is published
 * as a copy of one WorkflowRunState held in `state` and exposed read-only as `uiState`. Each
 * suspend method first sets a loading or running flag and then calls its port. A null result or a
 * thrown error becomes a fixed error value from the companion, while cancellation is rethrown.
 * History follows both other flows: loadDefinitions ends by calling loadRunHistory, and a
 * successful run reloads it too.
 */
package workflow2

import app.agent4.LoadedRecipes
import app.agent4.RejectedList
import app.agent4.AgentWorkflowRecipeItem
import app.agent4.WorkflowRunPort
import app.importer.MultiStateContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.CancellationException

/**
 * 工作流执行台的流程控制器。
 *
 * 负责“加载工作流列表”“选择版本”“手动执行”“刷新运行历史”这些异步流程。
 */
class WorkflowViewModel internal constructor(
    private val definitions: WorkflowRunPort,
    private val historyFetcher: MultiStateContinuation,
    private val runApi: WorkflowRunPort,
) {
    /**
     * All time labels read the clock through this lambda: the refresh stamp, history times and
     * receipt times.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }
    internal val dispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Used both as the page size requested from historyFetcher and as the cap on rows kept from
     * its answer.
     */
    private val pageSize = 50
    internal val definitionRequests = Mutex()
    internal val runRequests = Mutex()

    /** Read by app.agent4.WorkflowActionFunction kinds 16-19 (the dismiss actions), through gh.c1_2.of. */
    @JvmField internal val state = MutableStateFlow(WorkflowRunState())
    /**
     * Observers collect this view; writes go through `state.update`, which replaces the whole
     * immutable state.
     */
    @JvmField val uiState: StateFlow<WorkflowRunState> = state.asStateFlow()

    suspend fun loadDefinitions() {
        // Clears the previous error up front, so a stale message is not shown while the new load
        // runs.
        state.update { it.copy(loadingDefinitions = true, definitionsError = null) }
        val result = try {
            definitions.execute()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled coroutine stops here instead of being shown
            // as a load failure.
            throw e
        } catch (e: Throwable) {
            null
        }
        when (result) {
            // On failure the old definitions list and selection stay in place; only the loading
            // flag and error change.
            null -> state.update { it.copy(loadingDefinitions = false, definitionsError = DEFINITIONS_FAILED) }
            is RejectedList -> state.update {
                it.copy(
                    loadingDefinitions = false,
                    definitionsError = WorkflowRunErrorUi(
                        code = result.code,
                        message = result.safeMessage,
                    ),
                )
            }
            is LoadedRecipes -> {
                // runCatching drops any item whose mapping throws, so one bad item does not fail
                // the whole list. An item whose version label does not parse is kept, with a null
                // version.
                val definitions = (result.recipes as List<AgentWorkflowRecipeItem>)
                    .mapNotNull { item ->
                        runCatching {
                            WorkflowRunDefinitionUi(
                                item.recipeId,
                                item.name,
                                parseVersion(item.versionLabel),
                                item.versionLabel,
                                item.goalTemplate.truncate(160),
                                item.updatedLabel,
                            )
                        }.getOrNull()
                    }
                // The current selection is kept if its id is still listed. Otherwise the first
                // definition is chosen, but only if its version parsed. For example, if "x" is
                // gone and the list is [a(version null), b(v2)], the selection becomes null rather
                // than b.
                val selected = state.value.selectedDefinitionId
                    ?.takeIf { current -> definitions.any { it.definitionId == current } }
                    ?: definitions.firstOrNull()?.takeIf { it.version != null }?.definitionId
                state.update {
                    it.copy(
                        loadingDefinitions = false,
                        definitions = definitions,
                        selectedDefinitionId = selected,
                        definitionsError = null,
                        receipt = if (selected == null) null else it.receipt,
                    )
                }
            }
        }
        // History is reloaded after every branch, including a failed or rejected definitions load.
        loadRunHistory()
        // The refresh time is stamped after the history call returns, whether or not that call
        // succeeded.
        state.update { it.copy(lastRefreshLabel = clock().formatClockTime()) }
    }

    suspend fun loadRunHistory() {
        state.update { it.copy(loadingHistory = true, historyError = null) }
        val raw = try {
            historyFetcher.invoke(pageSize)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        // Null here covers both a thrown fetch error and a fetcher that returned null. The
        // previous history rows are kept.
        if (raw == null) {
            state.update { it.copy(loadingHistory = false, historyError = HISTORY_FAILED) }
            return
        }
        // The raw list is cast, cut to pageSize and each entry cast and mapped. Any failed cast or
        // mapping fails the whole page rather than skipping a row.
        val rows = try {
            (raw as List<*>).take(pageSize).map { toRunItem(it as WorkflowRunHistoryEntry) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            state.update { current -> current.copy(loadingHistory = false, historyError = HISTORY_FAILED) }
            return
        }
        state.update { it.copy(loadingHistory = false, history = rows, historyError = null) }
    }

    /**
     * Starts a manual run of the selected definition. It returns silently when nothing is selected
     * or when `running` is already set.
     */
    suspend fun loadRunDetail() {
        val current = state.value
        val definition = current.selectedDefinition() ?: return
        if (current.running) return
        val version = definition.version
        if (version == null) {
            // Reports the error without calling runApi, because startRun needs a parsed version.
            state.update { it.copy(actionError = VERSION_UNPARSEABLE) }
            return
        }
        // Clears the previous action error and notice before the call.
        state.update { it.copy(running = true, actionError = null, notice = null) }
        val receipt = try {
            runApi.startRun(definitionId = definition.definitionId, version = version)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        // Both failure paths, a failed start and an unmappable receipt, end with `running` cleared
        // and RUN_FAILED.
        if (receipt == null) {
            state.update { it.copy(running = false, actionError = RUN_FAILED) }
            return
        }
        val itemOrNull = try {
            toRunDetailItem(receipt)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        if (itemOrNull == null) {
            state.update { it.copy(running = false, actionError = RUN_FAILED) }
            return
        }
        // The new receipt replaces any earlier one.
        state.update {
            it.copy(
                running = false,
                receipt = itemOrNull,
                actionError = null,
                notice = null,
            )
        }
        // History is reloaded so the new run appears in the list.
        loadRunHistory()
    }

    // Accepts labels like "v3" or "12" (at most 12 digits, value >= 1); anything else yields null.
    private fun parseVersion(label: String): Long? {
        var text = label.trim()
        if (text.isEmpty()) return null
        // "V007" becomes "007", which parses to 7; a bare "v" becomes empty and returns null on
        // the next line.
        if (text.startsWith("v", ignoreCase = true)) {
            text = text.substring(1)
        }
        // The 12-digit cap keeps the value at most 999,999,999,999, far below Long's limit, so
        // toLongOrNull cannot overflow here.
        if (text.isEmpty() || text.length > 12) return null
        // The digit check rejects inputs such as "-3", "1.2" or "v 3" before parsing.
        if (!text.all { it in '0'..'9' }) return null
        // "0" and "v0" parse to 0 and are rejected by the >= 1 rule.
        return text.toLongOrNull()?.takeIf { it >= 1L }
    }

    /**
     * Maps one history entry to a display row with fixed Chinese status and trigger labels.
     */
    private fun toRunItem(entry: WorkflowRunHistoryEntry): WorkflowRunHistoryRowUi = WorkflowRunHistoryRowUi(
        runId = entry.runId,
        status = entry.status,
        statusLabel = when (entry.status) {
            RunStatus.STARTED -> "运行中"
            RunStatus.COMPLETED -> "已完成"
            RunStatus.FAILED -> "失败"
            RunStatus.REJECTED -> "已拒绝"
        },
        triggerLabel = when (entry.trigger) {
            RunTrigger.MANUAL -> "手动"
            RunTrigger.SCHEDULE -> "定时"
        },
        timeLabel = clock().formatTimeAgo(entry.finishedAtMillis ?: entry.startedAtMillis),
        detailLabel = "${entry.definitionId} · v${entry.version}",
        errorCode = entry.errorCode,
    )

    /**
     * Maps a start receipt to display form; PAUSED is labelled as waiting for approval.
     */
    private fun toRunDetailItem(receipt: WorkflowRunReceipt): WorkflowRunReceiptUi = WorkflowRunReceiptUi(
        receipt.status,
        when (receipt.status) {
            ReceiptStatus.COMPLETED -> "已完成"
            ReceiptStatus.REJECTED -> "已拒绝"
            ReceiptStatus.FAILED -> "失败"
            ReceiptStatus.PAUSED -> "等待审批"
        },
        receipt.runId,
        receipt.errorCode,
        receipt.safeMessage,
        clock().formatTimeAgo(receipt.completedAtMillis),
    )

    /**
     * Re-entry of refresh (load the definitions, then the history, as WorkflowRunTask kind 1 does; here
     * loadDefinitions loads the history itself) by its shrunk frame (RefreshContinuation); Kotlin runs its
     * own frames, so this is never reached.
     */
    fun refresh(frame: Any?): Any? =
        throw IllegalStateException("refresh was resumed without having been started")

    companion object {
        /** Re-entry of loadRunHistory by its shrunk frame (HistoryContinuation); Kotlin runs its own frames, so this is never reached. */
        @JvmStatic
        fun loadHistory(viewModel: WorkflowViewModel, frame: Any?): Any? =
            throw IllegalStateException("loadHistory was resumed without having been started")

        /** Re-entry of loadDefinitions by its shrunk frame (DefinitionsContinuation); never reached either. */
        @JvmStatic
        fun loadDefinitions(viewModel: WorkflowViewModel, frame: Any?): Any? =
            throw IllegalStateException("loadDefinitions was resumed without having been started")

        // Used when the definitions port throws or returns null.
        val DEFINITIONS_FAILED = WorkflowRunErrorUi(
            code = "WORKFLOW_DEFINITIONS_FAILED",
            message = "工作流定义暂时无法载入，请稍后重试。",
        )
        // Used both when the fetch fails and when its data cannot be cast or mapped.
        val HISTORY_FAILED = WorkflowRunErrorUi(
            code = "WORKFLOW_HISTORY_FAILED",
            message = "运行历史暂时无法载入，请稍后重试。",
        )
        // Used both when startRun fails and when its receipt cannot be mapped.
        val RUN_FAILED = WorkflowRunErrorUi(
            code = "WORKFLOW_RUN_FAILED",
            message = "工作流运行失败，请稍后重试。",
        )
        // Used when the selected definition's version label failed parseVersion.
        val VERSION_UNPARSEABLE = WorkflowRunErrorUi(
            code = "WORKFLOW_VERSION_UNPARSEABLE",
            message = "该工作流的版本号无法解析，暂不能运行。",
        )
    }
}
