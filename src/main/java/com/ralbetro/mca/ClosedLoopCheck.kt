/*
 * Runs a single user message through WebSearchTurns.resolve, with tools supported and web search
 * not forced. It then judges whether that turn produced prompt context and source references. The
 * verdict text, the tool-call records taken from the diagnostic and the pass flag are dispatched
 * to the store behind toolGateway.delegate. The same toolGateway also backs the observer passed to
 * the resolver.
 */
package com.ralbetro.mca

import app.inference.ChatMessage2
import app.inference.MessageRole
import app.bridge2.SkillManager
import com.ralbetro.mca.WebSearchTurns
import com.ralbetro.mca.WebSearchTurnObserver

/**
 * 闭环自检：以一条用户消息走 [ChatDelegate] 主链，
 * 检查是否生成了可用上下文与来源卡片数据，并把结果状态派发给 [toolGateway] 的状态存储。
 */
suspend fun runClosedLoopCheck(
    userQuery: String,
    executor: WebSearchConfig,
    traceLoggingEnabled: Boolean,
    toolGateway: SkillManager,
) {
    val retryIndices = listOf(
        ChatMessage2(
            role = MessageRole.USER,
            content = userQuery,
        ),
    )
    val observed = WebSearchTurnObserver(toolGateway, onTraceChanged = null)
    val gtResult = WebSearchTurns.resolve(
        messages = retryIndices,
        executor = executor,
        supportsTools = true,
        forceWebSearch = false,
        traceLoggingEnabled = traceLoggingEnabled,
        observer = observed,
    )
    val diagnostic = gtResult.diagnostic
    val verdict = gtResult.webSearchStatusMessage
    val cards = gtResult.sourceReferences
    // Records are built only when the resolver returned a diagnostic; otherwise the dispatched
    // invocations stay null.
    val frameRetryView: List<ToolCallObservationRecord>? = diagnostic?.let { io -> toolGateway.handleRecords(io) }
    // 成功、上下文非空且来源卡片非空才算通过；命中 0 个来源也记为未通过。
    val passed = gtResult.success &&
        gtResult.promptContext.isNotBlank() &&
        cards.isNotEmpty()
    val statusMessage = when {
        passed -> "闭环自检通过：${cards.size} 个来源 · 已生成上下文和来源卡片数据"
        // On failure the resolver's own status message is shown when it is non-blank; the generic
        // message covers a null or blank one.
        verdict?.isNotBlank() == true -> "闭环自检未通过：$verdict"
        else -> "闭环自检未通过：没有生成可用联网来源"
    }
    (toolGateway.delegate as ReducerStore).dispatch(
        StateUpdateLambda5(
            status = statusMessage,
            invocations = frameRetryView,
            success = passed,
        ),
    )
}
