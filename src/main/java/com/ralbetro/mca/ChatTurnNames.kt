/*
 * The names ChatTurnHandler (the collector of one chat turn's local stream events) uses, worked out
 * from ChatTurnHandler and the classes beside it:
 * - its stream events are app.inference's ChatEvent cases (Phase, Chunk, Persist, Done, ErrorReport),
 *   its GenerationStats is RuntimeStats (import aliases in ChatTurnHandler);
 * - its StatsReporter is app.importer.CaptureConsentManager in the chat-run role (hub, revision,
 *   writer): postEvent drops updates of a stale revision, the same guard the throttle reads here;
 *   StatsChange / ValueChange / StatsListChange are the GenerationExecutionFields transforms
 *   ImageActionHandler kind 0 (phase, token progress, stats), app.bridge2.StateTransform kinds 1/2
 *   (persist progress, runtime stats) and app.importer.StateTransform kind 0 (logs);
 * - the parser is app.dsh2.ToolCallStreamParser: Calls / NoCalls are its ToolCallsParsed / TextParsed.
 * The send pipeline that builds the handler is not in the tree, so the session it streams into is
 * the contract below (ChatTurnSession): only the members the handler calls.
 */
package com.ralbetro.mca

import app.importer.CaptureConsentManager
import app.inference.ChatToolCall
import app.inference.Done
import app.inference.RuntimeStats
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/** The chat session a turn streams into, as ChatTurnHandler uses it. */
interface ChatTurnSession {
    /** Whether [turnId] is still the session's current turn; events of a superseded turn are dropped. */
    fun isCurrent(turnId: Long): Boolean

    /** Appends visible text, reasoning text and reasoning time to the reply of [turnId]. */
    fun appendDelta(text: String, reasoning: String = "", reasoningMs: Long = 0L, turnId: Long? = null)

    val statsHistory: StatsHistory
    val turnTracker: TurnTracker

    /** Web images found for a turn, waiting to be cached when the turn finishes. */
    val pageImages: MutableMap<Long, PageImages>
    val imageSearchCache: ImageSearchCache

    /** File summaries sent with a turn, dropped when the turn finishes. */
    val sendFileSummaries: MutableMap<Long, Any?>
    val conversationIndex: ConversationIndex
    val turnFlow: TurnFlow

    /** Writes the finished reply of [turnId] to the conversation. */
    suspend fun commitTurn(turnId: Long)

    /** Hands the final event's native tool calls on; true when they take the turn over. */
    suspend fun runToolCalls(
        event: Done,
        toolDefinitions: List<*>,
        eventSink: ToolEventSink,
        toolConfig: BackendConfig,
        stepBuffer: Ref.ObjectRef<Any?>,
        stepStatus: Ref.ObjectRef<Any?>,
        streamContext: StreamContext,
        taskState: Ref.ObjectRef<ToolTask?>,
    ): Boolean

    /** Runs tool calls written as prompted blocks with the on-device tools (time, arithmetic, dice). */
    suspend fun runLocalTools(calls: List<ChatToolCall>): List<ChatLocalToolResult>

    /** Ends [turnId]: the session stops streaming into it. */
    fun finishTurn(turnId: Long)

    /** The local runtime's log lines after a turn (read only for a LOCAL backend). */
    suspend fun collectLocalStats(): List<*>?
}

/** The runtime stats of the session's finished turns. */
interface StatsHistory {
    fun record(stats: RuntimeStats)
}

/** Where the session keeps each turn's job and phase. */
interface TurnTracker {
    fun markTurn(turnId: Long, job: Job, phase: TurnPhase)
}

enum class TurnPhase { TERMINAL }

/** The image URLs read from web pages during a turn. */
typealias PageImages = List<String>

interface ImageSearchCache {
    fun store(query: String?, images: PageImages, turnId: Long)
}

/** The conversation list's titles: the latest revision, then the title update for one conversation. */
interface ConversationIndex {
    fun latestRevision(): Long?
    fun update(revision: Long, conversationId: String)
}

/** The steps after a turn: prefetching the next prompt, the next tool round, a stopped turn's end. */
interface TurnFlow {
    fun prefetchNextPrompt(
        session: ChatTurnSession,
        messages: List<*>,
        tools: List<*>,
        params: Any?,
        turnId: Long,
        toolConfig: BackendConfig,
        promptConfig: PromptConfig,
        systemPrompt: String,
        chatHistory: HistoryState,
        statsReporter: CaptureConsentManager,
    )

    fun scheduleToolRound(
        session: ChatTurnSession,
        toolCalls: List<*>,
        streamOutput: Boolean,
        outputHistory: HistoryState,
        toolConfig: BackendConfig,
        toolDefinitions: List<*>,
        runMode: ChatBackend,
        eventSink: ToolEventSink,
        task: ToolTask?,
        turnId: Long,
    )

    fun finishStopped(session: ChatTurnSession, event: app.inference.ErrorReport, turnId: Long)
}

/** The backend a turn runs on. */
interface BackendConfig {
    val mode: ChatBackend
}

/** The prompt settings of a turn (handed on to the next prompt's prefetch). */
interface PromptConfig

/** A conversation history a turn reads or writes (handed on to the flow steps). */
interface HistoryState

/** Where tool-call events of a turn go. */
interface ToolEventSink

/** The tool task a turn's tool calls run in. */
interface ToolTask

/** The stream a turn's tool steps report into. */
interface StreamContext

/** The web search part of a turn: the last query it ran. */
class WebSearchTurn(@JvmField var lastQuery: WebSearchQuery? = null)

data class WebSearchQuery(val text: String)

/** One completion of a turn: its stats and the stop reason (null when the turn completed). */
data class TurnCompletion(val turnId: Long, val stats: RuntimeStats, val reason: String?)

/** The usage a chat run collects: the latest stats while streaming, then each completion. */
class UsageStats {
    @Volatile
    var latestStats: RuntimeStats? = null
    val completions: MutableList<TurnCompletion> = ArrayList()
}

/** What the tool-call parser left at the end of a reply. */
sealed interface ToolCallChunk

/** Complete prompted tool calls. */
data class ToolCallBatch(val calls: List<ChatToolCall>) : ToolCallChunk

/** Text the parser held back while checking for a tool-call block. */
data class PendingText(val contentDelta: String) : ToolCallChunk

object NoToolCall : ToolCallChunk

object ToolCallMarkup {
    /** Where the first prompted tool-call block starts in [text], or -1 (ToolCallStreamParser's opening tag). */
    fun findStart(text: String): Int = text.indexOf("<tool_call>")
}

/** The turn helpers ChatTurnHandler calls on CacheOps (import alias there). */
object ChatTurnOps {
    fun isCurrent(session: ChatTurnSession, turnId: Long): Boolean = session.isCurrent(turnId)

    /** Records a completion of [turnId] (reason null for a completed turn) in the run's usage. */
    fun recordCompletion(usage: UsageStats, session: ChatTurnSession, turnId: Long, stats: RuntimeStats, reason: String?) {
        usage.latestStats = stats
        synchronized(usage.completions) {
            usage.completions.add(TurnCompletion(turnId, stats, reason))
        }
    }
}

/** The chat-run hub whose revision the reporter's updates are checked against. */
internal val CaptureConsentManager.tracker: McaServiceHub get() = nanoTime as McaServiceHub

/** The revision the reporter posts for. */
internal val CaptureConsentManager.turnKey: Long get() = consentTimeoutMillis

internal fun McaServiceHub.isTracking(revision: Long): Boolean = isCurrent(revision)

/** The reporter's clock (the supplier held in its state slot). */
internal fun CaptureConsentManager.clock(): Long = ((state as () -> Any?).invoke() as Number).toLong()

/** When the reporter last posted streaming progress (kept in its status slot, unused in this role). */
internal var CaptureConsentManager.lastProgressAt: Long?
    get() = status as Long?
    set(value) {
        status = value
    }
