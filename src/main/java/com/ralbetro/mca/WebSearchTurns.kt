/*
 * The web-search step of a chat turn as the closed-loop self-check (ClosedLoopCheck.kt, started by
 * WebSearchLoopTask) runs it: ChatDelegate.resolve there, with its observer (ErrorResponseCoroutine
 * there) and the diagnostic list it keeps (handleRecords / ToolCallObservationRecord). Worked out from
 * that caller, WebSearchTurnOutcome, CacheOps.buildSearchPlan/shouldSearchWeb, WebSearchService.search
 * and the web-search probe (app.agent2.ProbeJobCoroutine), whose entries and messages it reuses.
 */
package com.ralbetro.mca

import app.bridge2.SkillManager
import app.inference.ChatMessage2
import app.inference.ChatSourceReference
import app.inference.ChatWebSearchTrace
import app.inference.MessageRole
import android.os.SystemClock

/** A kept web-search diagnostic (the gateway's diagnostics list holds these). */
typealias ToolCallObservationRecord = WebSearchDiagnosticRecord

/** Keeps [record] first among the gateway's web-search diagnostics and answers the kept list. */
@Suppress("UNCHECKED_CAST")
fun SkillManager.handleRecords(record: WebSearchDiagnosticRecord): List<ToolCallObservationRecord> =
    handleDiagnostic(record) as List<ToolCallObservationRecord>

/**
 * Who watches one web-search step: the gateway whose web-search session (SkillManager kind 42,
 * events = the WebSearchService) runs the search, and an optional listener for the step's trace.
 */
class WebSearchTurnObserver(
    val gateway: SkillManager,
    val onTraceChanged: ((ChatWebSearchTrace) -> Unit)?,
)

object WebSearchTurns {
    /**
     * Runs the web-search step for [messages]: the plan is built from the latest user message
     * (CacheOps.buildSearchPlan with the config's research mode); it searches when [forceWebSearch]
     * is set, when CacheOps.shouldSearchWeb says so, or when web access is on and the message brings
     * links to read (WebSearchService.search's own rule). The found sources become the prompt context
     * (title, link and excerpt of each, numbered) and the source references; the diagnostic entry is
     * kept only with [traceLoggingEnabled]. [supportsTools] does not change the step: the context is
     * given to the prompt either way.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun resolve(
        messages: List<ChatMessage2>,
        executor: WebSearchConfig,
        supportsTools: Boolean,
        forceWebSearch: Boolean,
        traceLoggingEnabled: Boolean,
        observer: WebSearchTurnObserver,
    ): WebSearchTurnOutcome {
        val question = messages.lastOrNull { it.role == MessageRole.USER }?.content.orEmpty().trim()
        val plan = CacheOps.buildSearchPlan(question, executor.researchMode)
        val requested = question.isNotEmpty() && (forceWebSearch || CacheOps.shouldSearchWeb(plan, executor) ||
            (executor.enabled && plan.directUrls.isNotEmpty()))
        if (!requested) {
            val message = if (question.isEmpty()) "没有可检索的问题" else "本轮未触发联网检索"
            return WebSearchTurnOutcome(plan, false, false, null, message, message, 64)
        }
        val started = SystemClock.elapsedRealtime()
        return suspendRunCatching { (observer.gateway.events as WebSearchService).search(plan, executor) }
            .fold(
                onSuccess = { result ->
                    @Suppress("UNCHECKED_CAST")
                    val sources = result.toResultItems() as List<ChatSourceReference>
                    val found = sources.isNotEmpty()
                    val message = if (found) "${sources.size} 个来源 · ${result.elapsedMs}ms" else "没有找到可靠来源"
                    val record = webSearchSuccessEntry(result, executor, found, message, emptyList(), emptyList())
                    observer.onTraceChanged?.invoke(traceOf(record, plan))
                    val context = sources.mapIndexed { index, source ->
                        "[${index + 1}] ${source.title}\n${source.url}\n${source.snippet}"
                    }.joinToString("\n\n")
                    WebSearchTurnOutcome(
                        plan, true, true, found, context, sources,
                        if (traceLoggingEnabled) record else null, message, message,
                    )
                },
                onFailure = { error ->
                    val message = "联网检索失败：${error.message ?: "未知错误"}"
                    val elapsedMs = (SystemClock.elapsedRealtime() - started).coerceAtLeast(0L)
                    val record = webSearchFailureEntry(plan, executor, elapsedMs, message, emptyList())
                    observer.onTraceChanged?.invoke(traceOf(record, plan))
                    WebSearchTurnOutcome(plan, true, true, if (traceLoggingEnabled) record else null, message, message, 0)
                },
            )
    }

    /** The finished step's trace, read off its diagnostic entry. */
    private fun traceOf(record: WebSearchDiagnosticRecord, plan: WebSearchPlan): ChatWebSearchTrace = ChatWebSearchTrace(
        record.query, record.providerLabel, record.triggerModeLabel, false, record.message,
        record.searchedQueries, record.directUrls, record.sourceCount, record.elapsedMs, record.success, record.message,
        record.healthScore, record.healthLabel, record.qualityScore, record.qualityLabel,
        record.researchConfidenceScore, record.researchConfidenceLabel, record.researchEvidenceGroups,
        record.researchConflictWarnings, record.researchSynthesisGuidance, plan.triggerReasons, record.warnings,
        record.cacheStatus, record.closedLoopChecks,
    )
}
