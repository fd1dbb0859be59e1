package mcp

import java.net.URI
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * JSON-RPC client of one MCP server over streamable HTTP. Worked out from its continuation frames (StoreContinuation:
 * connect under a mutex; KeyContinuation: initializeSession reads the result object's fields by key; ProcessContinuation:
 * request keeps the McpHttpPost and the request id; CallToolContinuation: callTool; DigestContinuation: descriptorDigest
 * keeps a seen-set and a buffer and may throw NoSuchAlgorithmException; ClientContinuation: ping; HandlerContinuation:
 * handleUnsolicitedNotification), and from McpTransport (posts and sorts replies), McpJsonCodec, McpSession,
 * McpRemoteTool, SuccessResult / ToolErrorResult, ProtocolVersions and the failure codes beside them.
 * A failure comes out as [McpCallException] carrying its McpErrorCode.
 */
class McpClient(
    val config: McpServerConfig,
    private val transport: McpTransport,
    private val codec: McpJsonCodec,
    private val bearerToken: String?,
) {
    private val lock = Mutex()
    private val nextId = AtomicLong(1L)

    /** The live session, null before connect and after the server dropped it. */
    @Volatile
    var session: McpSession? = null
        private set

    /** The tools of the last descriptorDigest, sorted by remote name. */
    @Volatile
    var tools: List<McpRemoteTool> = emptyList()
        private set

    /** Set when the server sends notifications/tools/list_changed; the next descriptorDigest clears it. */
    @Volatile
    var toolsChanged: Boolean = false
        private set

    /** A failed call: its machine-readable code, and the JSON-RPC error when the server sent one. */
    class McpCallException(val failure: McpErrorCode, val rpcError: McpRpcError? = null) :
        Exception(rpcError?.message ?: failure.code)

    /** Opens the session when none is live; returns it. */
    suspend fun connect(): McpSession = lock.withLock { session ?: initializeSession() }

    /** The initialize handshake: negotiates the protocol version, requires the tools capability, then sends initialized. */
    suspend fun initializeSession(): McpSession {
        session = null
        val params = obj(
            "protocolVersion" to StringValue(LATEST_VERSION),
            "capabilities" to obj(),
            "clientInfo" to obj("name" to StringValue(CLIENT_NAME), "version" to StringValue(CLIENT_VERSION)),
        )
        val response = request("initialize", params, false)
            ?: throw McpCallException(ProtocolFailure("mcp_initialize_no_response"))
        val fields = (response.result as? ObjectValue)?.fields
            ?: throw McpCallException(ProtocolFailure("mcp_initialize_invalid"))
        val key = (fields["protocolVersion"] as? StringValue)?.value
        if (key == null || key !in ProtocolVersions.supportedVersions) {
            throw McpCallException(UnsupportedCapabilityCode("mcp_protocol_version_unsupported"))
        }
        val capabilities = (fields["capabilities"] as? ObjectValue)?.fields
        val toolsCapability = capabilities?.get("tools") as? ObjectValue
            ?: throw McpCallException(UnsupportedCapabilityCode("mcp_tools_unsupported"))
        val listChanged = (toolsCapability.fields["listChanged"] as? BoolValue)?.value == true
        val opened = McpSession(config.serverId, origin(config.endpoint), response.sessionId, listChanged, key)
        session = opened
        request("notifications/initialized", null, true)
        return opened
    }

    /** Checks the server answers on the live session. */
    suspend fun ping() {
        connect()
        request("ping", obj(), false)
    }

    /**
     * Calls one tool: the server's content comes back as SuccessResult, a tool-reported error as ToolErrorResult and a
     * failed call as FailedValue with its code.
     */
    suspend fun callTool(name: String?, arguments: JsonValue?): CreateTaskRequest = try {
        callToolOrThrow(requireNotNull(name) { "name" }, arguments)
    } catch (e: McpCallException) {
        FailedValue(e.failure)
    }

    private suspend fun callToolOrThrow(name: String, arguments: JsonValue?): CreateTaskRequest {
        connect()
        val response = request("tools/call", obj("name" to StringValue(name), "arguments" to (arguments ?: obj())), false)
        val fields = (response?.result as? ObjectValue)?.fields
            ?: throw McpCallException(ProtocolFailure("mcp_tool_result_invalid"))
        val textBlocks = ArrayList<String>()
        val unsupported = ArrayList<String>()
        ((fields["content"] as? ArrayValue)?.items ?: emptyList<Any?>()).forEach { block ->
            val blockFields = (block as? ObjectValue)?.fields ?: return@forEach
            when (val type = (blockFields["type"] as? StringValue)?.value) {
                "text" -> (blockFields["text"] as? StringValue)?.value?.let { textBlocks.add(it) }
                else -> unsupported.add(type ?: "unknown")
            }
        }
        if ((fields["isError"] as? BoolValue)?.value == true) {
            return ToolErrorResult(if (textBlocks.isEmpty()) "The MCP tool reported an error." else textBlocks.joinToString("\n"))
        }
        val structured = fields["structuredContent"] as? ObjectValue
        return SuccessResult(structured?.let { codec.serializeMcpValue(it) }, textBlocks, unsupported)
    }

    /**
     * Lists the server's tools (following nextCursor) into [tools] and returns a SHA-256 hex digest over their names,
     * display names, descriptions, hints and schema hashes, so a changed catalog gives another digest.
     */
    suspend fun descriptorDigest(): String {
        connect()
        val seen = HashSet<String>()
        val buffer = ArrayList<McpRemoteTool>()
        var cursor: String? = null
        var index = 0
        do {
            if (++index > MAX_LIST_PAGES) throw McpCallException(SizeLimitCode("mcp_tools_too_many_pages"))
            val params = if (cursor == null) obj() else obj("cursor" to StringValue(cursor))
            val fields = (request("tools/list", params, false)?.result as? ObjectValue)?.fields
                ?: throw McpCallException(ProtocolFailure("mcp_tools_list_invalid"))
            val items = (fields["tools"] as? ArrayValue)?.items
                ?: throw McpCallException(ProtocolFailure("mcp_tools_list_invalid"))
            for (item in items) {
                val tool = remoteTool(item as? ObjectValue ?: throw McpCallException(ProtocolFailure("mcp_tool_invalid")))
                if (!seen.add(tool.remoteName)) throw McpCallException(ProtocolFailure("mcp_tool_duplicate"))
                buffer.add(tool)
                if (buffer.size > MAX_TOOLS) throw McpCallException(SizeLimitCode("mcp_tools_too_many"))
            }
            cursor = (fields["nextCursor"] as? StringValue)?.value
        } while (cursor != null)
        buffer.sortBy { it.remoteName }
        tools = buffer
        toolsChanged = false
        val digest = MessageDigest.getInstance("SHA-256")
        for (tool in buffer) {
            val line = listOf(tool.remoteName, tool.displayName, tool.description, tool.readOnlyHint, tool.destructiveHint, tool.schemaHash)
                .joinToString("\u0000") { it?.toString() ?: "" }
            digest.update(line.toByteArray(Charsets.UTF_8))
            digest.update(0x0A)
        }
        return hex(digest.digest())
    }

    /** A message the server sent besides the awaited response: notes a tool-list change and answers server requests. */
    suspend fun handleUnsolicitedNotification(message: IncomingMessage?) {
        when (message) {
            is ServerNotification -> if (message.method == "notifications/tools/list_changed") toolsChanged = true
            is ServerRequest -> {
                val reply = if (message.method == "ping") {
                    obj("jsonrpc" to StringValue("2.0"), "id" to idValue(message.id), "result" to obj())
                } else {
                    obj("jsonrpc" to StringValue("2.0"), "id" to idValue(message.id),
                        "error" to obj("code" to NumberValue("-32601"), "message" to StringValue("Method not found")))
                }
                send(post(codec.serializeMcpValue(reply)))
            }
            else -> Unit
        }
    }

    /**
     * Posts one JSON-RPC message. A notification returns null once accepted; a request returns the response whose id
     * matches, after handing every other message of an event stream to handleUnsolicitedNotification.
     */
    suspend fun request(method: String?, params: JsonValue?, notification: Boolean): McpResponse? {
        requireNotNull(method) { "method" }
        val id = if (notification) null else nextId.getAndIncrement()
        val fields = linkedMapOf<String, JsonValue>("jsonrpc" to StringValue("2.0"))
        if (id != null) fields["id"] = NumberValue(id.toString())
        fields["method"] = StringValue(method)
        if (params != null) fields["params"] = params
        val pending = post(codec.serializeMcpValue(ObjectValue(LinkedHashMap(fields))))
        val messages = when (val result = send(pending)) {
            is Failed -> {
                // The server no longer knows the session: drop it so the next connect opens a new one.
                if (result.failure is McpNotFoundCode && pending.sessionId != null) session = null
                throw McpCallException(result.failure)
            }
            is Accepted -> if (id == null) return null else throw McpCallException(ProtocolFailure("mcp_missing_response"))
            is Json -> listOf(result.body) to result.sessionId
            is EventStream -> result.events.map { it.toString() } to result.sessionId
            else -> throw McpCallException(ProtocolFailure("mcp_unexpected_result"))
        }
        if (id == null) return null
        var response: Response? = null
        for (text in messages.first) {
            val incoming = incoming(text)
            if (response == null && incoming is Response && (incoming.id as? NumberId)?.value == id) {
                response = incoming
            } else {
                handleUnsolicitedNotification(incoming)
            }
        }
        val matched = response ?: throw McpCallException(ProtocolFailure("mcp_missing_response"))
        matched.error?.let { throw McpCallException(ProtocolFailure("mcp_rpc_error"), it) }
        return McpResponse(messages.second ?: pending.sessionId, matched.result)
    }

    private fun post(body: String): McpHttpPost {
        val live = session
        return McpHttpPost(config.endpoint, body, live?.sessionId, live?.negotiatedVersion ?: LATEST_VERSION, bearerToken,
            config.allowLocalServer)
    }

    private suspend fun send(pending: McpHttpPost): PostResult = suspendCoroutineUninterceptedOrReturn { c ->
        transport.send(pending, SendFrame(c))
    }

    private fun incoming(text: String): IncomingMessage {
        val parsed = codec.parseMessage(text)
        if (parsed is FailedResult) throw McpCallException(ProtocolFailure(parsed.code))
        val fields = ((parsed as ParsedResult).value as? ObjectValue)?.fields
            ?: throw McpCallException(ProtocolFailure("mcp_message_invalid"))
        if ((fields["jsonrpc"] as? StringValue)?.value != "2.0") throw McpCallException(ProtocolFailure("mcp_message_invalid"))
        val id = when (val raw = fields["id"]) {
            is NumberValue -> raw.literal.toLongOrNull()?.let { NumberId(it) }
            is StringValue -> StringId(raw.value)
            else -> null
        }
        val method = (fields["method"] as? StringValue)?.value
        val params = fields["params"] as? JsonValue
        return when {
            method != null && id != null -> ServerRequest(id, method, params)
            method != null -> ServerNotification(method, params)
            id != null -> Response(id, fields["result"] as? JsonValue, rpcError(fields["error"]))
            else -> throw McpCallException(ProtocolFailure("mcp_message_invalid"))
        }
    }

    private fun rpcError(value: Any?): McpRpcError? {
        val fields = (value as? ObjectValue)?.fields ?: return null
        val code = (fields["code"] as? NumberValue)?.literal?.toDoubleOrNull()?.toInt() ?: 0
        val message = (fields["message"] as? StringValue)?.value ?: ""
        val data = (fields["data"] as? JsonValue)?.let { codec.serializeMcpValue(it) }
        return McpRpcError(code, message, data)
    }

    private fun remoteTool(value: ObjectValue): McpRemoteTool {
        val fields = value.fields
        val name = (fields["name"] as? StringValue)?.value
        if (name.isNullOrBlank()) throw McpCallException(ProtocolFailure("mcp_tool_invalid"))
        val annotations = (fields["annotations"] as? ObjectValue)?.fields
        val title = (fields["title"] as? StringValue)?.value ?: (annotations?.get("title") as? StringValue)?.value
        val schema = fields["inputSchema"] as? ObjectValue ?: throw McpCallException(ProtocolFailure("mcp_tool_schema_invalid"))
        val schemaJson = codec.serializeMcpValue(schema)
        return McpRemoteTool(
            config.serverId, name, title ?: name, (fields["description"] as? StringValue)?.value, schemaJson,
            hex(MessageDigest.getInstance("SHA-256").digest(schemaJson.toByteArray(Charsets.UTF_8))),
            (annotations?.get("readOnlyHint") as? BoolValue)?.value, (annotations?.get("destructiveHint") as? BoolValue)?.value,
        )
    }

    private fun idValue(id: RequestId): JsonValue = when (id) {
        is NumberId -> NumberValue(id.value.toString())
        is StringId -> StringValue(id.value)
        else -> throw IllegalArgumentException("id")
    }

    override fun toString(): String = "McpClient(serverId=${config.serverId}, session=$session)"

    private companion object {
        const val LATEST_VERSION = "2025-06-18"
        const val CLIENT_NAME = "android-mcp-client"
        const val CLIENT_VERSION = "1.0"
        const val MAX_LIST_PAGES = 32
        const val MAX_TOOLS = 512

        fun obj(vararg fields: Pair<String, JsonValue>): ObjectValue = ObjectValue(linkedMapOf(*fields))

        /** scheme://host[:port] of the endpoint. */
        fun origin(endpoint: String): String {
            val uri = URI(endpoint)
            return uri.scheme + "://" + uri.host + (if (uri.port >= 0) ":" + uri.port else "")
        }

        fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it.toInt() and 0xff) }
    }
}
