/*
 * Runs a memory management screen by calling a MemoryAdminPort for spaces, items, extraction
 * candidates and vector status, and folding each reply into one immutable MemoryManagementState
 * held in a MutableStateFlow. Every operation follows the same shape: set a loading or in-flight
 * flag, call the port with cancellation rethrown and any other throwable turned into null, then
 * branch on the result type into success, a coded rejection or a fixed fallback error.
 * refreshSpaces is the entry point: it checks that the current selection still exists and, if it
 * does, chains into refreshItems and loadMemoryItems. Accept, edit, delete and restore patch local
 * rows and space counts in place, and some of them reload the item list afterwards. Item pages are
 * fetched by offset with pageLimit rows per request. The injected clock feeds the relative time
 * labels.
 */
package app.memory

import app.agent4.AgentItemRejection
import app.agent4.AgentMemoryCandidateItem as ExtractCandidateEntry
import app.agent4.AgentMemoryManagedItem
import app.agent4.AgentMemoryCandidateDecisionEntry as MemoryCandidateDecisionEntry
import app.agent4.AgentMemorySpaceItem as SpaceMetaEntry
import app.agent4.ApplyResult
import app.agent4.AppliedRevision
import app.agent4.ExtractionRejection
import app.agent4.LoadedMemoryCandidates
import app.agent4.LoadedSpaceItems
import app.agent4.LoadedWorkspaceSpaces
import app.agent4.MemoryAdminPort
import app.agent4.MemoryAdminUnavailable
import app.agent4.Priority as ExtractConfidence
import app.agent4.Proposed
import app.agent4.RejectedDecision
import app.agent4.RejectedSpaceList
import app.agent4.RejectedPage
import app.agent4.RejectedState
import app.agent4.SpaceItemUpdated
import app.agent4.StorageState as MemoryCandidateDecision
import app.inference.AppUtils.formatTimeAgo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.CancellationException

/**
 * Holds the memory management screen state and adapts memory admin
 * responses into display-safe Compose state.
 */
internal class MemoryStore(
    private val admin: MemoryAdminPort,
    private val localStore: WorkspaceStore? = null,
    internal val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val pageLimit: Int = 20,
    private val clock: () -> Long = { System.currentTimeMillis() },
) : editor.EditorViewModel() {
    internal val mutex = Mutex()
    // Single mutable source of truth; every method changes it only through update with copy, so
    // the UI always sees whole snapshots.
    @JvmField internal val state = MutableStateFlow(initialMemoryManagementState())

    // Runs during construction, before the error constants further down are initialised, so it
    // must not touch them.
    init {
        // The editor references (app.agent4.ErrorNotifier ids 8 to 11) read this same flow as editor.EditorViewModel.state.
        bindState(state)
    }

    // Read-only view for collectors; writes stay inside this class and its internal callers.
    val uiState: StateFlow<MemoryManagementState> = state.asStateFlow()

    // The start of the call also clears actionError and notice, so stale banners vanish as soon as
    // the user refreshes.
    suspend fun refreshSpaces() {
        state.update { it.copy(loadingSpaces = true, spacesError = null, actionError = null, notice = null) }
        // A null outcome here means listSpaces threw, and it lands in the generic spacesError
        // branch below.
        val outcome = fetchSpaceInfo()
        when (outcome) {
            is LoadedWorkspaceSpaces -> {
                // filterIsInstance silently drops list entries of any other type rather than
                // failing the whole load.
                val spaces = outcome.spaces.filterIsInstance<SpaceMetaEntry>().map { it.toUi() }
                // The previous selection survives only if its id is still in the new list. For
                // example, if "s2" was selected and the reply holds only s1 and s3, selected
                // becomes null and every dependent field below is reset.
                val selected = state.value.selectedSpaceId
                    ?.takeIf { selected -> spaces.any { it.spaceId == selected } }
                // When the selection is lost, items, paging, candidates and the open editor are
                // all cleared so nothing from the vanished space stays on screen.
                state.update {
                    it.copy(
                        loadingSpaces = false,
                        spaces = spaces,
                        selectedSpaceId = selected,
                        spacesError = null,
                        items = if (selected == null) emptyList() else it.items,
                        itemsTotal = if (selected == null) 0 else it.itemsTotal,
                        hasMoreItems = if (selected == null) false else it.hasMoreItems,
                        itemsError = if (selected == null) null else it.itemsError,
                        candidates = if (selected == null) emptyList() else it.candidates,
                        candidatesSubmittedLabel = if (selected == null) null else it.candidatesSubmittedLabel,
                        editor = if (selected == null) null else it.editor,
                    )
                }
                // Vector status is refreshed whether or not a space is selected. It runs before
                // the items and candidates loads.
                loadVectorStatus()
                // These two loads run one after the other in the same coroutine, so candidates
                // start only after the item page has settled.
                if (selected != null) {
                    refreshItems(reset = true)
                    loadMemoryItems()
                }
            }
            is RejectedSpaceList -> state.update {
                it.copy(
                    loadingSpaces = false,
                    spacesError = MemoryManagementErrorUi(outcome.code, outcome.safeMessage),
                )
            }
            else -> state.update { it.copy(loadingSpaces = false, spacesError = spacesError) }
        }
    }

    // With reset true it loads the first page and replaces the rows. With reset false it appends
    // the next page, but only when more rows exist and no load is already running.
    suspend fun refreshItems(reset: Boolean = true) {
        val snapshot = state.value
        // Returns without touching state if no space is selected.
        val spaceId = snapshot.selectedSpaceId ?: return
        // This guard applies only to paging. A reset always proceeds, even while another load is
        // in flight.
        if (!reset && (snapshot.selectedSpace() == null || !snapshot.hasMoreItems ||
                snapshot.loadingItems || snapshot.loadingMore)
        ) {
            return
        }
        // A blank or whitespace-only query is sent as null instead of an empty string.
        val query = snapshot.query.trim().takeIf(String::isNotEmpty)
        val includeRevoked = snapshot.includeRevoked
        // The offset is the number of rows already held. For example, after one page with
        // pageLimit 20 the next request asks for offset 20 and limit 20.
        val offset = if (reset) 0 else snapshot.items.size
        state.update {
            if (reset) it.copy(loadingItems = true, loadingMore = false, itemsError = null)
            else it.copy(loadingMore = true, itemsError = null)
        }
        // The space id, query and includeRevoked are captured before the call, so the request
        // reflects the state at the moment it started.
        when (val outcome = try {
            admin.listSpaceItems(spaceId, query, offset, pageLimit, includeRevoked)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }) {
            is LoadedSpaceItems -> {
                // Known source kinds become Chinese labels, and any other value is shown as its
                // raw string.
                val rows = outcome.items.filterIsInstance<AgentMemoryManagedItem>().map { entry ->
                    val source = when (entry.sourceKind) {
                        "AUTO_EXTRACTION" -> "自动提取"
                        "USER_TEXT" -> "手动记录"
                        "FILE_IMPORT" -> "文件导入"
                        else -> entry.sourceKind
                    }
                    // The updatedAt timestamp is rendered relative to the injected clock, so tests
                    // can fix the current time.
                    MemoryItemRowUi(
                        entry.spaceId,
                        entry.itemId,
                        entry.title,
                        entry.excerpt,
                        entry.revision,
                        source,
                        formatTimeAgo(clock(), entry.updatedAt),
                        entry.revoked,
                        entry.hasSourceRef,
                    )
                }
                // The reply is dropped if the user switched spaces while it was in flight, which
                // keeps rows of one space out of another.
                state.update {
                    if (it.selectedSpaceId != spaceId) it else {
                        val appended = if (reset) rows else {
                            // Later pages replace rows with the same id but keep their position.
                            val merged = LinkedHashMap<String, MemoryItemRowUi>(it.items.size + rows.size)
                            // The existing rows are inserted first, so they fix the order and the
                            // new page only overwrites matching ids or adds rows at the end.
                            for (item in it.items) merged[item.itemId] = item
                            for (item in rows) merged[item.itemId] = item
                            merged.values.toList()
                        }
                        // The total and hasMore come from the server on every page, so they track
                        // changes that happen between requests.
                        it.copy(
                            loadingItems = false,
                            loadingMore = false,
                            items = appended,
                            itemsTotal = outcome.total,
                            hasMoreItems = outcome.hasMore,
                            itemsError = null,
                        )
                    }
                }
            }
            is RejectedPage -> state.update {
                // A coded rejection from the server is shown as given, but only if the same space
                // is still selected.
                if (it.selectedSpaceId != spaceId) it else it.copy(
                    loadingItems = false,
                    loadingMore = false,
                    itemsError = MemoryManagementErrorUi(outcome.code, outcome.safeMessage),
                )
            }
            else -> state.update {
                // A null result from an exception, or any unexpected result type, falls back to
                // the fixed itemsError.
                if (it.selectedSpaceId != spaceId) it else it.copy(
                    loadingItems = false,
                    loadingMore = false,
                    itemsError = itemsError,
                )
            }
        }
    }

    // Without a selected space it sets an actionError and never calls the port.
    suspend fun generateCandidates() {
        val snapshot = state.value
        val spaceId = snapshot.selectedSpaceId ?: run {
            state.update { it.copy(actionError = MemoryManagementErrorUi("MEMORY_SPACE_NOT_SELECTED", "请先选择一个记忆空间。")) }
            return
        }
        // Ignores repeated taps while an extraction request is outstanding.
        if (snapshot.submittingExtraction) return
        state.update {
            it.copy(submittingExtraction = true, candidatesError = null, notice = null)
        }
        when (
            val outcome = try {
                // The extraction text comes from the snapshot taken at entry, so typing during the
                // request is not sent. It is cleared once the request succeeds.
                admin.extractMemory(
                    spaceId = spaceId,
                    input = snapshot.extractionInput,
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                null
            }
        ) {
            is Proposed -> {
                // The new candidates replace the whole previous list instead of merging with it.
                val candidates = outcome.candidates.filterIsInstance<ExtractCandidateEntry>().map { it.toCandidateUi() }
                state.update {
                    // The submitted label is set to the local "just now" text, not to a server
                    // time.
                    it.copy(
                        extractionInput = "",
                        submittingExtraction = false,
                        candidates = candidates,
                        candidatesError = null,
                        candidatesSubmittedLabel = "刚刚",
                        notice = if (outcome.truncated) {
                            "候选较多，仅显示前 ${candidates.size} 条；接受后才会写入。"
                        } else {
                            "已生成 ${candidates.size} 条待审核候选；接受后才会写入。"
                        },
                    )
                }
            }
            is ExtractionRejection -> state.update {
                // The request flag is reset on every path, so the button never stays locked after
                // a failure.
                it.copy(
                    submittingExtraction = false,
                    candidatesError = MemoryManagementErrorUi(outcome.code, outcome.safeMessage),
                )
            }
            else -> state.update { it.copy(submittingExtraction = false, candidatesError = candidatesError) }
        }
    }

    // Returns the raw listSpaces result typed as Any?, or null if it threw. Cancellation is
    // rethrown so a cancelled coroutine still stops instead of being treated as an ordinary
    // failure.
    suspend fun fetchSpaceInfo(): Any? = try {
        admin.listSpaces()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        null
    }

    // Despite its name, this loads the pending extraction candidates of the selected space through
    // createCandidateList, not the stored items.
    suspend fun loadMemoryItems() {
        val spaceId = state.value.selectedSpaceId ?: return
        state.update { it.copy(loadingCandidates = true, candidatesError = null) }
        when (val outcome = try {
            admin.createCandidateList(spaceId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }) {
            is LoadedMemoryCandidates -> {
                // If the reply's candidates field is not a List, the result is an empty list.
                // Entries of other types are skipped.
                val candidates = (outcome.candidates as? List<*>).orEmpty().filterIsInstance<ExtractCandidateEntry>().map { it.toCandidateUi() }
                state.update {
                    if (it.selectedSpaceId != spaceId) it else it.copy(
                        loadingCandidates = false,
                        candidates = candidates,
                        candidatesSubmittedLabel = outcome.submittedAt?.let { timestamp ->
                            formatTimeAgo(clock(), timestamp)
                        },
                        candidatesError = null,
                    )
                }
            }
            is MemoryAdminUnavailable -> state.update {
                // An unavailable admin gets its own code and message, telling the user that
                // extraction review is not connected yet.
                it.copy(
                    loadingCandidates = false,
                    candidatesError = MemoryManagementErrorUi(
                        "MEMORY_ADMIN_UNAVAILABLE",
                        "记忆提取审核尚未接入。",
                    ),
                )
            }
            else -> state.update {
                // Any other outcome, including a thrown call, uses the generic candidatesError.
                it.copy(
                    loadingCandidates = false,
                    candidatesError = candidatesError,
                )
            }
        }
    }

    // If listStatus throws or returns null, semanticLabel keeps its previous value.
    suspend fun loadVectorStatus() {
        val diagnostics = try {
            admin.listStatus()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        } ?: return
        // Known degradedReason codes map to Chinese explanations, unknown codes are shown raw, and
        // a null reason becomes the fallback "unspecified" text. For example, "INDEX_UNAVAILABLE"
        // produces a label saying lexical search only, followed by the index-unavailable text in
        // parentheses.
        val vectorStatus = diagnostics.degradedReason?.let {
            when (it) {
                "NOT_CONFIGURED" -> "未配置本地向量"
                "INDEX_UNAVAILABLE" -> "向量索引不可用"
                "EMBEDDING_FAILED" -> "本地向量生成失败"
                "DIMENSION_MISMATCH" -> "向量维度不匹配"
                "DISABLED_BY_POLICY" -> "已按设置关闭"
                "FINGERPRINT_MISMATCH" -> "向量指纹不匹配"
                else -> it
            }
        } ?: "未说明"
        // The label always reports lexical-only retrieval, with the reason in parentheses.
        state.update { it.copy(semanticLabel = "仅词法检索（$vectorStatus）") }
    }

    // Dismisses the given candidates through extractCandidates. An empty list, a missing selection
    // or another candidate action in flight makes it return without doing anything.
    suspend fun ignoreCandidates(candidateIds: List<String>) {
        val spaceId = state.value.selectedSpaceId ?: return
        if (candidateIds.isEmpty() || state.value.candidateActionInFlight) return
        state.update { it.copy(candidateActionInFlight = true, candidatesError = null, notice = null) }
        when (
            val outcome = try {
                admin.extractCandidates(spaceId, candidateIds)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                null
            }
        ) {
            is ApplyResult -> {
                // Every requested id is removed locally, while the notice shows the server's
                // dismissed count. For example, ids a and b with dismissed 1 remove both rows but
                // report 1.
                val dismissed = candidateIds.toSet()
                state.update {
                    it.copy(
                        candidateActionInFlight = false,
                        candidates = it.candidates.filterNot { candidate -> candidate.candidateId in dismissed },
                        notice = "已忽略 ${outcome.dismissed} 条候选。",
                    )
                }
            }
            is RejectedDecision -> state.update {
                it.copy(
                    candidateActionInFlight = false,
                    candidatesError = MemoryManagementErrorUi(outcome.code, outcome.safeMessage),
                )
            }
            else -> state.update { it.copy(candidateActionInFlight = false, candidatesError = candidatesError) }
        }
    }

    // Accepts the given candidates through reviewExtraction, then reconciles the local list with
    // the per-candidate decisions. It uses the same guards as ignoreCandidates.
    suspend fun submitCandidates(candidateIds: List<String>) {
        val spaceId = state.value.selectedSpaceId ?: return
        if (candidateIds.isEmpty() || state.value.candidateActionInFlight) return
        state.update { it.copy(candidateActionInFlight = true, candidatesError = null, notice = null) }
        when (
            val outcome = try {
                admin.reviewExtraction(spaceId, candidateIds)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                null
            }
        ) {
            is ApplyResult -> {
                // associateBy keeps the last entry for a repeated candidate id.
                val decisions = outcome.entries.filterIsInstance<MemoryCandidateDecisionEntry>().associateBy { entry -> entry.candidateId }
                state.update {
                    // Accepted, already-present and closed candidates leave the list. Rejected
                    // ones stay with an error code, and candidates with no decision stay
                    // unchanged. The when has no else, so the compiler requires these branches to
                    // cover every value.
                    val visible = it.candidates.mapNotNull { row ->
                        when (decisions[row.candidateId]?.decision) {
                            MemoryCandidateDecision.ACCEPTED,
                            MemoryCandidateDecision.ALREADY_PRESENT,
                            MemoryCandidateDecision.CLOSED -> null
                            // The server's errorCode is used when present, and
                            // MEMORY_CANDIDATE_REJECTED otherwise.
                            MemoryCandidateDecision.REJECTED -> MemoryCandidateRowUi(
                                row.candidateId, row.title, row.text, row.confidenceLabel, row.originLabel, row.duplicateLabel,
                                decisions[row.candidateId]?.errorCode
                                    ?: "MEMORY_CANDIDATE_REJECTED",
                            )
                            null -> row
                        }
                    }
                    // Only the selected space's count grows, by the stored count. For example,
                    // itemCount 5 with stored 2 becomes 7, labelled "7 条记忆". When stored is zero
                    // or less, the spaces list is left as it is.
                    val spaces = if (outcome.stored <= 0) it.spaces else it.spaces.map { space ->
                        if (space.spaceId != spaceId) space else {
                            val count = space.itemCount + outcome.stored
                            MemorySpaceRowUi.copy(space, count, memoryCountLabel(count))
                        }
                    }
                    it.copy(
                        candidateActionInFlight = false,
                        spaces = spaces,
                        candidates = visible,
                        notice = buildString {
                            append("已接受 ${outcome.stored} 条候选")
                            if (outcome.alreadyPresent > 0) append("；${outcome.alreadyPresent} 条已存在")
                            if (outcome.rejected > 0) append("；${outcome.rejected} 条被拒绝")
                            append("。")
                        },
                    )
                }
                // The item list is reloaded from the first page only when something was actually
                // written.
                if (outcome.stored > 0) refreshItems(reset = true)
            }
            is RejectedDecision -> state.update {
                it.copy(
                    candidateActionInFlight = false,
                    candidatesError = MemoryManagementErrorUi(outcome.code, outcome.safeMessage),
                )
            }
            else -> state.update { it.copy(candidateActionInFlight = false, candidatesError = candidatesError) }
        }
    }

    // Opens the editor for one loaded row. Revoked rows, a missing row or a missing localStore
    // stop early, and the last two also set an actionError.
    suspend fun loadMemoryItemDetail(itemId: String) {
        val spaceId = state.value.selectedSpaceId ?: return
        val item = state.value.items.firstOrNull { it.itemId == itemId } ?: return
        if (item.revoked) {
            state.update { it.copy(actionError = MemoryManagementErrorUi("MEMORY_READ_UNAVAILABLE", "已删除的条目不支持编辑；请先恢复。")) }
            return
        }
        val reader = localStore ?: run {
            state.update { it.copy(actionError = MemoryManagementErrorUi("MEMORY_READ_UNAVAILABLE", "记忆全文读取尚未接入，暂时无法编辑条目。")) }
            return
        }
        // The editor opens immediately with the known revision and title, an empty body and a true
        // flag, and the full text replaces them when the read returns.
        state.update {
            it.copy(editor = MemoryEditorUi(item.revision, item.itemId, item.title, "", true), actionError = null, notice = null)
        }
        when (val detail = try {
            reader.getMemoryItemDetail(spaceId, itemId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }) {
            is LoadedResult -> state.update {
                val editor = it.editor
                if (editor?.itemId != itemId || it.selectedSpaceId != spaceId) it else it.copy(
                    editor = MemoryEditorUi(detail.item.revision, detail.item.itemId, detail.item.title, detail.item.text, false),
                )
            }
            is RejectedResult -> state.update {
                // A rejection closes the editor only if the same item is still open in the same space.
                if (it.editor?.itemId != itemId || it.selectedSpaceId != spaceId) it else
                    it.copy(editor = null, actionError = MemoryManagementErrorUi(detail.code, detail.safeMessage))
            }
            else -> state.update {
                // A thrown read or an unexpected result closes the matching editor and shows the
                // fixed readError.
                if (it.editor?.itemId != itemId || it.selectedSpaceId != spaceId) it else
                    it.copy(editor = null, actionError = readError)
            }
        }
    }

    // Does nothing while the editor is still loading or already saving, or when no space is
    // selected.
    suspend fun saveEditor() {
        val editor = state.value.editor ?: return
        if (editor.loading || editor.saving) return
        val spaceId = state.value.selectedSpaceId ?: return
        state.update { it.copy(editor = it.editor?.copy(saving = true, error = null)) }
        when (
            val outcome = try {
                // Sends the fields captured at entry along with the revision the editor was opened
                // with as expectedRevision. A blank title is sent as null.
                admin.editEntry(
                    spaceId = spaceId,
                    itemId = editor.itemId,
                    expectedRevision = editor.revision,
                    title = editor.title.trim().takeIf(String::isNotEmpty),
                    text = editor.text,
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                null
            }
        ) {
            is SpaceItemUpdated -> {
                // On success the editor closes, and the list is reloaded from the first page so
                // the row shows its new revision.
                state.update { it.copy(editor = null, notice = "已保存条目改动。") }
                refreshItems(reset = true)
            }
            is RejectedState -> state.update {
                // A rejection keeps the editor open with its text and attaches the error to it, so
                // the user can retry without losing edits.
                it.copy(editor = it.editor?.copy(saving = false, error = MemoryManagementErrorUi(outcome.code, outcome.safeMessage)))
            }
            else -> state.update { it.copy(editor = it.editor?.copy(saving = false, error = actionError)) }
        }
    }

    // Deletes one loaded row using that row's current revision. actionInFlight holds the item id
    // while the request runs.
    suspend fun deleteItem(itemId: String) {
        val spaceId = state.value.selectedSpaceId ?: return
        val row = state.value.items.firstOrNull { it.itemId == itemId } ?: return
        state.update { it.copy(actionInFlight = itemId, actionError = null, notice = null) }
        when (val outcome = try {
            admin.deleteEntry(spaceId, itemId, row.revision)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }) {
            is AppliedRevision -> {
                state.update {
                    val includeRevoked = it.includeRevoked
                    // When revoked rows are shown, the row stays but is marked revoked with the
                    // returned revision. Otherwise it is removed and itemsTotal drops by one,
                    // floored at 0.
                    val nextItems = if (includeRevoked) {
                        it.items.map { item ->
                            if (item.itemId == itemId) MemoryItemRowUi.copy(item, outcome.revision, true) else item
                        }
                    } else {
                        it.items.filterNot { item -> item.itemId == itemId }
                    }
                    // The space count drops only if the row was not already revoked, and it never
                    // goes below 0. For example, itemCount 0 stays 0.
                    val spaces = if (row.revoked) it.spaces else it.spaces.map { space ->
                        if (space.spaceId != spaceId) space else {
                            val count = (space.itemCount - 1).coerceAtLeast(0)
                            MemorySpaceRowUi.copy(space, count, memoryCountLabel(count))
                        }
                    }
                    it.copy(
                        actionInFlight = null,
                        items = nextItems,
                        itemsTotal = if (includeRevoked) it.itemsTotal else (it.itemsTotal - 1).coerceAtLeast(0),
                        spaces = spaces,
                        notice = "已删除该条目；开启「显示已删除」后可恢复。",
                    )
                }
            }
            is AgentItemRejection -> {
                state.update { it.copy(actionInFlight = null, actionError = MemoryManagementErrorUi(outcome.rejectionCode, outcome.safeMessage)) }
                // After a revision conflict the list is reloaded from the first page, so a retry
                // uses fresh revisions.
                if (outcome.rejectionCode == "MEMORY_REVISION_CONFLICT") refreshItems(reset = true)
            }
            else -> state.update { it.copy(actionInFlight = null, actionError = actionError) }
        }
    }

    // Mirrors deleteItem: it un-revokes the row in place with the returned revision and leaves
    // itemsTotal unchanged.
    suspend fun restoreItem(itemId: String) {
        val spaceId = state.value.selectedSpaceId ?: return
        val row = state.value.items.firstOrNull { it.itemId == itemId } ?: return
        state.update { it.copy(actionInFlight = itemId, actionError = null, notice = null) }
        when (val outcome = try {
            admin.restoreEntry(spaceId, itemId, row.revision)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }) {
            is AppliedRevision -> {
                state.update {
                    val items = it.items.map { item ->
                        if (item.itemId == itemId) MemoryItemRowUi.copy(item, outcome.revision, false) else item
                    }
                    // The space count goes up by one only when the row had been revoked before the
                    // call.
                    val spaces = if (!row.revoked) it.spaces else it.spaces.map { space ->
                        if (space.spaceId != spaceId) space else {
                            val count = space.itemCount + 1
                            MemorySpaceRowUi.copy(space, count, memoryCountLabel(count))
                        }
                    }
                    it.copy(actionInFlight = null, items = items, spaces = spaces, notice = "已恢复该条目。")
                }
            }
            is AgentItemRejection -> {
                state.update { it.copy(actionInFlight = null, actionError = MemoryManagementErrorUi(outcome.rejectionCode, outcome.safeMessage)) }
                // A revision conflict reloads the list, as in deleteItem.
                if (outcome.rejectionCode == "MEMORY_REVISION_CONFLICT") refreshItems(reset = true)
            }
            else -> state.update { it.copy(actionInFlight = null, actionError = actionError) }
        }
    }

    // Maps a space entry to its row and builds the count label from the same itemCount.
    private fun SpaceMetaEntry.toUi(): MemorySpaceRowUi = MemorySpaceRowUi(
        itemCount,
        spaceId,
        displayName,
        description,
        memoryCountLabel(itemCount),
    )

    // Maps a candidate entry to its row: confidence becomes a one-character label, and the last
    // argument starts as null because no rejection code exists yet.
    private fun ExtractCandidateEntry.toCandidateUi(): MemoryCandidateRowUi = MemoryCandidateRowUi(
        candidateId,
        title,
        text,
        when (confidence) {
            ExtractConfidence.HIGH -> "高"
            ExtractConfidence.MEDIUM -> "中"
            ExtractConfidence.LOW -> "低"
        },
        if (originLabel.startsWith("model:")) "模型：${originLabel.removePrefix("model:")}" else "规则：$originLabel",
        duplicateOfItemId?.let {
            if (duplicateRevoked) "已存在于已删除条目" else "已存在于该空间"
        },
        null,
    )

    // These fixed fallback errors are used when a port call throws or returns an unexpected type.
    private val spacesError = MemoryManagementErrorUi(
        "MEMORY_ADMIN_FAILED",
        "记忆空间列表暂时无法载入，请稍后重试。",
    )
    private val itemsError = MemoryManagementErrorUi(
        "MEMORY_ITEMS_FAILED",
        "记忆条目暂时无法载入，请稍后重试。",
    )
    private val candidatesError = MemoryManagementErrorUi(
        "MEMORY_CANDIDATES_FAILED",
        "待审核候选暂时无法载入，请稍后重试。",
    )
    private val actionError = MemoryManagementErrorUi("MEMORY_ACTION_FAILED", "记忆操作失败，请稍后重试。")
    private val readError = MemoryManagementErrorUi("MEMORY_READ_FAILED", "记忆全文读取失败，请稍后重试。")

    companion object {
        // Formats the count label shown on space rows. For example, 7 becomes "7 条记忆".
        private fun memoryCountLabel(count: Int): String = "$count 条记忆"
    }
}
