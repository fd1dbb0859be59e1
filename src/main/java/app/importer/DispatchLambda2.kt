/*
 * Implements one single-argument callback whose behaviour is chosen by caseId, so many unrelated
 * actions can share a single function class. The secondary constructors place typed values into
 * the six generic slots in a fixed order and set a case id. invoke casts those slots and the
 * argument back to the types the selected branch expects, so a value in the wrong slot fails with
 * a ClassCastException when the callback runs. Branches either return a new immutable state,
 * sometimes paired with a changed flag, or mutate the captured Compose state and return Unit.
 */
package app.importer

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.SystemClock
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import app.chat3.ImageMaskMode
import app.chat3.ImageMaskStroke
import app.chat3.OffsetActionRunner
import app.chat3.CropGestureHandler
import app.chat3.ImageEditingViewPoint
import app.chat3.IndexedItemGetter
import app.inference.OrdinalDispatcher
import app.models.ModelConfig
import workflow2.FunctionDispatcher
import app.ui2.ItemRowContent
import app.browser2.WebViewSupport
import app.browser2.ReplyAccumulator
import app.browser2.WebViewState
import com.ralbetro.mca.AssistantConversationSnapshot
import com.ralbetro.mca.BlockingTask
import com.ralbetro.mca.FailureReporter
import com.ralbetro.mca.ErrorMessageMapper
import com.ralbetro.mca.EventBus
import com.ralbetro.mca.CacheErrorMessageBuilder
import com.ralbetro.mca.GalleryFiles
import com.ralbetro.mca.GenerationExecutionFields
import com.ralbetro.mca.ImageBackend
import com.ralbetro.mca.ChatBackend as ImageBackendMode
import com.ralbetro.mca.ImageGenerationJobRecord
import com.ralbetro.mca.ImageGenerationJobSpec
import com.ralbetro.mca.ImageGenerationFields
import com.ralbetro.mca.ImageGenerationStatus
import com.ralbetro.mca.LazyModelState as ImageSessionState
import com.ralbetro.mca.ChatSessionStore
import com.ralbetro.mca.ProfileState
import com.ralbetro.mca.PromptGuidance
import com.ralbetro.mca.PromptPolarity as SignPolarity
import com.ralbetro.mca.SummaryCandidate
import com.ralbetro.mca.SummaryRecords
import com.ralbetro.mca.SummaryStatus
import com.ralbetro.mca.MainUiState
import java.io.File
import kotlin.jvm.internal.Ref

/** Shared callback whose behaviour is selected by [caseId]. */
class DispatchLambda2(
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val first: Any?,
    @JvmField val sixth: Any?,
    @JvmField val caseId: Int
) : (Any?) -> Any? {

    /**
     * Builds the case 3 callback: backend goes to first, prompt to second, chatSessionId to third,
     * model to fourth, note to fifth and spec to sixth, and the image-job branch reads them back
     * in that layout.
     */
    constructor(
        backend: ImageBackend,
        prompt: String,
        chatSessionId: String,
        model: String,
        note: String,
        spec: ImageGenerationJobSpec
    ) : this(prompt, chatSessionId, model, note, backend, spec, 3)

    /**
     * Builds the case 2 callback: the gallery-clearing branch reads visibleItems from first and
     * the session store from sixth.
     */
    constructor(
        sessionState: ImageSessionState,
        messageHost: com.google.android.play.core.assetpacks.i0_2,
        appStateFlow: gh.a1_2,
        targetDir: File,
        scope: dh.a0_2,
        visibleItems: Map<Any?, Any?>,
        jobs: ChatSessionStore
    ) : this(sessionState, messageHost, appStateFlow, targetDir, visibleItems, jobs, 2)

    /**
     * Builds the case 4 callback: summary goes to second, settings to third, cacheDir to fourth,
     * config to fifth, runtimes to first and backendRuntime to sixth.
     */
    constructor(
        config: ModelConfig,
        summary: String,
        runtimes: List<Any?>,
        settings: String,
        backendRuntime: List<Any?>,
        cacheDir: String
    ) : this(summary, settings, cacheDir, config, runtimes, backendRuntime, 4)

    /**
     * Builds the case 0 callback: chatSessionId is matched against session.id, assistantId against
     * session.assistantId, and scope (fifth) is the text passed to the candidate's applyTo.
     */
    constructor(
        sessionId: String,
        chatSessionId: String,
        assistantId: String,
        snapshot: AssistantConversationSnapshot,
        candidate: SummaryCandidate,
        scope: String
    ) : this(sessionId, chatSessionId, assistantId, scope, snapshot, candidate, 0)

    /**
     * Builds the list-content callback: selectedId lands in second and is read as the query, and
     * items land in third; caseId 10 reaches the else branch because invoke has no explicit case
     * for it.
     */
    constructor(
        items: List<Any?>,
        selectedId: String,
        onClick: (Any?) -> Any?,
        onLongClick: (Any?) -> Any?,
        onTitleCommit: (Any?) -> Any?,
        onBodyCommit: (Any?) -> Any?
    ) : this(selectedId, items, onClick, onLongClick, onTitleCommit, onBodyCommit, 10)

    /**
     * Any caseId outside 0 to 9 runs the else branch.
     */
    override fun invoke(arg: Any?): Any? {
        when (caseId) {
            0 -> {
            val sessionId = second as String
            val modelName = third as String
            val backend = fourth as String
            val rawSummaryPrompt = fifth as String
            val normalizedSnapshot = first as AssistantConversationSnapshot
            val fallbackContextToken = sixth as SummaryCandidate
            val fields0 = arg as GenerationExecutionFields
            // If another session has become active, nothing changes and the flag is false.
            if (fields0.snapshot.activeSessionId != sessionId) return fields0 to false
            // Each session is paired with a changed flag, so one pass yields both the new list and
            // whether anything was committed.
            val nextChatSessions = fields0.chatSessions.map { session ->
                if (
                    !(session.id == modelName &&
                            !session.mixedAssistantHistory &&
                            session.assistantId == backend &&
                            session.assistantSnapshot == normalizedSnapshot)
                ) return@map session to false
                val nextActiveMessages = fields0.messages
                // A candidate is committed only if every guard below passes; any rejected guard
                // returns the same list instance.
                val nextSummaries = session.contextSummaries.let { summaries ->
                    val existing = summaries.findLast { it.committed && it.status == SummaryStatus.ACTIVE }
                    // The candidate must still be an uncommitted CANDIDATE whose baseSequence
                    // equals the sequence of the latest committed ACTIVE summary.
                    if (fallbackContextToken.status != SummaryStatus.CANDIDATE || fallbackContextToken.committed || fallbackContextToken.baseSequence != existing?.sequence) summaries
                    else if (fallbackContextToken.sequence != (summaries.maxOfOrNull { it.sequence } ?: 0) + 1) summaries
                    else if (summaries.any { it.id == fallbackContextToken.id }) summaries
                    else if (fallbackContextToken.applyTo(rawSummaryPrompt, nextActiveMessages) === nextActiveMessages) summaries
                    else SummaryRecords.retireActive(summaries) + fallbackContextToken.copy(committed = true, status = SummaryStatus.ACTIVE)
                }
                // The flag uses reference inequality, which holds only when the retire-and-append
                // path built a new list.
                session.copy(contextSummaries = nextSummaries) to (nextSummaries !== session.contextSummaries)
            }
            // The sessions list is always rebuilt, but the returned flag is true only if some
            // session actually took the candidate.
            val nextFields = fields0.copy(chatSessions = nextChatSessions.map { it.first })
            return nextFields to nextChatSessions.any { it.second }
        }
            1 -> {
            val assistantPrefix = second as String
            val state = third as Ref.IntRef
            val data = fourth as LinkedHashMap<String, Any?>
            val renderFn = fifth as (Any?) -> Any?
            val text = first as Ref.ObjectRef<String>
            val meta = sixth as LinkedHashMap<String, Any?>
            val imageMatch = arg as MatchResult
            val assistantScopeVal = assistantPrefix
            val scopeVal = state
            val scopeVal2 = data
            val scopeVal3 = renderFn
            val scopeVal4 = meta
            // Builds a placeholder from the fixed keep prefix, the assistant prefix and a counter.
            // The counter is post-incremented, so a counter at 0 yields a token ending in "_0" and
            // is left at 1.
            val token = buildString {
                append("MCA_KEEP_")
                append(assistantScopeVal)
                append("_")
                append(scopeVal.element++)
            }
            // Stores the rendered form of the matched text under the token so it can be restored
            // later.
            scopeVal2[token] = scopeVal3(imageMatch.value)
            // The match range must refer to the current text.element; a different string would cut
            // at the wrong position or throw.
            val precedingText = text.element.substring(0, imageMatch.range.first)
            val lastNegativeMarker = PromptGuidance.negativeMarker.findAll(precedingText).lastOrNull()?.range?.first ?: -1
            val lastPositiveMarker = PromptGuidance.positiveMarker.findAll(precedingText).lastOrNull()?.range?.first ?: -1
            // Whichever marker occurs last before the match decides the polarity: a negative
            // marker at 10 and a positive one at 4 give NEGATIVE. If neither marker is found, both
            // are -1 and the result is POSITIVE.
            scopeVal4[token] = if (lastNegativeMarker > lastPositiveMarker) SignPolarity.NEGATIVE else SignPolarity.POSITIVE
            // The token is returned so the caller can put it in place of the matched text.
            return token
        }
            2 -> {
            val storeState = second as ImageSessionState
            val request = third as com.google.android.play.core.assetpacks.i0_2
            val options = fourth as gh.a1_2
            val projectTarget = fifth as File
            val visibleRepositories = first as MutableMap<Any?, Any?>
            val fields = sixth as ChatSessionStore
            arg as Boolean
            val emptyResult = emptyList<Any?>()
            // Refuses to clear the gallery while a job is running, returning an empty list and
            // zero removed.
            if (storeState.runningJob != null) {
                (request.a_3 as EventBus).showMessage(ErrorMessageMapper(7))
                return emptyResult to 0
            }
            val appState = options.value as MainUiState
            val codespaceWithProfile = appState.galleryItems
            // An empty gallery only shows a notice and reports nothing removed.
            if (codespaceWithProfile.isEmpty()) {
                (request.a_3 as EventBus).showText("图片库已为空")
                return emptyResult to 0
            }
            // A null files result means resolution failed, and the result is reported through the
            // cache error builder.
            val destinationProfileResult = GalleryFiles.resolveFiles(codespaceWithProfile, emptyResult, projectTarget)
            val destinationProfile = destinationProfileResult.files ?: run {
                (request.a_3 as EventBus).showMessage(CacheErrorMessageBuilder(destinationProfileResult, 0))
                return emptyResult to 0
            }
            // The blocking store task runs inside runCatching, so a thrown exception becomes a
            // reported failure that includes the count of resolved files.
            val cleanupResult = runCatching {
                dh.c0_2.o(kh.d_2.X, BlockingTask(fields, null, 0))
                Unit
            }
            cleanupResult.onFailure {
                (request.a_3 as EventBus).showMessage(FailureReporter(it, GalleryFiles.countFiles(destinationProfile), 0))
                return emptyResult to 0
            }
            // The visible-item map is cleared only after the task succeeded.
            visibleRepositories.clear()
            (request.a_3 as EventBus).showMessage(ErrorMessageMapper(8))
            // Returns the gallery items that existed before clearing, together with the count of
            // files removed.
            return codespaceWithProfile to GalleryFiles.countRemoved(destinationProfile)
        }
            3 -> {
            val backend = first as ImageBackend
            val edit = arg as ImageGenerationFields
            val prompt = second as String
            val initImagePath = third as String
            val maskImagePath = fourth as String
            val requestNote = fifth as String
            val editMode = sixth as ImageGenerationJobSpec
            // Monotonic elapsed time is recorded alongside wall-clock time, so later timing is not
            // affected by clock changes.
            val updatedAtElapsed = SystemClock.elapsedRealtime()
            // The waiting status text differs for the local backend and for every other backend.
            val statusText = if (backend == ImageBackend.LOCAL) "等待本地生图" else "等待云端生图"
            // The new record starts QUEUED, with no result, an empty list, zero counters and a
            // blank text field.
            val task = ImageGenerationJobRecord(
                prompt,
                initImagePath,
                ImageGenerationStatus.QUEUED,
                backend,
                maskImagePath,
                requestNote,
                editMode,
                null,
                emptyList(),
                0,
                null,
                "",
                0,
                0L,
                0,
                0,
                statusText,
                System.currentTimeMillis(),
                updatedAtElapsed
            )
            // The new job is placed first and the history is capped at 8, so with 8 existing jobs
            // the oldest is dropped.
            return edit.copy(
                edits = (listOf(task) + edit.edits).take(8),
                statusText = "图片任务已排队"
            )
        }
            4 -> {
            val fields = first as List<Any?>
            val state = arg as ProfileState
            val draft = second as String
            val autoCheckResult = third as String
            val normalizedSettings = fourth as String
            val profileId = sixth as List<Any?>
            val importFailureText = fifth as ModelConfig
            // Records a passed local self-check: the profile id and notification bridge are copied
            // from the config, the image backend is forced to LOCAL and the draft-dirty flag is
            // cleared. The summary text appears both inside the message and as the stored summary.
            return state.copy(
                cloudRuntime = fields,
                settingsProfileId = importFailureText.settingsProfileId,
                notificationBridge = importFailureText.notificationBridge,
                imageBackend = ImageBackendMode.LOCAL,
                cloudImagePromptDraftDirty = false,
                localImageSettings = autoCheckResult,
                imageBackendRuntime = profileId,
                localNnapiLastSmokeMessage = "稳定性自检通过：$draft",
                localNnapiLastSmokeSummary = draft,
                localNnapiLastSmokeCacheDir = normalizedSettings
            )
        }
            5 -> {
            val failureMessagePrefix = first as androidx.compose.runtime.e1_2
            val buttonOffsetX = second as String
            val buttonOffsetY = third as String
            val selected = fourth as State<Boolean>
            val collapseText = fifth as androidx.compose.runtime.e1_2
            val copyFailureTextPrefix = sixth as SharedPreferences
            val receiver = arg as SemanticsPropertyReceiver
            // The description combines the available-memory text, whether a tap expands or
            // collapses, a drag hint, and the trailing text from the third slot.
            receiver.contentDescription = buildString {
                append("MCA 设备状态，可用内存 ")
                append(buttonOffsetX)
                append("。点击")
                append(if (selected.value) "收起" else "展开")
                append("；可拖动位置。")
                append(buttonOffsetY)
            }
            receiver.role = Role.Button
            // The state description follows the same selected flag as the description, so the two
            // always agree.
            receiver.stateDescription = if (selected.value) "已展开" else "已收起"
            // Four move actions, for left, right, up and down, give the floating ball a way to
            // move without dragging. Each shares the same state and preferences and differs only
            // in direction index 0 to 3.
            receiver.customActions = listOf(
                CustomAccessibilityAction(
                    "向左移动悬浮球",
                    OffsetActionRunner(collapseText, failureMessagePrefix, copyFailureTextPrefix, 0)
                ),
                CustomAccessibilityAction(
                    "向右移动悬浮球",
                    OffsetActionRunner(collapseText, failureMessagePrefix, copyFailureTextPrefix, 1)
                ),
                CustomAccessibilityAction(
                    "向上移动悬浮球",
                    OffsetActionRunner(collapseText, failureMessagePrefix, copyFailureTextPrefix, 2)
                ),
                CustomAccessibilityAction(
                    "向下移动悬浮球",
                    OffsetActionRunner(collapseText, failureMessagePrefix, copyFailureTextPrefix, 3)
                )
            )
            return Unit
        }
            6 -> {
            val drawingMask = fifth as State<ImageMaskMode>
            val bitmap = second as Bitmap
            val layoutInfo = third as MutableState<Any?>
            val displaySize = fourth as MutableState<Any?>
            val currentStroke = first as State<Number>
            val pendingStroke = sixth as MutableState<Any?>
            val tapOffset = arg as Offset
            // The view-to-image transform is rebuilt on every tap from the bitmap and the current
            // layout and display sizes, so it reflects the latest layout.
            val transform = CropGestureHandler.buildTransform(bitmap, layoutInfo, displaySize)
            val updated = transform.toImagePoint(
                ImageEditingViewPoint(tapOffset.x.toDouble(), tapOffset.y.toDouble()),
                false
            )
            // A tap that cannot be mapped to an image point records no stroke.
            if (updated != null) {
                // Starts a single-point pending stroke using the current mask mode and stroke
                // width.
                pendingStroke.value = ImageMaskStroke(
                    drawingMask.value,
                    currentStroke.value.toDouble(),
                    listOf(updated)
                )
            }
            return Unit
        }
            7 -> {
            val selectedThreadIdsRefresher = second as (Any?) -> Any?
            val threadRefreshRunner = third as (Any?) -> Any?
            val setMultiSelect = fourth as MutableState<String?>
            val requestDelete = fifth as MutableState<Set<String>>
            val helperScripts = first as MutableState<Any?>
            val pendingDeleteIds = sixth as MutableState<Boolean>
            return run {
                val ids = arg as List<String>
                // Exactly one id uses the single-item callback; any other count, including an
                // empty list, goes to the list callback.
                if (ids.size == 1) {
                    selectedThreadIdsRefresher(ids.single())
                } else {
                    threadRefreshRunner(ids)
                }
                val selectedId = setMultiSelect.value
                // The single selection is cleared only if its id is among those just handled.
                if (selectedId != null && selectedId in ids) {
                    setMultiSelect.value = null
                }
                // Removes the handled ids from the pending set.
                requestDelete.value = requestDelete.value - ids.toSet()
                helperScripts.value = emptySet<Any?>()
                // The pending flag is cleared only once no ids remain in the set.
                if (requestDelete.value.isEmpty()) {
                    pendingDeleteIds.value = false
                }
                Unit
            }
        }
            8 -> {
            val visibleRepositories = second as MutableState<Any?>
            val delegate = third as Set<String>
            val asyncPreview = fourth as ReplyAccumulator
            val codespaceMenuState = fifth as WebViewState
            val commitHint = first as MutableState<Any?>
            val cushionCoverOffset = sixth as MutableState<Any?>
            return run {
                val webView = arg as WebView
                // Passes all captured browser state together with the WebView; the argument order
                // must match destroyWebView's parameters.
                WebViewSupport.destroyWebView(
                    visibleRepositories,
                    delegate,
                    asyncPreview,
                    codespaceMenuState,
                    commitHint,
                    cushionCoverOffset,
                    webView
                )
                Unit
            }
        }
            9 -> {
            val placeables = second as Array<Placeable?>
            val offsets = third as List<Any?>
            val screenSizePx = fourth as MeasureScope
            val intrinsicSizePx = fifth as Ref.IntRef
            val intrinsicWidthPx = first as Ref.IntRef
            val intrinsicHeightPx = sixth as w.q_2
            val scope = arg as Placeable.PlacementScope
            var index = 0
            // Each placeable is paired with the offsets entry at the same index, so offsets needs
            // at least as many entries as placeables, and a null placeable fails the cast.
            placeables.forEach { placeable ->
                w.o_2.b(scope, placeable as Placeable, offsets[index++] as Measurable, screenSizePx.layoutDirection, intrinsicSizePx.element, intrinsicWidthPx.element, intrinsicHeightPx.a)
            }
            return Unit
        }
            else -> {
            val activeAssistantIds = third as List<Any?>
            val query = second as String
            val intrinsicWidthPx = fourth as (Any?) -> Any?
            val intrinsicHeightPx = fifth as (Any?) -> Any?
            val loadedCount = first as (Any?) -> Any?
            val totalCount = sixth as (Any?) -> Any?
            return run {
                val list = arg as y.e_2
                // Registers one item per entry in activeAssistantIds, with its helpers built over
                // that same list, and item content that receives the query and the four callbacks.
                list.k(
                    activeAssistantIds.size,
                    FunctionDispatcher(29, OrdinalDispatcher(14), activeAssistantIds),
                    IndexedItemGetter(activeAssistantIds, 14),
                    e1.f_2(
                        ItemRowContent(activeAssistantIds, query, intrinsicWidthPx, intrinsicHeightPx, loadedCount, totalCount, 1),
                        true,
                        802480018
                    )
                )
                Unit
            }
        }
        }
    }
}
