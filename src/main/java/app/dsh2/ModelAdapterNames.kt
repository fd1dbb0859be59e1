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
