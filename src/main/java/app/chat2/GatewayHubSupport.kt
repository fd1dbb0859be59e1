package app.chat2

import agent.awaitJavaFrame
import app.agent.admin.AgentRuntimeHolder
import app.work.AgentQueries
import com.ralbetro.mca.CoroutineTask
import dsh.model.GatewayEndpoint
import dsh.model.GatewayModel
import dsh.model.ModelRequest
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/*
 * The names DshGateway gives the gateway's parts, on the classes that carry them (worked out from
 * HttpIo.readRequest, ServerHandle, CallSession, McaServiceHub's gateway members and app.chat4's
 * DshGateway, which reads the model catalog through the backend's runRequest).
 */

/** One parsed HTTP request: HttpIo.readRequest's AgentRuntimeHolder kind 15 (method, path, headers, body). */
internal val AgentRuntimeHolder.method: String
    get() = primary as String

internal val AgentRuntimeHolder.path: String
    get() = secondary as String

@Suppress("UNCHECKED_CAST")
internal val AgentRuntimeHolder.headers: Map<String, String>
    get() = tertiary as Map<String, String>

internal val AgentRuntimeHolder.body: String
    get() = quaternary as String

/** The accept loop's job, kept in the handle's activeJob. */
internal var ServerHandle.job: Job?
    get() = activeJob
    set(value) {
        activeJob = value?.let { dh.x1_2(it) }
    }

/** When the listener started, in epoch seconds (the handle's third value, reported as each model's "created"). */
internal val ServerHandle.createdAt: Long
    get() = timeoutMillis

/** The registry id of a gateway call. */
internal val CallSession.id: String
    get() = callId

/**
 * A gateway call registered under [callId]; cancelling it hands the id to [onCancel] (through
 * CoroutineTask case 12, which calls its function with the referenced value).
 */
internal fun GatewayCall(callId: String, onCancel: suspend (String) -> Unit): CallSession {
    val ref = Ref.ObjectRef<String>()
    ref.element = callId
    val handler: suspend (Any?) -> Any? = { id -> onCancel(id as String) }
    return CallSession(callId, CoroutineTask(12, ref, handler))
}

/** The gateway hub's kind: McaServiceHub(runtime, limits, logger, kind) keeps them as primary, secondary and tertiary. */
internal const val GATEWAY_HUB_KIND = 13

/** The OpenAI tool_choice modes the gateway advertises. */
typealias ToolChoiceMode = dsh.model.ToolChoice

/** Why a catalog row cannot be compacted (no context window). */
typealias ContextCapacityGap = app.mcp.config.ContextWindowReason

/** A chat request the gateway refuses: always a 400 invalid_request_error. */
typealias ChatRequestException = InvalidRequestException

internal val InvalidRequestException.status: Int
    get() = httpStatus

internal fun ModelRequest.copy(callId: String = this.callId): ModelRequest =
    ModelRequest(callId, modelId, messages, tools, toolChoice, temperature, maxTokens, stream)

internal fun GatewayEndpoint.copy(catalogRevision: String? = this.catalogRevision): GatewayEndpoint =
    GatewayEndpoint.withCatalogRevision(this, catalogRevision)

/** The model catalog the gateway serves: the backend's model list (the rows app.chat4.DshGateway reads). */
internal class GatewayModelCatalog(private val queries: AgentQueries) {
    @Suppress("UNCHECKED_CAST")
    suspend fun loadModels(): List<GatewayModel> =
        awaitJavaFrame { (queries.backend as ChatBackend).runRequest(it) } as List<GatewayModel>
}

internal val AgentQueries.modelCatalog: GatewayModelCatalog
    get() = GatewayModelCatalog(this)

/** GatewayModel's tool protocol label under the name the catalog listing reads. */
internal val GatewayModel.toolProtocol: String?
    get() = toolProtocolLabel

/*
 * The gateway hub's call members under the names DshGateway calls them (the hub is McaServiceHub
 * built as (runtime, limits, logger, GATEWAY_HUB_KIND)).
 */

/** Tells the backend to stop the model call [callId] (the DSH model adapter's cancel). */
internal suspend fun com.ralbetro.mca.McaServiceHub.cancelCall(callId: String) {
    val backend = (primary as AgentQueries).backend
    if (backend is app.dsh2.ModelAdapter) {
        backend.cancel(callId)
    }
}

/** Answers a streaming chat completion over SSE (ChatStreamJob). */
internal suspend fun com.ralbetro.mca.McaServiceHub.streamCompletion(
    socket: java.net.Socket,
    request: ModelRequest,
    call: CallSession,
    scope: kotlinx.coroutines.CoroutineScope,
    includeUsage: Boolean,
) {
    kotlinx.coroutines.coroutineScope {
        ChatStreamJob(socket, request, call, this@streamCompletion, scope, includeUsage).run(this)
    }
}

/** Answers a non-streaming chat completion with one JSON body (ClientRequestHandler.handleSocket). */
internal suspend fun com.ralbetro.mca.McaServiceHub.complete(
    socket: java.net.Socket,
    call: CallSession,
    request: ModelRequest,
    scope: kotlinx.coroutines.CoroutineScope,
) {
    val hub = this
    with(com.ralbetro.mca.ClientRequestHandler()) {
        kotlinx.coroutines.coroutineScope {
            handleSocket(hub, call, socket, request, scope)
        }
    }
}

/** A refused HTTP exchange's parts under the names the gateway's error response reads. */
internal val GatewayHttpException.status: Int
    get() = statusCode

internal val GatewayHttpException.type: String
    get() = errorType

internal val GatewayHttpException.code: String
    get() = errorCode
