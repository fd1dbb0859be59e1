package app.dsh2

import app.inference.RuntimeStats
import app.recovery2.PayloadHolder
import com.ralbetro.mca.ApiProtocol
import com.ralbetro.mca.CloudApiConfig
import com.ralbetro.mca.CloudModelRecord
import dsh.model.FailedEvent
import dsh.model.ModelRequest

/*
 * The names ModelAdapter.kt reads, on the classes of the tree that hold them (worked out from its body):
 * - its active-request table is PayloadHolder kind 25 (primary the lock, secondary the map by request id);
 * - a request's id / model are dsh.model.ModelRequest's callId / modelId;
 * - a prepared request is MappedToolRequest (engine request = chatRequest, offered tools = offeredToolNames),
 *   its tool strategy DiscardPopupTask (NONE / NATIVE / PROMPTED);
 * - a cloud model record's protocol / native tools / name / availability / config are CloudModelRecord's
 *   apiFormat / supportsTools / displayName / isConfigured() / toChatConfig();
 * - the token-count flags of RuntimeStats are promptTokensEstimated / completionTokensEstimated.
 */

internal val PayloadHolder.lock: Any get() = primary!!

@Suppress("UNCHECKED_CAST")
internal val PayloadHolder.entries: MutableMap<String, RequestHandle> get() = secondary as MutableMap<String, RequestHandle>

internal val ModelRequest.requestId: String get() = callId

internal val ModelRequest.model: String get() = modelId

typealias PreparedRequest = MappedToolRequest

typealias DshToolStrategy = DiscardPopupTask

internal val MappedToolRequest.engineRequest: app.inference.ChatRequest get() = chatRequest

internal val MappedToolRequest.offeredTools: List<*> get() = offeredToolNames

internal val CloudModelRecord.protocol: ApiProtocol get() = apiFormat

internal val CloudModelRecord.nativeTools: Boolean get() = supportsTools

internal val CloudModelRecord.name: String get() = displayName

internal fun CloudModelRecord.isAvailable(): Boolean = isConfigured()

internal fun CloudModelRecord.config(): CloudApiConfig = toChatConfig()

internal val RuntimeStats.promptEstimated: Boolean get() = promptTokensEstimated

internal val RuntimeStats.completionEstimated: Boolean get() = completionTokensEstimated

/** resolveModel's outcomes: refused with the failure to report, the loaded local model, or a configured cloud model. */
class Rejected(val error: FailedEvent)

class LocalModel(val spec: LocalModelSpec)

class CloudModel(val record: CloudModelRecord, val config: CloudApiConfig)

/** The outcome of the one repair generation: its parse result and the generation's stats. */
data class RepairResult(val result: ActionCallback, val stats: RuntimeStats?)

/** The prompt style a prompted request describes tools in (only JSON is asked for). */
enum class ModelStyle { JSON }

/* The parse outcomes under ModelAdapter's names: a malformed envelope's raw text, a parsed call's id / name / arguments. */

internal val MalformedEnvelope.raw: String get() = rawEnvelope

@Suppress("UNCHECKED_CAST")
internal val Calls.toolCalls: List<ParsedToolCall> get() = calls as List<ParsedToolCall>

internal val ParsedToolCall.id: String get() = callId

internal val ParsedToolCall.name: String get() = toolName

internal val ParsedToolCall.arguments: String get() = argumentsJson

/** A request-building refusal's code: SafeMessageException's first field holds the code (McpJsonCodec throws "PROTOCOL_..." there). */
internal val SafeMessageException.code: String get() = rawMessage

/* The collaborators ModelAdapter is built with (nothing in the tree builds a ModelAdapter yet). */

/** The local engine's loaded model (ModelAdapter's localEngine, r() = the model loaded now, or null). */
interface LoadedModelSource {
    fun r(): LocalModelSpec?
}

/**
 * A backend that runs engine requests (ModelAdapter's localBackend / cloudBackend): generate runs one
 * request under an id and hands each event (Chunk, Done, ErrorReport) on, answering false when the
 * backend did not admit it (busy); cancel stops the generation running under the id. The cloud one's
 * client streams a request for a cloud config (com.ralbetro.mca.CloudChatClient).
 */
interface GenerationBackend {
    val client: Any?

    suspend fun generate(request: app.inference.ChatRequest, requestId: String, onEvent: suspend (app.inference.ChatEvent) -> Unit): Boolean

    suspend fun cancel(requestId: String)
}

/** The configured cloud models: ModelAdapter's cloud store is the app's CloudApiStore. */
@Suppress("UNCHECKED_CAST")
internal fun com.ralbetro.mca.CloudApiStore.loadRecords(): List<CloudModelRecord> = loadModels() as List<CloudModelRecord>

/** The engine request's messages, typed (ChatRequest.messages is a raw Java list of ChatMessage2). */
@Suppress("UNCHECKED_CAST")
internal val app.inference.ChatRequest.chatMessages: List<app.inference.ChatMessage2> get() = messages as List<app.inference.ChatMessage2>

/** The engine request with other messages (the repair generation's), everything else kept. */
internal fun app.inference.ChatRequest.copy(messages: List<*>): app.inference.ChatRequest =
    app.inference.ChatRequest(
        messages, params, protectedMessageIds, runtimeSystemContext, persistentPrefixSystemPrompt, persistentSessionId,
        tools, toolExchanges, conversationContextRevision, persistentRoleId, persistentRoleCardVersion, persistentMemoryVersion,
        appendReasoningInstruction,
    )

/** A cloud answer's native tool calls (Done.toolCalls holds app.inference.ChatToolCall). */
@Suppress("UNCHECKED_CAST")
internal val app.inference.Done.chatToolCalls: List<app.inference.ChatToolCall> get() = toolCalls as List<app.inference.ChatToolCall>

internal val app.inference.ChatToolCall.arguments: String get() = argumentsJson

/** The request's tool definitions, typed (ModelRequest.tools is a raw Java list). */
internal val ModelRequest.toolDefinitions: List<dsh.model.ModelToolDefinition> get() = tools.filterIsInstance<dsh.model.ModelToolDefinition>()
