package app.localapi

import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import app.callbacks.ValueSupplier
import com.ralbetro.api.local.LocalApiControlResult
import com.ralbetro.mca.ActionDispatcher2
import com.ralbetro.mca.LOCAL_API_ROUTE_MODELS_TUNE
import com.ralbetro.mca.WorkLoadQuery
import app.agent.ui.ActionRunner
import localapi.LocalApiRegistry
import org.json.JSONObject
import workflow.McpRunCoordinator

/**
 * The local API server on one port: the state LoopbackHttp's helpers take as their context (the API
 * key, the sockets answered so far under socketLock), the single generation slot ResponsesApiSupport
 * guards with lock / accepting / activeLease, and the scope its background work runs in. Worked out
 * from LoopbackHttp, ResponsesApiSupport.preflight / releaseLease, LocalApiSmokeTest (new
 * ImageStreamContext(port, "127.0.0.1", ""), start, stop) and ContinuationTask's stream self-test.
 *
 * start() binds host:port (serveOn takes a socket already bound, the local API listener's) and answers
 * each connection with one request (every response closes the connection): requests
 * LoopbackHttp.readRequest refuses get its status and code, CORS preflights get 204, the rest go by
 * route to the handlers the view model registered (LocalApiRegistry.routes) and LoopbackHttp's.
 * A path the tree does not name takes the OpenAI-compatible one (/v1/images/generations: ProviderProtocol's path under a .../v1 Base URL, and
 * /v1/videos/generations after it); other routes are answered 404.
 */
class ImageStreamContext(
    @JvmField val port: Int,
    @JvmField val host: String,
    @JvmField val apiKey: String,
) {
    @JvmField
    val lock = Any()

    @JvmField
    @Volatile
    var accepting = false

    @JvmField
    var activeLease: GenerationLease? = null

    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmField
    val socketLock = Any()

    /** Sockets a response was written to; stop() closes those still open. */
    @JvmField
    val openSockets: MutableSet<Socket> = LinkedHashSet()

    private var serverSocket: ServerSocket? = null

    /** The loop accepting on serverSocket: the port is free again only once its accept has returned. */
    @Volatile
    private var acceptLoop: Job? = null

    @Throws(IOException::class)
    fun start() {
        serveOn(ServerSocket(port, 50, InetAddress.getByName(host)))
    }

    /** Answers the connections accepted on bound until it is closed. */
    fun serveOn(bound: ServerSocket) {
        synchronized(lock) {
            serverSocket = bound
            accepting = true
        }
        acceptLoop = scope.launch {
            while (true) {
                val socket =
                    try {
                        bound.accept()
                    } catch (closed: SocketException) {
                        break
                    }
                scope.launch { serve(socket) }
            }
        }
    }

    fun stop() {
        val bound: ServerSocket?
        val loop: Job?
        synchronized(lock) {
            accepting = false
            bound = serverSocket
            serverSocket = null
            loop = acceptLoop
            acceptLoop = null
        }
        runCatching { bound?.close() }
        // A thread blocked in accept keeps the socket listening until it returns: waited for, so that the
        // port can be bound again at once (the LAN switch rebinds it on 0.0.0.0).
        runBlocking { withTimeoutOrNull(3000L) { loop?.join() } }
        val sockets = synchronized(socketLock) { openSockets.toList().also { openSockets.clear() } }
        for (socket in sockets) {
            runCatching { socket.close() }
        }
        scope.coroutineContext.cancelChildren()
    }

    private suspend fun serve(socket: Socket) {
        try {
            val request =
                try {
                    LoopbackHttp.readRequest(this, socket)
                } catch (refused: HttpRequestException) {
                    LoopbackHttp.sendError(this, socket, refused.status, refused.code, refused.message)
                    return
                }
            val parts = request.requestLine.split(" ")
            val method = parts.getOrNull(0).orEmpty().uppercase()
            val path = parts.getOrNull(1).orEmpty().substringBefore("?")
            when {
                method == "OPTIONS" -> LoopbackHttp.sendNoContent(this, socket)
                method == "GET" && path == "/" -> LoopbackHttp.sendResponse(
                    this, socket, ImageStreamContext::class.java.getResource("web-chat.html")!!.readText(), "200 OK", "text/html; charset=utf-8",
                )
                method == "GET" && path == "/health" -> LoopbackHttp.sendJson(this, socket, JSONObject().put("status", "ok").toString())
                method == "GET" && path == "/v1/models" -> serveModels(socket)
                method == "POST" && path == "/v1/chat/completions" -> serveChatCompletion(socket, request)
                method == "POST" && path == "/v1/responses" -> serveResponses(socket, request)
                method == "POST" && path == "/v1/images/generations" -> serveImageGeneration(socket, request)
                method == "POST" && path == "/v1/videos/generations" ->
                    LoopbackHttp.handleVideoGeneration(this, socket, request.body, request.headers["x-mca-request-id"])
                path == LOCAL_API_ROUTE_MODELS_TUNE || path.startsWith("$LOCAL_API_ROUTE_MODELS_TUNE/") ->
                    serveTuning(socket, method, path.removePrefix(LOCAL_API_ROUTE_MODELS_TUNE).trim('/'), request)
                else -> LoopbackHttp.sendError(this, socket, "404 Not Found", "not_found", "No route for $method $path.")
            }
        } catch (e: IOException) {
            if (!LoopbackHttp.isClientDisconnect(e)) {
                LoopbackHttp.logWarning("Local API request failed", e)
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failing handler ends its own connection only; the server keeps accepting.
            LoopbackHttp.logWarning("Local API request failed", e)
        } finally {
            synchronized(socketLock) { openSockets.remove(socket) }
            runCatching { socket.close() }
        }
    }

    /**
     * POST /v1/chat/completions (the route LocalApiSmokeTest and ContinuationTask's stream self-test
     * call): the body read by RequestSupport.parseChatRequest over the runtime's parameters
     * (CacheEntry), then LoopbackHttp.handleChatCompletion. Unlike the Responses route, load fields
     * such as n_ctx are taken here: the stream self-test sends n_ctx and expects 200.
     */
    private suspend fun serveChatCompletion(socket: Socket, request: HttpRequest) {
        val base = CacheEntry.generationParams.b() as app.inference.GenerationParams
        when (val bound = RequestSupport.parseChatRequest(0, request.body, base)) {
            is ModelBound -> {
                val execution = ExecutableManifest()
                execution.stream = ResponsesApiSupport.wantsStream(request.body, request.headers)
                LoopbackHttp.handleChatCompletion(this, socket, bound.request, execution)
            }
            is ModelBindFailed ->
                LoopbackHttp.sendError(
                    this, socket, ResponsesApiSupport.statusText(bound.error.status), bound.error.code, bound.error.message,
                    bound.error.details ?: "{}",
                )
        }
    }

    /**
     * POST /v1/responses: the body checked and the generation slot leased (ResponsesApiSupport.parseResponsesRequest),
     * the run on the chat runtime, answered as one response object (LoopbackHttp.responseJson) or, for a stream,
     * as response.output_text.delta events (ResponseStreamHandler) closed by response.completed / response.failed;
     * the lease is handed back either way.
     */
    private suspend fun serveResponses(socket: Socket, request: HttpRequest) {
        val stream = ResponsesApiSupport.wantsStream(request.body, request.headers)
        val prepared = when (val result = ResponsesApiSupport.parseResponsesRequest(this, request.body, stream)) {
            is ReadyResponse -> result
            is Rejected -> {
                val error = result.rejection
                LoopbackHttp.sendError(this, socket, ResponsesApiSupport.statusText(error.status), error.code, error.message, error.details ?: "{}")
                return
            }
            else -> return
        }
        try {
            val responseId = "resp-" + java.util.UUID.randomUUID().toString().replace("-", "")
            val created = System.currentTimeMillis() / 1000L
            val runtime = ConfigProvider.runtimeFor(prepared.request.request, null)
            if (runtime == null) {
                LoopbackHttp.sendError(this, socket, "503 Service Unavailable", "engine_unavailable", "MCA engine is not attached.")
                return
            }
            val text = StringBuilder()
            val finished = ee.BooleanRef()
            val statsRef = ee.ObjectRef()
            val errorRef = ee.ObjectRef()
            // Deltas go to the client only in a stream.
            val writer = java.io.BufferedWriter(
                if (stream) java.io.OutputStreamWriter(socket.getOutputStream(), Charsets.UTF_8) else java.io.Writer.nullWriter(),
            )
            if (stream) {
                synchronized(socketLock) { openSockets.add(socket) }
                writer.write("HTTP/1.1 200 OK\r\nContent-Type: text/event-stream; charset=utf-8\r\nCache-Control: no-cache\r\n" +
                    "Access-Control-Allow-Origin: *\r\nConnection: close\r\n\r\n")
            }
            val handler = ResponseStreamHandler(
                finished, BundleState("msg-" + responseId.removePrefix("resp-")), responseId, ee.ObjectRef(), statsRef, text,
                StringBuilder(), errorRef, ConfigProvider.timestamp(), writer,
            )
            runtime.collect { event -> handler.a(event, null) }
            val error = errorRef.a as app.inference.ErrorReport?
            val stats = statsRef.a as app.inference.RuntimeStats?
            val status = if (error == null) "completed" else "failed"
            val body = LoopbackHttp.responseJson(responseId, created, prepared.request.model, status, text.toString(), stats)
            if (error != null) {
                body.put("error", LoopbackHttp.errorJson(ResponsesApiSupport.errorCode(error), error.message, "{}").getJSONObject("error"))
            }
            if (stream) {
                MaintenanceController.writeEvent(writer, "response.$status", JSONObject().put("type", "response.$status").put("response", body))
                writer.flush()
            } else if (error != null) {
                LoopbackHttp.sendError(
                    this, socket, ResponsesApiSupport.statusLine(error), ResponsesApiSupport.errorCode(error), error.message,
                    ResponsesApiSupport.errorJson(error, responseId, null).toString(),
                )
            } else {
                LoopbackHttp.sendJson(this, socket, body.toString())
            }
        } finally {
            ResponsesApiSupport.releaseLease(this, prepared.lease)
        }
    }

    /** GET /v1/models: the registered model list (ApiModelsTask kind 2: the chat models, then the image models). */
    private fun serveModels(socket: Socket) {
        val models = LocalApiRegistry.routes["models"] as ValueSupplier<*>?
        if (models == null) {
            LoopbackHttp.sendError(this, socket, "503 Service Unavailable", "engine_unavailable", "MCA engine is not attached.")
            return
        }
        LoopbackHttp.sendJson(this, socket, models.call() as String)
    }

    /**
     * The tuning routes under /v1/models/tune over the control plane (ConfigProvider.controlPlane, the view
     * model's tuning bundle): GET [id] the job's status (ActionDispatcher2 0; no id: the loaded model's); the
     * writes run once per Idempotency-Key through the plane's journal (LocalApiHandler 6): POST creates a job
     * (WorkLoadQuery 17), POST rollback (ActionRunner 10), POST {id}/pause|resume|cancel|apply (g0_2 body 21).
     */
    private fun serveTuning(socket: Socket, method: String, rest: String, request: HttpRequest) {
        val plane = ConfigProvider.controlPlane
        if (plane == null) {
            LoopbackHttp.sendError(this, socket, "503 Service Unavailable", "control_plane_unavailable", "The app runtime control plane is not attached.")
            return
        }
        val digest = java.security.MessageDigest.getInstance("SHA-256").digest("$method $rest\n${request.body}".toByteArray(Charsets.UTF_8))
        val idempotency = LocalApiIdempotencyContext(request.headers["idempotency-key"].orEmpty(), digest.joinToString("") { "%02x".format(it) })
        val parts = rest.split('/')
        val result: Any? = when {
            method == "GET" && parts.size == 1 -> (plane.localApiCoordinator as ActionDispatcher2).c(rest)
            method == "POST" && rest.isEmpty() -> {
                val body = try {
                    JSONObject(request.body.ifBlank { "{}" })
                } catch (e: org.json.JSONException) {
                    LoopbackHttp.sendError(this, socket, "400 Bad Request", "invalid_request", "The request body must be a JSON object.")
                    return
                }
                val create = TuningJobCreateRequest(
                    body.optString("modelId", body.optString("model")), body.optString("mode", "standard"),
                    body.optString("performancePreference").ifEmpty { null }, body.optBoolean("autoApply", false),
                )
                WorkLoadQuery(17, create, idempotency).get()
            }
            method == "POST" && rest == "rollback" -> ActionRunner(idempotency, 10).invoke()
            method == "POST" && parts.size == 2 && parts[1] in TUNING_ACTIONS -> androidx.compose.runtime.g0_2(parts[1], parts[0], idempotency, 21).b()
            else -> null
        }
        when (result) {
            is SuccessResponse -> LoopbackHttp.sendJson(this, socket, result.json, ResponsesApiSupport.statusText(result.httpStatus))
            is LocalApiControlResult.Success -> LoopbackHttp.sendJson(this, socket, result.body.toString())
            is RejectedResponse -> LoopbackHttp.sendError(
                this, socket, ResponsesApiSupport.statusText(result.httpStatus), result.code, result.message, result.detailsJson,
                result.retryAfterMs,
            )
            null -> LoopbackHttp.sendError(this, socket, "404 Not Found", "not_found", "No route for $method $LOCAL_API_ROUTE_MODELS_TUNE/$rest.")
            else -> LoopbackHttp.sendJson(this, socket, JSONObject().put("accepted", true).toString())
        }
    }

    companion object {
        private val TUNING_ACTIONS = setOf("pause", "resume", "cancel", "apply")

        /**
         * Bodies up to 64 MiB / 8 MiB (LoopbackHttp.readRequest). The tree names none of the
         * server's paths with its size class, so the sets are empty and every body takes the 1 MiB
         * limit.
         */
        @JvmField
        val largeBodyPaths: Set<String> = emptySet()

        @JvmField
        val mediumBodyPaths: Set<String> = emptySet()

        @JvmField
        val otherBodyPaths: Set<String> = emptySet()

        /**
         * The re-entry point of SuspendContinuation's saved frame (a suspend step of this server whose
         * frame keeps the server, a value and a result). Nothing in this code makes the first call of
         * that step, so a frame can only reach it without having been started, which is an error.
         */
        @JvmStatic
        fun load(owner: ImageStreamContext?, argument: Any?, frame: Any?): Any? =
            throw IllegalStateException("ImageStreamContext.load was resumed without having been started")

        /**
         * Routes answered without the API key: a CORS preflight (browsers send it without credentials, and the
         * reply carries nothing but the CORS headers) and the built-in web chat page, whose requests carry the key.
         */
        @JvmStatic
        fun allowsRoute(method: String, path: String): Boolean =
            method.equals("OPTIONS", ignoreCase = true) || (method.equals("GET", ignoreCase = true) && path == "/")
    }
}
