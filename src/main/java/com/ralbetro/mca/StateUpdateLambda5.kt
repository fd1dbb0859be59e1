/*
 * StateUpdateLambda5 packs ten unrelated callbacks into one UnaryFunction, and kind picks the
 * branch and sets how first, second and input are cast. Kinds 0 to 6 take a state object or list
 * and return an updated copy. Kinds 7, 8 and the fallback write semantics onto a
 * SemanticsPropertyReceiver and return Unit. Kind 9 sets system bar colours inside a
 * DisposableEffectScope. In every branch flag chooses between two outcomes. If kind is paired with
 * the wrong argument types, a ClassCastException is thrown.
 */
package com.ralbetro.mca

import android.app.Activity
import android.view.View
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.core.view.WindowInsetsControllerCompat
import app.animation.AppColors2
import app.animation.DialogHandle
import app.animation.DialogHandleAction
import app.imageengine.ModelScopeSearchPage
import app.models.ModelConfig
import app.video3.NodeLabels
import java.util.concurrent.CancellationException
import mcp.AgentMcpServerRecord
import mcp.AppliedServers
import mcp.KeyComparator
import mcp.McpServerStore
import mcp.copy
import video.model.VideoNode

class StateUpdateLambda5(
    val first: Any?,
    val second: Any?,
    val flag: Boolean,
    val kind: Int,
) : app.callbacks.UnaryFunction {
    /** The closed-loop self-check's verdict (ClosedLoopCheck): kind 5 with the kept diagnostics and the status line. */
    constructor(status: String, invocations: List<*>?, success: Boolean) : this(invocations, status, success, 5)

    /**
     * Any kind outside 0 to 9, including negative values, falls through to the video-node
     * description branch rather than failing.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val image = first as ImageAssetRecord
                val id = second as String
                val state = input as ImageAssetDeletionFields
                // Only the record whose id matches is copied with the new favorite value, and
                // every other record is kept as the same instance.
                val images = (state.images as List<ImageAssetRecord>).map { if (it.id == id) it.copy(favorite = flag) else it }
                // The status message uses the name from first, not from the list entry, and says
                // favorited when flag is true and unfavorited otherwise.
                state.copy(
                    images = images,
                    statusMessage = (if (flag) "已收藏：" else "已取消收藏：") + image.name,
                )
            }
            1 -> {
                val error = first as Throwable?
                val imageJobId = second as String
                val state = input as ImageGenerationFields
                val currentImageJob = (state.imageJobs as List<ImageGenerationJobRecord>).firstOrNull { it.id == imageJobId }
                // A terminal status is forced only when the job still exists and is not already
                // terminal, so an already finished job keeps both its status and the current
                // statusMessage.
                val delayedTerminalStatus = currentImageJob?.takeIf { !it.status.isTerminal }?.let {
                    if (error is CancellationException) ImageGenerationStatus.CANCELLED else ImageGenerationStatus.FAILED
                }
                // The text is picked in one of three ways: a cancellation, an error with its
                // message (or its class name when the message is null), or a normal return that
                // produced no result.
                val terminalMessage = when {
                    error is CancellationException -> "已取消图片生成"
                    error != null -> "图片任务异常结束：${error.message ?: error.javaClass.simpleName}"
                    else -> "图片任务提前结束，未返回生成结果。"
                }
                // Only a forced FAILED status overwrites statusMessage, so a cancellation updates
                // just the job; when flag is true, both active LoRA and textual-inversion
                // selections are cleared.
                state.copy(
                    imageJobs = delayedTerminalStatus?.let {
                        AssistantMapper.updateJob(state.imageJobs, imageJobId, it, terminalMessage, null, 16)
                    } ?: state.imageJobs,
                    statusMessage = if (delayedTerminalStatus == ImageGenerationStatus.FAILED) terminalMessage else state.statusMessage,
                    activeLocalImageLoraIds = if (flag) emptySet<String>() else state.activeLocalImageLoraIds,
                    activeLocalImageTextualInversionIds = if (flag) emptySet<String>() else state.activeLocalImageTextualInversionIds,
                )
            }
            2 -> {
                val removed = first as TextualInversionRecord?
                val ids = second as List<String>
                val state = input as ImageGenerationFields
                // The active ids are replaced as a whole by the given list, with duplicates
                // dropped by toSet; the deleted message needs both a removed record and flag, and
                // otherwise the item is reported as gone.
                state.copy(
                    activeLocalImageTextualInversionIds = ids.toSet(),
                    localImageTextualInversionMessage = if (removed == null || !flag) "Textual Inversion 已不存在。" else "已删除 Textual Inversion：${removed.name}",
                )
            }
            3 -> {
                val ids = first as List<String>
                val projectorName = second as ModelConfig
                val state = input as ModelState
                // bindingProjector is cleared in either outcome, a null projectorName falls back
                // to mmproj, and flag chooses between an immediate reload notice and a next-load
                // notice.
                state.copy(
                    importedModelIds = ids,
                    bindingProjector = false,
                    statusMessage = "已绑定视觉投影器：${projectorName.projectorName ?: "mmproj"}${if (flag) "，正在重新加载模型以启用本地识图。" else "，下次加载该模型后可本地识图。"}",
                )
            }
            4 -> {
                val page = first as ModelScopeSearchPage
                val previousModels = second as List<Any>
                val state = input as SearchUiState
                // When flag is true the new page replaces the list; otherwise it is appended. For
                // example, 20 earlier models plus a 20-model page with totalCount 55 gives 40
                // models and the text 40/55.
                val models = if (flag) page.models else previousModels + page.models
                state.copy(
                    models = models,
                    hfPage = page.pageNumber,
                    hfTotalItems = page.totalCount,
                    hfStatusMessage = "魔塔模型：第 ${page.pageNumber} 页，已显示 ${models.size}/${page.totalCount}",
                )
            }
            5 -> {
                val messageToDisplay = second as String
                val diagnostics = first as List<String>?
                val state = input as WebSearchFields
                // A null diagnostics list keeps the previous diagnostics, but the status line is
                // always replaced, and flag picks the passed or failed headline.
                state.copy(
                    webSearchStatusMessage = messageToDisplay,
                    webSearchDiagnostics = diagnostics ?: state.webSearchDiagnostics,
                    statusMessage = if (flag) "联网闭环自检通过" else "联网闭环自检未通过",
                )
            }
            6 -> {
                val store = first as McpServerStore
                val serverId = second as String
                val current = input as List<AgentMcpServerRecord>
                val existingIndex = current.indexOfFirst { it.serverId == serverId }
                // An unknown serverId returns the result of McpServerStore.notFound instead of an
                // AppliedServers list.
                if (existingIndex < 0) McpServerStore.notFound(serverId) else {
                    // The list is copied before enabled is toggled and then re-sorted with
                    // KeyComparator(3), so the order in AppliedServers may differ from current.
                    val updated = current.toMutableList().also {
                        it[existingIndex] = it[existingIndex].copy(enabled = flag)
                    }.sortedWith(KeyComparator(3))
                    AppliedServers(updated)
                }
            }
            7 -> {
                val testTag = second as String
                val tapTag = first as Int?
                val semantics = input as SemanticsPropertyReceiver
                // r2.y_2.k always receives testTag, while r2.y_2.e runs only when tapTag is
                // non-null or flag is true.
                r2.y_2.k(semantics, testTag)
                if (tapTag != null || flag) r2.y_2.e(semantics, 0)
                Unit
            }
            8 -> {
                val contentDescription = second as String
                val handle = first as DialogHandle
                val semantics = input as SemanticsPropertyReceiver
                if (flag) r2.y_2.e(semantics, 0)
                // The AccessibilityAction has no label and wraps DialogHandleAction(handle, 0); it
                // is stored after the optional r2.y_2.e call and before the content description.
                semantics.set(r2.n_2.v, AccessibilityAction<() -> Boolean>(null, DialogHandleAction(handle, 0)))
                r2.y_2.d(semantics, contentDescription)
                Unit
            }
            9 -> {
                val view = first as View
                val bgColor = second as s0.z0_2
                // The view's context must be an Activity, or this cast throws.
                val window = (view.context as Activity).window
                val bgArgb = bgColor.statusBg.toArgb()
                val bgArgb2 = bgColor.navBg.toArgb()
                window.statusBarColor = bgArgb
                window.navigationBarColor = bgArgb2
                // When flag is true, light-appearance icons are turned off on both bars; the
                // returned dispose handler is empty, so the colours stay after the effect leaves
                // composition.
                WindowInsetsControllerCompat(window, view).apply { isAppearanceLightStatusBars = !flag }
                WindowInsetsControllerCompat(window, view).apply { isAppearanceLightNavigationBars = !flag }
                (input as DisposableEffectScope).onDispose { }
            }
            else -> {
                val node = first as VideoNode
                val issues = second as ArrayList<*>
                val semantics = input as SemanticsPropertyReceiver
                val typeLabel = NodeLabels.labelForTypeId(node.typeId)
                val title = NodeLabels.labelForNode(node)
                // The description is the type label, then the node title, with the issue count
                // added only when flag is true; for example, 3 issues appends ，有 3 个问题.
                r2.y_2.d(semantics, buildString {
                    append("$typeLabel，$title")
                    if (flag) append("，有 ${issues.size} 个问题")
                })
                Unit
            }
        }
    }
}
