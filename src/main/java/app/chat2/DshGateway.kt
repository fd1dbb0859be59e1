package app.chat2

import app.agent.admin.AgentRuntimeHolder
import app.importer.CallRegistry
import app.work.AgentQueries
import dsh.model.GatewayEndpoint
import dsh.model.GatewayModel
import com.ralbetro.mca.AgentClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject
import app.chat4.DshGatewayLogger
import app.inference.contextGapRows
import app.inference.parseChatRequest
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.Collections
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

/**
 * Holds at most one listener at a time, and a non-null catalogState is what marks it as started.
 * start and stop are serialised by lifecycleMutex, while the listener handle, endpoint and
 * revision are written together under catalogLock.
 */
class DshGateway(
    private val runtime: AgentQueries,
    callTimeoutMillis: Long,
    private val logger: DshGatewayLogger,
) {
    /**
     * The same limits object is passed to the request reader, the chat request parser and the
     * AgentClient, so all three apply one set of bounds.
     */
    private val limits = GatewayLimits.DEFAULT
    private val lifecycleMutex = Mutex()
    private val catalogLock = Any()
    /**
     * The set is synchronized for single operations only, so code that iterates it must hold its
     * monitor, as stop does when it takes a snapshot.
     */
    private val openSockets = Collections.synchronizedSet(LinkedHashSet<Socket>())
    /**
     * Counts accepted connections. The accept loop increments it and the finally block of
     * handleConnection releases it, so it rises and falls with each socket, not with each model
     * call.
     */
    private val activeCalls = AtomicInteger(0)
    @Volatile private var listenerState: ServerHandle? = null
    @Volatile internal var catalogState: GatewayEndpoint? = null
    /**
     * Set at start and refreshed by every successful /v1/models request. /healthz reports it.
     */
    @Volatile private var catalogRevision: String = ""
    /**
     * When the registry cancels a call, for example after callTimeoutMillis, it calls back into
     * dispatchCancel to stop the backend side.
     */
    private val callRegistry = CallRegistry(callTimeoutMillis) { callId -> dispatchCancel(callId) }
    private val callDispatcher = AgentClient(runtime, limits, logger, GATEWAY_HUB_KIND)

    val isStarted: Boolean
        get() = catalogState != null

    /**
     * Failures inside the logger are swallowed, so logging can never break request handling or
     * shutdown.
     */
    fun log(level: ActionCallback, message: String) {
        runCatching { logger.log(level, message) }
    }

    /**
     * Idempotent: a second start while running returns the existing endpoint, with the same port
     * and token, instead of binding again.
     */
    suspend fun start(): GatewayEndpoint = lifecycleMutex.withLock {
        catalogState?.let { return@withLock it }
        val catalogResult = runCatching { runtime.modelCatalog.loadModels() }
        // A failed catalog load does not block startup. The revision is then the literal
        // "unavailable" until a later /v1/models call computes a real fingerprint.
        val revision = catalogResult.getOrNull()?.let { catalogFingerprint(it) } ?: "unavailable"
        catalogResult.exceptionOrNull()?.let { error ->
            log(
                ActionCallback.WARN,
                "Model catalog unavailable while starting the DSH gateway (${error::class.java.simpleName}).",
            )
        }
        val listener = ServerSocket()
        try {
            listener.reuseAddress = true
            // Port 0 lets the OS choose a free port, which is then read back from localPort. 32 is
            // the accept backlog.
            listener.bind(InetSocketAddress(LOOPBACK_ADDRESS, 0), 32)
            check(listener.inetAddress.hostAddress == "127.0.0.1") { "The DSH gateway must bind 127.0.0.1." }

            // 32 random bytes encode to 43 unpadded base64url characters, so with the 5-character
            // prefix the token is 48 characters long. A new token is made on every start.
            val tokenBytes = ByteArray(32)
            SecureRandom().nextBytes(tokenBytes)
            val token = "dshg_" + Base64.getUrlEncoder().withoutPadding().encodeToString(tokenBytes)
            // Epoch seconds. /v1/models reports this as each model's "created" value.
            val now = System.currentTimeMillis() / 1000L
            // The scope's context combines a SupervisorJob with the IO dispatcher. stop later
            // cancels and joins that Job, which ends every connection coroutine launched here.
            val scope = ih.c_2(SupervisorJob() + Dispatchers.IO)
            val endpoint = GatewayEndpoint(
                baseUrl = "http://127.0.0.1:${listener.localPort}/v1",
                bearerToken = token,
                catalogRevision = revision,
            )
            val handle = ServerHandle(listener, scope, now)
            // The endpoint is published before the accept loop launches, so isAuthorized already
            // has a token to compare when the first connection arrives.
            synchronized(catalogLock) {
                listenerState = handle
                catalogState = endpoint
                catalogRevision = revision
            }
            // Accept loop: every accepted connection is tracked and served in its own coroutine.
            val acceptJob = scope.launch {
                while (isActive) {
                    val socket = try {
                        // When stop closes the listener, accept throws an IOException and the loop
                        // ends through the break.
                        listener.accept()
                    } catch (_: IOException) {
                        break
                    }
                    // Counted and tracked before the handler launches, so stop can close this
                    // socket even if its coroutine has not started yet. releaseCallSlot in the
                    // handler's finally balances the increment.
                    activeCalls.incrementAndGet()
                    openSockets.add(socket)
                    scope.launch { handleConnection(socket, scope) }
                }
            }
            // Kept on the handle so stop can cancel the accept loop directly.
            handle.job = acceptJob
            log(ActionCallback.INFO, "Internal DSH model gateway listening on 127.0.0.1:${listener.localPort}")
            endpoint
        } catch (error: Throwable) {
            synchronized(catalogLock) {
                listenerState = null
                catalogState = null
            }
            runCatching { listener.close() }
            throw error
        }
    }

    suspend fun stop() {
        lifecycleMutex.withLock {
            val listener = synchronized(catalogLock) {
                // When nothing is running, this returns from stop altogether. withLock still
                // releases the mutex on that early return.
                val current = listenerState ?: return
                listenerState = null
                catalogState = null
                current
            }
            // In-flight calls are cancelled before their sockets are closed, so each call ends
            // with SERVER_STOP as its reason rather than as an I/O failure.
            callRegistry.cancelAll(CallEndReason.SERVER_STOP)
            runCatching { listener.serverSocket.close() }
            listener.job?.cancel()
            // The snapshot is taken under the set's monitor because connection handlers remove
            // their sockets concurrently.
            val sockets = synchronized(openSockets) { openSockets.toList() }
            sockets.forEach { socket -> runCatching { socket.close() } }
            // Bounded wait for the gateway's remaining coroutines.
            val ended = withTimeoutOrNull(2000L) {
                listener.scope.coroutineContext[Job]?.cancelAndJoin()
                true
            }
            // A null here means the 2000 ms join timed out. The listener and sockets are already
            // closed by then, so the gateway only logs a warning.
            if (ended == null) {
                log(
                    ActionCallback.WARN,
                    "DSH gateway stop did not join a stuck backend collector within 2000 ms; " +
                        "the listener and calls are already stopped.",
                )
            }
            log(ActionCallback.INFO, "Internal DSH model gateway stopped")
        }
    }

    /**
     * Called by the registry when a call is cancelled. If the backend cancel takes longer than
     * 2000 ms, only a warning is logged. Coroutine cancellation is rethrown so the caller's scope
     * can unwind, and any other error is reduced to its class name in the log.
     */
    suspend fun dispatchCancel(callId: String) {
        try {
            withTimeoutOrNull(2000L) { callDispatcher.cancelCall(callId) }
                ?: log(
                    ActionCallback.WARN,
                    "DSH gateway cancel dispatch timed out for $callId; the call stays cancelled.",
                )
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            log(
                ActionCallback.WARN,
                "DSH gateway cancel dispatch failed (${error::class.java.simpleName}).",
            )
        }
    }

    suspend fun handleConnection(
        socket: Socket,
        scope: CoroutineScope,
    ) {
        try {
            // The 15 s read timeout covers only reading the request. It is reset to 0 (no timeout)
            // afterwards, because a streamed completion may legitimately stay open much longer.
            socket.soTimeout = 15000
            socket.tcpNoDelay = true
            val request = try {
                HttpIo.readRequest(socket, limits)
            } catch (error: GatewayHttpException) {
                // A malformed or oversized request gets the status carried by the exception, and
                // the request is never routed.
                writeErrorResponse(socket, error, emptyMap())
                return
            }
            socket.soTimeout = 0
            // Authentication is checked before any route is dispatched.
            if (!isAuthorized(request)) {
                writeErrorResponse(
                    socket,
                    GatewayHttpException(401, "authentication_error", "invalid_api_key", "Missing or invalid bearer token."),
                    mapOf("WWW-Authenticate" to "Bearer"),
                )
            } else {
                routeRequest(socket, request, scope)
            }
        } catch (error: CancellationException) {
            throw error
        } catch (_: IOException) {
            // The connection closed or failed mid-exchange: nothing to answer.
        } catch (error: Throwable) {
            // Only the exception type is logged, never request data.
            log(
                ActionCallback.WARN,
                "DSH gateway request failed (${error::class.java.simpleName}).",
            )
            // A best-effort 500 reply. Writing may fail if a response was already partly sent,
            // which is why the write is wrapped in runCatching.
            runCatching {
                HttpIo.writeJsonError(
                    socket,
                    500,
                    "server_error",
                    "internal_error",
                    "The internal DSH model gateway failed to process the request.",
                    null,
                    emptyMap(),
                )
            }
        } finally {
            // Runs on every exit path, including cancellation, so each accepted socket is closed,
            // untracked and released from activeCalls exactly once.
            runCatching { socket.close() }
            openSockets.remove(socket)
            releaseCallSlot()
        }
    }

    private fun writeErrorResponse(socket: Socket, error: GatewayHttpException, headers: Map<String, String>) {
        runCatching {
            HttpIo.writeJsonError(socket, error.status, error.type, error.code, error.message, null, headers)
        }
    }

    /**
     * Example: the header "bearer dshg_abc" passes the case-insensitive prefix check, and
     * substring(7) yields "dshg_abc", which is then compared with the current endpoint's token. It
     * returns false while stopped because catalogState is null.
     */
    fun isAuthorized(request: AgentRuntimeHolder): Boolean {
        val token = catalogState?.bearerToken ?: return false
        val header = request.headers["authorization"] ?: return false
        if (!header.startsWith("Bearer ", ignoreCase = true)) return false
        val presented = header.substring(7).trim()
        // Empty values are rejected before comparing. MessageDigest.isEqual returns false for
        // arrays of different lengths.
        if (token.isEmpty() || presented.isEmpty()) return false
        // Constant-time comparison of the bearer token.
        return MessageDigest.isEqual(
            token.toByteArray(Charsets.UTF_8),
            presented.toByteArray(Charsets.UTF_8),
        )
    }

    fun releaseCallSlot() {
        // The value is floored at zero, so a release with no matching increment cannot drive the
        // counter negative.
        activeCalls.updateAndGet { current -> (current - 1).coerceAtLeast(0) }
    }

    private suspend fun routeRequest(
        socket: Socket,
        request: AgentRuntimeHolder,
        scope: CoroutineScope,
    ) {
        // Exact method and path matches are tried first. Any remaining request to a known path
        // gets 405, and everything else gets 404.
        when {
            request.method == "GET" && request.path == "/healthz" -> {
                val health = JSONObject()
                    .put("status", "ok")
                    .put("service", "mca-dsh-gateway")
                // The health count is read from the call registry under its lock, so it shows
                // registered model calls, not open connections.
                val healthCalls = synchronized(callRegistry.lock) { callRegistry.calls.size }
                HttpIo.writeJsonResponse(
                    socket,
                    200,
                    health
                        .put("active_calls", healthCalls)
                        .put("catalog_revision", catalogRevision)
                        .toString(),
                    emptyMap(),
                )
            }
            request.method == "GET" && request.path == "/v1/models" ->
                handleModelList(socket)
            request.method == "POST" && request.path == "/v1/chat/completions" ->
                handleChatCompletion(socket, request, scope)
            request.method == "POST" && request.path == "/v1/mca/calls/cancel" ->
                handleCancelRequest(socket, request)
            // Example: GET /v1/chat/completions reaches this branch and answers 405 with the
            // header "Allow: POST", taken from ROUTE_METHODS.
            request.path in ROUTE_METHODS ->
                HttpIo.writeJsonError(
                    socket,
                    405,
                    "invalid_request_error",
                    "method_not_allowed",
                    "Method ${request.method} is not allowed for ${request.path}.",
                    null,
                    mapOf("Allow" to requireNotNull(ROUTE_METHODS[request.path])),
                )
            else ->
                HttpIo.writeJsonError(
                    socket,
                    404,
                    "invalid_request_error",
                    "not_found",
                    "No such route: ${request.path}.",
                    null,
                    emptyMap(),
                )
        }
    }

    /**
     * Parses the body, reserves one of four call slots, resolves the requested model against a
     * freshly loaded catalog, and hands the call to the AgentClient for a streamed or plain
     * answer. The slot is held until that dispatch returns or throws.
     */
    suspend fun handleChatCompletion(
        socket: Socket,
        request: AgentRuntimeHolder,
        scope: CoroutineScope,
    ) {
        val result = try {
            parseChatRequest(request.body, limits)
        } catch (error: ChatRequestException) {
            // Parser exceptions are turned into a RejectedError value, so every rejection goes
            // through the same write-and-return path below.
            RejectedError(error.status, error.type, error.code, error.message, error.param)
        }
        val parsed = when (result) {
            is ChatRequestResult -> result
            is RejectedError -> {
                HttpIo.writeJsonError(socket, result.status, result.type, result.code, result.message, result.param, emptyMap())
                return
            }
            // The parse gives one of the two above; the Java classes share no sealed type.
            else -> throw IllegalStateException("unexpected chat request parse result")
        }

        // The cap on concurrent calls is checked and the call registered under the registry lock.
        val call = synchronized(callRegistry.lock) {
            // The cap is four registered calls. With four in flight, a fifth request gets null
            // here and a 429 with "Retry-After: 1".
            if (callRegistry.calls.size >= 4) {
                null
            } else {
                // Example id: "dsh:<instanceId>:7" for the seventh call of a registry. The
                // sequence is atomic, so ids stay unique within one registry.
                val callId = "dsh:${callRegistry.instanceId}:${callRegistry.sequence.incrementAndGet()}"
                // The call is created and inserted inside the same lock as the size check, so two
                // concurrent requests cannot both take the last slot.
                GatewayCall(callId) { id -> callRegistry.onCancel(id) }.also { callRegistry.calls[callId] = it }
            }
        }
        if (call == null) {
            HttpIo.writeJsonError(
                socket,
                429,
                "rate_limit_error",
                "too_many_concurrent_calls",
                "The internal DSH model gateway is already serving 4 model calls.",
                null,
                mapOf("Retry-After" to "1"),
            )
            return
        }
        // Every path after registration, including the early returns for catalog and model errors,
        // goes through the finally, so the slot is always released.
        try {
            val models = try {
                // The catalog is reloaded for every call, so models added or removed since start
                // are seen at once. A load failure answers 503 without reaching the backend.
                runtime.modelCatalog.loadModels()
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                log(
                    ActionCallback.WARN,
                    "DSH gateway catalog lookup failed before a call (${error::class.java.simpleName}).",
                )
                HttpIo.writeJsonError(
                    socket,
                    503,
                    "server_error",
                    "catalog_unavailable",
                    "The MCA model catalog is currently unavailable.",
                    null,
                    emptyMap(),
                )
                return
            }
            // Only an exact id match selects a model. An unknown id answers 404 and names "model"
            // as the offending parameter.
            val model = models.firstOrNull { it.id == parsed.request.modelId }
            if (model == null) {
                HttpIo.writeJsonError(
                    socket,
                    404,
                    "invalid_request_error",
                    "model_not_found",
                    "Model '${parsed.request.modelId}' is not in the current MCA model catalog.",
                    "model",
                    emptyMap(),
                )
                return
            }
            parsed.request.tools.isEmpty()
            // The registry's call id is copied into the request, which ties backend work to the id
            // used by the cancel route and by dispatchCancel.
            val modelRequest = parsed.request.copy(callId = call.id)
            if (modelRequest.stream) {
                // The dispatch runs inside a scope of this handler, so the finally below runs only
                // after the AgentClient call has returned or thrown.
                coroutineScope {
                    callDispatcher.streamCompletion(socket, modelRequest, call, scope, parsed.includeUsage)
                }
            } else {
                coroutineScope {
                    callDispatcher.complete(socket, call, modelRequest, scope)
                }
            }
        } finally {
            callRegistry.release(call)
        }
    }

    suspend fun handleCancelRequest(socket: Socket, request: AgentRuntimeHolder) {
        // Example: the body {"call_id":" dsh:a:3 "} yields "dsh:a:3". A non-object body, invalid
        // JSON or a non-string call_id all become null, which leads to the 400 below.
        val callId = (request.body.trim().takeIf { it.startsWith("{") }
            ?.let { runCatching { JSONObject(it) }.getOrNull() }
            ?.opt("call_id") as? String)?.trim()
        if (callId.isNullOrEmpty()) {
            HttpIo.writeJsonError(
                socket,
                400,
                "invalid_request_error",
                "invalid_request",
                "The cancellation body must be a JSON object with a non-empty 'call_id'.",
                "call_id",
                emptyMap(),
            )
            return
        }
        // Returns false when no registered call has this id, for example because it already
        // finished. That case answers 404.
        val found = callRegistry.cancel(callId, CallEndReason.EXPLICIT_REQUEST)
        if (!found) {
            HttpIo.writeJsonError(
                socket,
                404,
                "invalid_request_error",
                "call_not_found",
                "No in-flight gateway call with that id.",
                null,
                emptyMap(),
            )
            return
        }
        HttpIo.writeJsonResponse(
            socket,
            200,
            JSONObject()
                .put("call_id", callId)
                .put("cancelled", true)
                .toString(),
            emptyMap(),
        )
    }

    suspend fun handleModelList(socket: Socket) {
        val models = try {
            runtime.modelCatalog.loadModels()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            log(ActionCallback.WARN, "DSH gateway catalog request failed (${error::class.java.simpleName}).")
            HttpIo.writeJsonError(
                socket,
                503,
                "server_error",
                "catalog_unavailable",
                "The MCA model catalog is currently unavailable.",
                null,
                emptyMap(),
            )
            return
        }
        // Each successful listing refreshes the revision. The endpoint copy is replaced only when
        // the fingerprint actually changed.
        val revision = catalogFingerprint(models)
        catalogRevision = revision
        synchronized(catalogLock) {
            catalogState?.takeIf { it.catalogRevision != revision }?.let { current ->
                catalogState = current.copy(catalogRevision = revision)
            }
        }
        // Rows without a context window are reported in the log.
        val gapRows = contextGapRows(models)
        val gapSummary = if (gapRows.isEmpty()) {
            null
        } else {
            // Example: with six gap rows, the log shows the first four ids joined by commas,
            // followed by " (+2 more)".
            val shown = gapRows.take(4).joinToString(",") { it.id }
            val more = if (gapRows.size > 4) " (+${gapRows.size - 4} more)" else ""
            "${gapRows.size} model row(s) without contextWindow: $shown$more" +
                "; official compaction fails closed for them"
        }
        if (gapSummary != null) {
            log(ActionCallback.WARN, "DSH model catalog: $gapSummary")
        }
        val handle = listenerState
        // Every row shares the listener's start time as "created". If the gateway is not running,
        // the current time is used instead.
        val startedAt = handle?.createdAt ?: System.currentTimeMillis() / 1000L
        val data = JSONArray()
        for (model in models) {
            val toolProtocol = model.toolProtocol
            val maxOutputTokens = model.maxOutputTokens
            val contextWindow = model.contextWindow
            val displayName = model.displayName
            val nativeToolCalling = model.nativeToolCalling
            val id = model.id
            // Example: a toolProtocol of " xml " gives the label "xml". If it is blank and native
            // tool calling is off, the label is "prompt-compat". If it is blank and native calling
            // is on, there is no label.
            val protocolLabel = if (!toolProtocol.isNullOrBlank()) {
                toolProtocol.trim()
            } else if (!nativeToolCalling) {
                "prompt-compat"
            } else null
            // Only models without native tool calling carry the label in their shown name, for
            // example "Name [prompt-compat]". Native models keep their plain display name even
            // when they have a label.
            val rowDisplayName = if (!nativeToolCalling && protocolLabel != null) {
                "$displayName [$protocolLabel]"
            } else {
                displayName
            }
            val row = JSONObject()
                .put("id", id)
                .put("object", "model")
                .put("created", startedAt)
                .put("owned_by", "mca")
                .put("name", rowDisplayName)
                .put("display_name", rowDisplayName)
                .put("mca_display_name", displayName)
                .put("supports_tools", true)
                .put("native_tool_calling", nativeToolCalling)
            // Zero, negative or missing limits are left out of the top-level row, and in the
            // nested objects below they are reported as JSON null.
            if (contextWindow != null && contextWindow > 0) {
                row.put("context_window", contextWindow)
                row.put("context_length", contextWindow)
            }
            if (maxOutputTokens != null && maxOutputTokens > 0) {
                row.put("max_output_tokens", maxOutputTokens)
                row.put("max_tokens", maxOutputTokens)
            }
            if (protocolLabel != null) {
                row.put("tool_protocol_label", protocolLabel)
            }
            // The backend comes from the id prefix. Example: "mca-local:foo" maps to MCA_LOCAL,
            // reported as "mca_local". Ids with neither prefix fall to the third domain.
            val executionDomain = when {
                id.startsWith("mca-local:") -> ActionSpec.MCA_LOCAL
                id.startsWith("mca-cloud:") -> ActionSpec.MCA_CLOUD
                else -> ActionSpec.DEEPSEEK_ACCOUNT
            }
            val positiveContextWindow = contextWindow?.takeIf { it > 0 }
            val positiveMaxOutputTokens = maxOutputTokens?.takeIf { it > 0 }
            // The tool_choice modes are lowercased and sorted, so every row lists
            // ["auto","none","required"] in that order.
            row.put(
                "mca_capabilities",
                JSONObject()
                    .put("backend", executionDomain.name.lowercase(Locale.ROOT))
                    .put("native_tools", nativeToolCalling)
                    .put("prompted_tools", !nativeToolCalling)
                    .put(
                        "tool_choice",
                        JSONArray(
                            setOf(ToolChoiceMode.NONE, ToolChoiceMode.AUTO, ToolChoiceMode.REQUIRED)
                                .map { it.name.lowercase(Locale.ROOT) }
                                .sorted(),
                        ),
                    )
                    .put("vision", "not_declared")
                    .put("reasoning", "not_declared")
                    .put("parallel_tool_calls", false)
                    .put("context_window", positiveContextWindow ?: JSONObject.NULL)
                    .put("max_output_tokens", positiveMaxOutputTokens ?: JSONObject.NULL),
            )
            // Compaction is marked ready only when a positive context window exists. Otherwise the
            // gap is named no_context_window.
            val compactionReady = (positiveContextWindow ?: 0) > 0
            row.put(
                "mca_context",
                JSONObject()
                    .put("context_window", positiveContextWindow ?: JSONObject.NULL)
                    .put("max_output_tokens", positiveMaxOutputTokens ?: JSONObject.NULL)
                    .put("compaction_ready", compactionReady)
                    .put(
                        "gap",
                        if (compactionReady) JSONObject.NULL else ContextCapacityGap.NO_CONTEXT_WINDOW.name.lowercase(Locale.ROOT),
                    ),
            )
            data.put(row)
        }
        val response = JSONObject()
            .put("object", "list")
            .put("data", data)
            .put("mca_catalog_revision", revision)
        // The warning list keeps only gap rows whose context window is missing or not positive,
        // one message per model id.
        val warnings = contextGapRows(models).mapNotNull { gapRow ->
            if ((gapRow.contextWindow ?: 0) > 0) {
                null
            } else {
                "model ${gapRow.id}: no contextWindow; official compaction fails closed for this row"
            }
        }
        val body = response
            .put("mca_context_warnings", JSONArray(warnings))
            .toString()
        HttpIo.writeJsonResponse(socket, 200, body, emptyMap())
    }

    // Short hex fingerprint (first 8 bytes of SHA-256) over the catalog rows.
    private fun catalogFingerprint(models: List<GatewayModel>): String {
        // One line per model, fields joined by "|", in catalog order. Any change to a field or to
        // the order yields a different fingerprint.
        val canonical = models.joinToString("\n") { model ->
            "${model.id}|${model.displayName}|${model.contextWindow}|${model.maxOutputTokens}|" +
                "${model.nativeToolCalling}|${model.toolProtocol}"
        }
        val digest = MessageDigest.getInstance("SHA-256").digest(canonical.toByteArray(Charsets.UTF_8))
        val builder = StringBuilder()
        // The first 8 digest bytes give 16 hex characters. Masking with 0xff turns a byte of -1
        // into "ff", and padStart turns 10 into "0a".
        for (byte in digest.take(8)) {
            builder.append((byte.toInt() and 0xff).toString(16).padStart(2, '0'))
        }
        return builder.toString()
    }

    companion object {
        /**
         * getByAddress builds the address from the literal bytes without a name lookup. start then
         * checks that the bound address really is 127.0.0.1.
         */
        private val LOOPBACK_ADDRESS: InetAddress =
            InetAddress.getByAddress("127.0.0.1", byteArrayOf(127, 0, 0, 1))

        // Known routes and the single method each accepts.
        private val ROUTE_METHODS = linkedMapOf(
            "/healthz" to "GET",
            "/v1/models" to "GET",
            "/v1/chat/completions" to "POST",
            "/v1/mca/calls/cancel" to "POST",
        )
    }
}
