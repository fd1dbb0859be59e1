/*
 * Consumes the event stream of one chat turn and turns it into session updates, stats posts and
 * flags shared with the caller through Ref holders. Events are dropped once the turn is no longer
 * current in the session or stopFlag is set; completion and stop events set stopFlag themselves,
 * so later events are ignored. Text chunks build up in outputBuilder and pass through the optional
 * tool-call parser before reaching the session. On completion it either builds a follow-up prompt
 * from local tool results or commits and finishes the turn; a stop event takes a shorter finishing
 * path. Failures in either finishing path go to failTail.
 */
package com.ralbetro.mca

import app.importer.CaptureConsentManager as StatsReporter
import dh.e1_2
import app.inference.RuntimeStats as GenerationStats
import app.inference.Persist
import app.inference.PersistStage
import app.inference.Done as StreamCompleted
import app.inference.Chunk as StreamDelta
import app.inference.ChatEvent as StreamEvent
import app.inference.Phase as StreamStarted
import app.inference.ErrorReport as StreamStopped
import app.inference.ChatToolCall as ToolCall
import app.inference.ChatRequest
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.dsh2.ParsedToolCall
import app.importer.ImageActionHandler as StatsChange
import app.importer.StateTransform as StatsListChange
import com.ralbetro.mca.ChatTurnOps
import app.dsh2.NoCalls as TextParsed
import app.dsh2.ToolCallStreamParser
import app.dsh2.Calls as ToolCallsParsed
import app.bridge2.StateTransform as ValueChange
import com.ralbetro.mca.ChatBackend as BackendMode
import com.ralbetro.mca.ChatTurnSession

/**
 * Most constructor values are shared with the caller. The handler writes results back through
 * stopFlag, resultText, completedFlag, finishedFlag and errorMessage, and reads turnOptions and
 * taskState, so the caller sees the outcome after the stream ends.
 */
class ChatTurnHandler(
    private val stopFlag: Ref.BooleanRef,
    private val statsReporter: StatsReporter,
    private val usageStats: UsageStats,
    private val outputBuilder: StringBuilder,
    private val toolCallParser: ToolCallStreamParser?,
    private val session: ChatTurnSession,
    private val turnId: Long,
    private val turnOptions: Ref.IntRef,
    private val resultText: Ref.ObjectRef<String>,
    private val completedFlag: Ref.BooleanRef,
    private val turnJob: e1_2,
    private val conversationId: String?,
    private val webSearchTurn: WebSearchTurn,
    private val requestContext: ChatRequest,
    private val tools: List<*>,
    private val toolConfig: BackendConfig,
    private val promptConfig: PromptConfig,
    private val systemPrompt: String,
    private val chatHistory: HistoryState,
    private val runtimeConfig: BackendConfig,
    private val streamOutput: Boolean,
    private val outputHistory: HistoryState,
    private val toolDefinitions: List<*>,
    private val runMode: BackendMode,
    private val eventSink: ToolEventSink,
    private val taskState: Ref.ObjectRef<ToolTask?>,
    private val finishedFlag: Ref.BooleanRef,
    private val errorMessage: Ref.ObjectRef<String>,
    private val stepBuffer: Ref.ObjectRef<Any?>,
    private val stepStatus: Ref.ObjectRef<Any?>,
    private val streamContext: StreamContext,
) : FlowCollector<StreamEvent> {

    /**
     * Handles one stream event of the current turn. Failures while finishing the turn are reported
     * through [errorMessage] and the usage record; cancellation is rethrown.
     */
    override suspend fun emit(event: StreamEvent) {
        // Single gate for every event type. The per-branch isCurrent checks repeat it before any
        // work is done.
        if (!ChatTurnOps.isCurrent(session, turnId) || stopFlag.element) {
            return
        }
        when (event) {
            is StreamStarted -> {
                if (!ChatTurnOps.isCurrent(session, turnId)) return
                // Posts the phase, token progress and stats of the start event, with 0 as the last
                // argument.
                statsReporter.postEvent(StatsChange(event.phase, event.tokenProgress, event.stats, 0))
            }

            is StreamDelta -> {
                if (!ChatTurnOps.isCurrent(session, turnId)) return
                val reasoningChunk = event.text
                val statsChunk = event.stats
                val contentChunk = event.reasoning
                val reasoningDeltaMs = event.reasoningDurationMs
                // The latest stats are kept even when no text is forwarded, so a later completion
                // or failure can use them.
                usageStats.latestStats = statsChunk
                outputBuilder.append(reasoningChunk)
                // With a parser, only the text it releases is shown, and any tool-call markup can
                // be held back until finish(). Without a parser the raw chunk is shown. The raw
                // chunk always goes into outputBuilder.
                val visibleDelta = toolCallParser?.feed(reasoningChunk) ?: reasoningChunk
                // The session is only touched when there is visible text, reasoning text or a
                // positive reasoning duration, so empty chunks cause no update.
                if (visibleDelta.isNotEmpty() || contentChunk.isNotEmpty() || reasoningDeltaMs > 0L) {
                    session.appendDelta(visibleDelta, contentChunk, reasoningDeltaMs, turnId = turnId)
                }
                // Throttle stats updates while streaming.
                if (!statsReporter.tracker.isTracking(statsReporter.turnKey)) return
                // Stats are only posted while the reporter tracks its turn key. The first post
                // goes out at once because lastProgressAt starts as null. After that, posts need a
                // clock gap of at least 100_000_000. For example, with last at 1_000 and now at
                // 50_000_000 the post is skipped.
                val now = statsReporter.clock()
                val lastProgressAt = statsReporter.lastProgressAt
                if (lastProgressAt != null && now - lastProgressAt < 100_000_000L) return
                statsReporter.postEvent(ValueChange(statsChunk, 2))
                statsReporter.lastProgressAt = now
            }

            is Persist -> {
                if (!ChatTurnOps.isCurrent(session, turnId)) return
                val progress = event.progress
                // Only the ENCODING and WRITING stages are forwarded. Other persist stages are
                // ignored.
                if (progress.stage == PersistStage.ENCODING || progress.stage == PersistStage.WRITING) {
                    statsReporter.postEvent(ValueChange(progress, 1))
                }
            }

            is StreamCompleted -> {
                if (!ChatTurnOps.isCurrent(session, turnId)) return
                usageStats.latestStats = event.stats
                // finish() flushes the parser. Parsed calls become a ToolCallBatch, leftover text
                // becomes PendingText, and anything else becomes NoToolCall. With no parser the
                // value is null, and neither special branch below runs.
                val turnToolCallChunk = toolCallParser?.let { parser ->
                    when (val parsedToolCall = parser.finish()) {
                        is ToolCallsParsed -> ToolCallBatch(
                            calls = (parsedToolCall.calls as List<ParsedToolCall>).map { call ->
                                ToolCall(call.callId, call.toolName, call.argumentsJson)
                            },
                        )

                        is TextParsed -> PendingText(contentDelta = parsedToolCall.text)
                        else -> NoToolCall
                    }
                }
                // Local tools are run only while turnOptions.element is below 1. This branch
                // returns early without committing, recording completion or setting stopFlag. It
                // leaves a follow-up prompt in resultText and sets completedFlag so the caller can
                // start another round.
                if (turnToolCallChunk is ToolCallBatch && turnOptions.element < 1) {
                    val toolResults = withContext(Dispatchers.IO) { session.runLocalTools(turnToolCallChunk.calls) }
                    var previousReply = outputBuilder.toString()
                    // Drops the reply from the first tool-call block onward, so only the spoken
                    // part is quoted back. A negative start means no block, and the text is kept
                    // whole.
                    val toolBlockStart = ToolCallMarkup.findStart(previousReply)
                    if (toolBlockStart >= 0) {
                        previousReply = previousReply.substring(0, toolBlockStart)
                    }
                    // The header says the local tool results below are real and asks for a reply
                    // in character without another tool-call block. Each result becomes a line
                    // with its name and text, and failed results are wrapped in a failure note.
                    val prompt = StringBuilder("【本地工具结果】以下结果已在本机执行完毕，是真实结果。请直接用角色的口吻继续回答，不要再输出工具调用块。\n")
                    for (result in toolResults) {
                        prompt.append("- ")
                        var output = result.text
                        prompt.append(result.name)
                        prompt.append('：')
                        if (!result.ok) {
                            output = "执行失败（$output）"
                        }
                        prompt.append(output)
                        prompt.append('\n')
                    }
                    val spokenSoFar = previousReply.trim()
                    if (spokenSoFar.isNotEmpty()) {
                        prompt.append("你上一条已经说过：「")
                        // Only the last 180 characters of the earlier reply are quoted. A
                        // 250-character reply keeps characters 70 to 249, so the model continues
                        // from where it stopped.
                        prompt.append(if (spokenSoFar.length > 180) spokenSoFar.takeLast(180) else spokenSoFar)
                        prompt.append("」。请紧接着这句话往下写，不要重复。\n")
                    } else {
                        prompt.append("请直接给出最终回答。\n")
                    }
                    val promptText = prompt.toString()
                    // The whole prompt is cut to its first 900 characters, which can drop the tail
                    // instructions when there are many tool results.
                    resultText.element = if (promptText.length > 900) promptText.take(900) else promptText
                    completedFlag.element = true
                    return
                }
                // Text the parser held back, judged not to be a tool call, is shown now so it is
                // not lost.
                if (turnToolCallChunk is PendingText && turnToolCallChunk.contentDelta.isNotEmpty()) {
                    val flushDelta = turnToolCallChunk.contentDelta
                    session.appendDelta(flushDelta, turnId = turnId)
                }
                session.statsHistory.record(event.stats)
                session.turnTracker.markTurn(turnId, turnJob, TurnPhase.TERMINAL)
                // Set before the finishing steps, so events that arrive while those steps suspend
                // are dropped by the gate at the top.
                stopFlag.element = true
                ChatTurnOps.recordCompletion(usageStats, session, turnId, event.stats, null)
                if (!ChatTurnOps.isCurrent(session, turnId)) return
                // Each isCurrent check after a suspending call or session change stops the
                // remaining steps if another turn has become current in the meantime.
                try {
                    session.commitTurn(turnId)
                    if (!ChatTurnOps.isCurrent(session, turnId)) return
                    if (event.toolCalls.isNotEmpty()) {
                        val handledByTools = withContext(Dispatchers.IO) {
                            session.runToolCalls(
                                event, toolDefinitions, eventSink, toolConfig,
                                stepBuffer, stepStatus, streamContext, taskState,
                            )
                        }
                        // When the tool calls are handled, the turn is finished here. Title
                        // update, prefetch, stats and finishedFlag are skipped.
                        if (handledByTools) {
                            session.finishTurn(turnId)
                            return
                        }
                    }
                    // The latest index revision is fetched only for a conversation with an id, and
                    // applied only when one exists.
                    val titleRevision = if (conversationId == null) {
                        null
                    } else {
                        withContext(Dispatchers.IO) { session.conversationIndex.latestRevision() }
                    }
                    if (!ChatTurnOps.isCurrent(session, turnId)) return
                    if (conversationId != null && titleRevision != null) {
                        session.conversationIndex.update(titleRevision, conversationId)
                    }
                    // Images gathered for this turn are moved into the image search cache under
                    // the last web query text, which may be null. Nothing happens when none were
                    // gathered.
                    if (!ChatTurnOps.isCurrent(session, turnId)) return
                    (session.pageImages.remove(turnId) as PageImages?)?.let { pageImages ->
                        session.imageSearchCache.store(webSearchTurn.lastQuery?.text, pageImages, turnId)
                    }
                    if (!ChatTurnOps.isCurrent(session, turnId)) return
                    session.sendFileSummaries.remove(turnId)
                    session.turnFlow.prefetchNextPrompt(
                        session, requestContext.messages, tools, requestContext.params, turnId,
                        toolConfig, promptConfig, systemPrompt, chatHistory, statsReporter,
                    )
                    // Local stats are collected only in LOCAL mode. Otherwise the value stays null
                    // and nothing is posted.
                    val localStats = if (runtimeConfig.mode != BackendMode.LOCAL) {
                        null
                    } else {
                        withContext(Dispatchers.IO) { session.collectLocalStats() }
                    }
                    if (!ChatTurnOps.isCurrent(session, turnId)) return
                    if (localStats != null && ChatTurnOps.isCurrent(session, turnId)) {
                        statsReporter.postEvent(StatsListChange(localStats, 0))
                    }
                    if (!ChatTurnOps.isCurrent(session, turnId)) return
                    // event.toolCalls is passed even when empty. finishedFlag is set only after
                    // every finishing step succeeded.
                    session.turnFlow.scheduleToolRound(
                        session, event.toolCalls, streamOutput, outputHistory, toolConfig,
                        toolDefinitions, runMode, eventSink, taskState.element, turnId,
                    )
                    finishedFlag.element = true
                } catch (cancellation: CancellationException) {
                    throw cancellation
                } catch (error: Throwable) {
                    failTail(event.stats, error, "生成已完成，但收尾处理失败：")
                }
            }

            is StreamStopped -> {
                if (!ChatTurnOps.isCurrent(session, turnId)) return
                session.turnTracker.markTurn(turnId, turnJob, TurnPhase.TERMINAL)
                stopFlag.element = true
                ChatTurnOps.recordCompletion(usageStats, session, turnId, event.stats, event.message)
                // A blank stop message keeps whatever error text was already there.
                errorMessage.element = if (event.message.isBlank()) errorMessage.element else event.message
                if (!ChatTurnOps.isCurrent(session, turnId)) return
                try {
                    session.commitTurn(turnId)
                    if (!ChatTurnOps.isCurrent(session, turnId)) return
                    val titleRevision = if (conversationId == null) {
                        null
                    } else {
                        withContext(Dispatchers.IO) { session.conversationIndex.latestRevision() }
                    }
                    if (!ChatTurnOps.isCurrent(session, turnId)) return
                    if (conversationId != null && titleRevision != null) {
                        session.conversationIndex.update(titleRevision, conversationId)
                    }
                    if (!ChatTurnOps.isCurrent(session, turnId)) return
                    // Unlike completion, a stop runs no tools, prefetch or image caching, and
                    // finishedFlag is left unset.
                    session.turnFlow.finishStopped(session, event, turnId)
                    if (!ChatTurnOps.isCurrent(session, turnId)) return
                    session.finishTurn(turnId)
                } catch (cancellation: CancellationException) {
                    throw cancellation
                } catch (error: Throwable) {
                    failTail(event.stats, error, "${event.message}；生成收尾失败：")
                }
            }
        }
    }

    /** [emit] under the name its Java resumption frame (HandleEventContinuation) re-enters. */
    suspend fun handleEvent(event: StreamEvent) = emit(event)

    /**
     * Runs after recordCompletion was already called for the turn, and records it again with the
     * failure text. With a null error message the fallback text is used in both the error and the
     * record. For example, a "disk full" error gives the fixed prefix in errorMessage followed by
     * "disk full".
     */
    private fun failTail(stats: GenerationStats, error: Throwable, completionPrefix: String) {
        errorMessage.element = "角色回复收尾失败：${error.message ?: "未知错误"}"
        ChatTurnOps.recordCompletion(usageStats, session, turnId, stats, completionPrefix + (error.message ?: "未知错误"))
    }
}
