/*
 * Implements a small HTTP/1.1 layer over raw sockets for a local loopback API, plus the
 * chat-completion and video-generation handlers that sit on it. readRequest parses the header
 * block byte by byte, applies authorization, transfer-encoding and per-route body-size rules, then
 * reads exactly Content-Length bytes. Responses go out through sendResponse or sendNoContent with
 * fixed CORS headers and Connection: close, so each connection carries one exchange. Both writers
 * first add the socket to the context's openSockets set under socketLock. sendError turns each
 * handler failure into a redacted, size-limited JSON error; the remaining helpers validate JSON
 * fields strictly through FieldFailures, map image error codes to HTTP statuses, normalize sampler
 * names and build length-framed SHA-256 hashes.
 */
package app.localapi

import android.util.Log
import app.localapi.ApiError as GenerationError
import app.importer.DownloadWorkflow
import app.inference.ChatRequest
import app.inference.GenerationParams
import app.inference.LocalChatExecutionContext
import app.inference.RuntimeStats
import app.video.VideoGenerationJob
import app.localapi.ChatCompletionBridge
import app.localapi.FieldFailures
import app.localapi.ImageStreamContext as ServerContext
import app.localapi.VideoProviderException as VideoGenerationException
import app.localapi.VideoRequestRejectedException as ServerException
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.net.Socket
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no mutable state of its own; everything shared between requests lives on the context
 * object passed into each call.
 */
object LoopbackHttp {
    /**
     * CR LF CR LF is the standard end of an HTTP header block; readRequest looks for it first.
     */
    val HEADER_TERMINATOR = byteArrayOf('\r'.code.toByte(), '\n'.code.toByte(), '\r'.code.toByte(), '\n'.code.toByte())

    /**
     * A bare LF LF is also accepted as the end of the headers, for clients that send lines ending
     * only in LF.
     */
    val LINE_TERMINATOR = byteArrayOf('\n'.code.toByte(), '\n'.code.toByte())

    /**
     * Builds a display label from a public name and an internal id. Examples: ("  My   Model ",
     * "m1") gives "My Model [m1]"; (null, "m1") gives "m1"; ("My Model [m1]", "m1") stays as it
     * is, so calling it again does not append the id twice.
     */
    @JvmStatic
    fun withInternalId(
        publicName: String?,
        internalId: String
    ): String {
        val id = internalId.trim()
        // Runs of whitespace collapse to one space before any comparison, so the endsWith check
        // below sees the cleaned name.
        val displayName = (publicName ?: "").trim().replace(
            Regex("\\s+"),
            " "
        )
        if (displayName.isBlank()) {
            return id
        }
        if (id.isBlank() ||
            displayName == id ||
            displayName.endsWith("[$id]")
        ) {
            return displayName
        }
        return "$displayName [$id]"
    }

    /**
     * Any exception thrown by Log is swallowed, so a logging call can never abort the request it
     * is reporting on.
     */
    fun logDebug(message: String) {
        runCatching {
            Log.d(
                "McaLoopbackServer",
                message
            )
        }
    }

    fun logWarning(
        message: String,
        t: Throwable?
    ) {
        // Same guard as logDebug: a failure inside Log.w is dropped instead of reaching the
        // caller.
        runCatching {
            Log.w(
                "McaLoopbackServer",
                message,
                t
            )
        }
    }

    /**
     * Returns the request line, headers and a UTF-8 body, or throws HttpRequestException carrying
     * the status line, error code and message for the caller to send. Authorization is decided
     * before any body bytes are read, so a rejected request's body is never consumed.
     */
    @Throws(IOException::class)
    fun readRequest(
        context: ServerContext,
        socket: Socket
    ): HttpRequest {
        val input = socket.getInputStream()
        val collected = ByteArrayOutputStream()
        var headerBytes = -1
        // Read byte by byte until the blank line that ends the header block.
        while (headerBytes < 0) {
            val b = input.read()
            if (b < 0) {
                break
            }
            collected.write(b)
            // The whole buffer is copied and searched again after each byte; the 65536-byte cap
            // below bounds that work.
            val sofar = collected.toByteArray()
            headerBytes = indexOfBytes(
                sofar,
                HEADER_TERMINATOR
            )
            // headerBytes becomes the offset just past the terminator. Example: "GET /
            // HTTP/1.1\r\n\r\n" finds CRLFCRLF at index 14, so headerBytes is 18, the full length
            // read.
            if (headerBytes >= 0) {
                headerBytes += HEADER_TERMINATOR.size
            } else {
                val loose = indexOfBytes(
                    sofar,
                    LINE_TERMINATOR
                )
                // The LF LF form is only tried when CRLFCRLF is absent; a normal CRLF stream never
                // has two LFs side by side, so it does not trigger early.
                headerBytes = if (loose >= 0) loose + LINE_TERMINATOR.size else -1
            }
            // The size check runs after each byte, so a stream with no terminator fails as soon as
            // 65537 bytes are held.
            if (collected.size() > 65536) {
                throw HttpRequestException(
                    "431 Request Header Fields Too Large",
                    "http_header_too_large",
                    "HTTP header exceeds 65536 bytes."
                )
            }
        }
        val allRead = collected.toByteArray()
        // If the stream ended before any terminator, everything read is treated as header and the
        // body starts empty.
        val headerLength = if (headerBytes < 0) allRead.size else headerBytes
        val headerPrefix =
            allRead.copyOfRange(
                0,
                headerLength
            )
        val headerText = headerPrefix
        // Bytes are decoded as US-ASCII and trailing CR and LF are trimmed so the split below
        // yields no empty last line; the split accepts both CRLF and LF line breaks.
        val headerString =
            String(
                headerText,
                Charsets.US_ASCII
            ).trimEnd(
                '\r',
                '\n'
            )
        val headerLines =
            headerString.split(
                Regex("\r?\n")
            )
        val requestLine = headerLines.firstOrNull() ?: ""
        val headers = LinkedHashMap<String, String>()
        val lineIterator: Iterator<String> = headerLines.drop(1).iterator()

        // Lines without a colon are skipped; names are lowercased so later lookups use lowercase
        // keys, and a repeated name keeps its last value.
        while (lineIterator.hasNext()) {
            val element = lineIterator.next()
            val parts =
                element.split(
                    ":",
                    limit = 2
                )
            if (parts.size == 2) {
                val key =
                    parts[0].trim().lowercase(Locale.ROOT)
                val value = parts[1].trim()
                headers[key] = value
            }
        }

        // Only the method and the target are used from the request line; the query string is cut
        // off before the route check.
        val requestParts =
            requestLine.split(
                " ",
                limit = 6
            )
        val method =
            (requestParts.getOrNull(0) ?: "").uppercase(Locale.ROOT)
        val rawTarget = requestParts.getOrNull(1) ?: ""
        val requestPath =
            rawTarget.substringBefore("?")
        // Authentication is skipped when the method or path is empty, or when
        // ServerContext.allowsRoute allows the method and path; otherwise isAuthorized must pass.
        if (method.isNotEmpty() &&
            requestPath.isNotEmpty() &&
            !ServerContext.allowsRoute(
                method,
                requestPath
            ) &&
            !isAuthorized(
                context,
                headers
            )
        ) {
            throw HttpRequestException(
                "401 Unauthorized",
                "unauthorized",
                "API Key 不正确或缺失。"
            )
        }
        val transferEncoding =
            (headers["transfer-encoding"] ?: "").trim()
        // Any transfer-encoding other than identity is rejected, so the body length always comes
        // from Content-Length alone.
        if (transferEncoding.isNotEmpty() &&
            !transferEncoding.equals(
                "identity",
                ignoreCase = true
            )
        ) {
            throw HttpRequestException(
                "400 Bad Request",
                "unsupported_transfer_encoding",
                "Chunked request bodies are not supported."
            )
        }
        val declaredLengthText = headers["content-length"]
        // A missing Content-Length means a zero-length body; text that is not an integer,
        // including values past Long range, is rejected with 400.
        val declaredLength =
            if (declaredLengthText != null) {
                val parsed =
                    declaredLengthText.toLongOrNull()
                        ?: throw HttpRequestException(
                            "400 Bad Request",
                            "invalid_content_length",
                            "Content-Length must be a non-negative integer."
                        )
                if (parsed < 0L) {
                    throw HttpRequestException(
                        "400 Bad Request",
                        "invalid_content_length",
                        "Content-Length must be a non-negative integer."
                    )
                }
                val normalizedRequestPath =
                    requestPath.substringBefore("?")
                // Limits by route: POST to a largeBodyPaths entry allows 67108864 bytes (64 MiB),
                // POST to a medium or other path allows 8388608 (8 MiB), and everything else
                // 1048576 (1 MiB). Example: a POST declaring 2000000 bytes to a path in none of
                // the sets gets 413.
                val maxAllowed =
                    if (method.equals(
                            "POST",
                            ignoreCase = true
                        ) &&
                        ServerContext.largeBodyPaths.contains(
                            normalizedRequestPath
                        )
                    ) {
                        67108864
                    } else if (method.equals(
                            "POST",
                            ignoreCase = true
                        ) &&
                        (
                            ServerContext.mediumBodyPaths.contains(
                                normalizedRequestPath
                            ) ||
                                ServerContext.otherBodyPaths.contains(
                                    normalizedRequestPath
                                )
                        )
                    ) {
                        8388608
                    } else {
                        1048576
                    }
                if (parsed > maxAllowed) {
                    throw HttpRequestException(
                        "413 Payload Too Large",
                        "request_body_too_large",
                        "Request body exceeds $maxAllowed bytes."
                    )
                }
                // parsed is at most 67108864 here, so toInt cannot overflow.
                parsed.toInt()
            } else {
                0
            }
        // Bytes read past the header, capped at the declared length; any surplus is dropped.
        // Because the header loop stops right at the terminator, this is normally empty.
        val preRead = allRead.copyOfRange(
            headerLength,
            allRead.size
        )
        var received = preRead.size.coerceAtMost(declaredLength)
        // The starting capacity is capped at 16384, so a large declared length does not allocate
        // its full size up front.
        val body =
            ByteArrayOutputStream(
                if (declaredLength > 16384) 16384 else declaredLength
            )
        if (received > 0) {
            body.write(
                preRead,
                0,
                received
            )
        }
        val buffer = ByteArray(16384)
        // Each read asks for no more than the bytes still owed, so nothing past the body is taken
        // off the socket; end of stream stops the loop.
        while (received < declaredLength) {
            val read =
                input.read(
                    buffer,
                    0,
                    (declaredLength - received).coerceAtMost(16384)
                )
            if (read <= 0) {
                break
            }
            body.write(
                buffer,
                0,
                read
            )
            received += read
        }
        // A body shorter than Content-Length is rejected rather than passed on truncated.
        if (received != declaredLength) {
            throw HttpRequestException(
                "400 Bad Request",
                "incomplete_request_body",
                "Request body ended before Content-Length bytes were received."
            )
        }
        // Malformed UTF-8 in the body is replaced with U+FFFD by the String decoder rather than
        // raising an error.
        return HttpRequest(
            requestLine,
            body.toByteArray().toString(Charsets.UTF_8),
            headers
        )
    }

    /**
     * Builds one assistant message item in the Responses output shape: a single output_text part
     * with an empty annotations array.
     */
    @Throws(JSONException::class)
    fun messageOutputItem(
        id: String,
        status: String,
        text: String
    ): JSONObject =
        JSONObject().put(
            "type",
            "message"
        ).put(
            "id",
            id
        ).put(
            "status",
            status
        ).put(
            "role",
            "assistant"
        ).put(
            "content",
            JSONArray().put(
                JSONObject().put(
                    "type",
                    "output_text"
                ).put(
                    "text",
                    text
                ).put(
                    "annotations",
                    JSONArray()
                )
            )
        )

    /**
     * Returns the 64-character lowercase hex SHA-256 of the UTF-8 bytes, two hex digits per byte.
     */
    @Throws(NoSuchAlgorithmException::class)
    fun sha256Hex(value: String): String =
        MessageDigest
            .getInstance("SHA-256")
            .digest(value.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    /**
     * Hashes a fixed label with the seed and step count. require throws IllegalArgumentException
     * when steps is zero or negative; the seed is printed unsigned, so -1 appears as
     * 18446744073709551615.
     */
    @Throws(NoSuchAlgorithmException::class)
    fun qualityNoiseHash(
        seed: Long,
        steps: Long
    ): String {
        require(steps > 0L)
        return sha256Hex(
            "mca-ultrafix-quality-noise-v1|seed=${seed.toULong()}|steps=$steps"
        )
    }

    /**
     * Sends a JSON error body. When retryAfterMillis is positive it adds Retry-After in whole
     * seconds rounded up, plus the exact milliseconds; zero or negative adds no retry headers.
     */
    @Throws(IOException::class, JSONException::class)
    fun sendError(
        context: ServerContext,
        socket: Socket,
        status: String,
        code: String,
        message: String,
        detailsJson: String = "{}",
        retryAfterMillis: Long = 0L
    ) {
        val headers =
            if (retryAfterMillis > 0L) {
                // Rounding example: 1500 ms gives (1500 + 999) / 1000 = 2 seconds; 1 ms gives 1
                // second.
                val retryAfterSeconds = ((retryAfterMillis + 999L) / 1000L).coerceAtLeast(1L)
                mapOf(
                    "Retry-After" to retryAfterSeconds.toString(),
                    "X-Retry-After-Ms" to retryAfterMillis.toString()
                )
            } else {
                emptyMap()
            }
        // A message that GuideStep.isPrivatePath flags is swapped for a fixed text as a whole; any
        // other message is cut to 1024 characters.
        val safeMessage =
            if (GuideStep.isPrivatePath(message)) {
                "The local runtime rejected the request; private path details were redacted."
            } else {
                message.take(1024)
            }
        sendJson(
            context,
            socket,
            errorJson(
                code,
                safeMessage,
                ConfigProvider.normalizeDetails(detailsJson)
            ).toString(),
            status,
            headers
        )
    }

    /**
     * Thin wrapper that fixes the JSON content type and defaults the status to 200 OK.
     */
    @Throws(IOException::class)
    fun sendJson(
        context: ServerContext,
        socket: Socket,
        body: String,
        status: String = "200 OK",
        extraHeaders: Map<String, String> = emptyMap()
    ) {
        sendResponse(
            context,
            socket,
            body,
            status,
            "application/json; charset=utf-8",
            extraHeaders
        )
    }

    /**
     * Writes a 204 reply with the same CORS headers as sendResponse, Content-Length 0, no
     * Content-Type and no body.
     */
    @Throws(IOException::class)
    fun sendNoContent(
        context: ServerContext,
        socket: Socket
    ) {
        val out = socket.getOutputStream()
        // The socket is registered in the shared openSockets set under socketLock before any bytes
        // go out.
        synchronized(context.socketLock) {
            context.openSockets.add(socket)
        }
        out.write("HTTP/1.1 204 No Content\r\n".toByteArray(Charsets.UTF_8))
        out.write(
            (
                "Access-Control-Allow-Origin: *\r\n" +
                    "Access-Control-Allow-Methods: GET, POST, OPTIONS\r\n" +
                    "Access-Control-Allow-Headers: Authorization, Content-Type, X-API-Key, x-api-key, Accept, Idempotency-Key, X-MCA-Request-Id\r\n" +
                    "Access-Control-Expose-Headers: Retry-After, X-Retry-After-Ms, X-MCA-Request-Id\r\n" +
                    "Access-Control-Max-Age: 86400\r\n" +
                    "Access-Control-Allow-Private-Network: true\r\n" +
                    "Access-Control-Allow-Credentials: false\r\n"
            ).toByteArray(Charsets.UTF_8)
        )
        out.write("Content-Length: 0\r\n".toByteArray(Charsets.UTF_8))
        out.write("Connection: close\r\n\r\n".toByteArray(Charsets.UTF_8))
        out.flush()
    }

    /**
     * Writes status line, content type, CORS headers, cleaned extra headers, then the body.
     * Content-Length counts UTF-8 bytes, not characters: "é" is one character but two bytes.
     */
    @Throws(IOException::class)
    fun sendResponse(
        context: ServerContext,
        socket: Socket,
        body: String,
        status: String,
        contentType: String = "text/plain; charset=utf-8",
        extraHeaders: Map<String, String> = emptyMap()
    ) {
        val bytes = body.toByteArray(Charsets.UTF_8)
        val out = socket.getOutputStream()
        synchronized(context.socketLock) {
            context.openSockets.add(socket)
        }
        out.write("HTTP/1.1 $status\r\n".toByteArray(Charsets.UTF_8))
        out.write("Content-Type: $contentType\r\n".toByteArray(Charsets.UTF_8))
        out.write(
            (
                "Access-Control-Allow-Origin: *\r\n" +
                    "Access-Control-Allow-Methods: GET, POST, OPTIONS\r\n" +
                    "Access-Control-Allow-Headers: Authorization, Content-Type, X-API-Key, x-api-key, Accept, Idempotency-Key, X-MCA-Request-Id\r\n" +
                    "Access-Control-Expose-Headers: Retry-After, X-Retry-After-Ms, X-MCA-Request-Id\r\n" +
                    "Access-Control-Max-Age: 86400\r\n" +
                    "Access-Control-Allow-Private-Network: true\r\n" +
                    "Access-Control-Allow-Credentials: false\r\n"
            ).toByteArray(Charsets.UTF_8)
        )
        // Header names keep only letters, digits and '-'; values lose CR/LF to prevent header injection.
        for ((key, headerValue) in extraHeaders) {
            // Example: a header name "X Request\r\nId" becomes "XRequestId"; a name left blank
            // after this filtering is not written at all.
            val stripped =
                buildString {
                    for (c in key) {
                        if (c.isLetterOrDigit() || c == '-') {
                            append(c)
                        }
                    }
                }
            val sanitizedValue =
                headerValue.replace(
                    "\r",
                    ""
                ).replace(
                    "\n",
                    ""
                )
            if (stripped.isNotBlank()) {
                out.write("$stripped: $sanitizedValue\r\n".toByteArray(Charsets.UTF_8))
            }
        }
        out.write("Content-Length: ${bytes.size}\r\n".toByteArray(Charsets.UTF_8))
        // Connection: close ends the exchange after this response; readRequest never handles a
        // second request on the same socket.
        out.write("Connection: close\r\n\r\n".toByteArray(Charsets.UTF_8))
        out.write(bytes)
        out.flush()
    }

    /**
     * Turns free text into a lowercase token of letters, digits, '_', '.' and '-'. Example: "
     * Worker Busy! " gives "worker_busy"; "!!!" reduces to nothing and falls back to
     * "image_generation_failed".
     */
    fun normalizeImageName(value: String): String =
        value.trim().lowercase(Locale.ROOT).replace(
            Regex("[^a-z0-9_.-]+"),
            "_"
        ).replace(
            "^_+|_+$".toRegex(),
            ""
        ).take(80)
            .ifBlank {
                "image_generation_failed"
            }

    /**
     * Builds a Responses-style object whose output starts empty. A message item is added when
     * there is text or the status is completed or failed, so an empty in-progress response has no
     * items.
     */
    @Throws(JSONException::class)
    @JvmStatic
    fun responseJson(
        id: String,
        created: Long,
        model: String,
        status: String,
        text: String,
        stats: RuntimeStats?
    ): JSONObject {
        val response =
            JSONObject().put(
                "id",
                id
            ).put(
                "object",
                "response"
            ).put(
                "created_at",
                created
            ).put(
                "status",
                status
            ).put(
                "model",
                model
            ).put(
                "output",
                JSONArray()
            )
        if (text.isNotEmpty() || status == "completed" || status == "failed") {
            response.getJSONArray("output").put(
                messageOutputItem(
                    "msg-${id.removePrefix("resp-")}",
                    status,
                    text
                )
            )
        }
        // Usage appears only when stats are given. Each count passes through positiveOrNull, and
        // the total is written as JSON null unless the sum is above zero; prompt 0 plus completion
        // 0 gives null.
        if (stats != null) {
            val completionTokens = stats.completionTokens
            val promptTokens = stats.promptTokens
            response.put(
                "usage",
                JSONObject().put(
                    "input_tokens",
                    ResponsesApiSupport.positiveOrNull(promptTokens)
                ).put(
                    "output_tokens",
                    ResponsesApiSupport.positiveOrNull(completionTokens)
                ).put(
                    "total_tokens",
                    (promptTokens + completionTokens).takeIf {
                        it > 0
                    }
                        ?: JSONObject.NULL
                )
            )
        }
        return response
    }

    /**
     * Runs one chat completion on the current coroutine. It records the chat id and Job on the
     * execution, finds a runtime, then hands the socket to a responder driven by
     * ChatCompletionBridge.
     */
    @Throws(IOException::class, JSONException::class)
    suspend fun handleChatCompletion(
        context: ServerContext,
        socket: Socket,
        request: ChatRequest,
        execution: ExecutableManifest
    ) {
        val cancellationHandle = coroutineContext[Job]
        // The Job is stored before the cancelled flag is read, so a stop already recorded on the
        // execution ends the call here as a CancellationException before any output is sent.
        execution.awaitable = cancellationHandle
        if (execution.cancelled) {
            throw CancellationException(
                "Local API request was stopped before execution."
            )
        }
        // The id is "chatcmpl-" followed by the 32 hex digits of a random UUID with its dashes
        // removed.
        val chatId = "chatcmpl-${UUID.randomUUID().toString().replace("-", "")}"
        execution.chatId = chatId
        val createdAt = ConfigProvider.timestamp()
        val executionContext = LocalChatExecutionContext(
            chatId,
            null,
            null,
            null,
            0x72,
        )
        val runtime = ConfigProvider.runtimeFor(request, executionContext)
        // With no runtime the client gets a 503 carrying the chat id in its details, and nothing
        // is streamed.
        if (runtime == null) {
            sendError(
                context,
                socket,
                "503 Service Unavailable",
                "engine_unavailable",
                "MCA engine is not attached.",
                ResponsesApiSupport.withRequestInfo(
                    chatId,
                    null
                ).toString()
            )
            return
        }
        // Unix seconds for the response payload, kept apart from createdAt, which comes from
        // ConfigProvider.timestamp.
        val createdSeconds = System.currentTimeMillis() / 1000L
        val fullText = StringBuilder()
        val reasoning = StringBuilder()
        // Mutable boxes passed to the responder, so the chunk counts and finish state it updates
        // are held in shared objects rather than copied values.
        val chunkCount = Ref.IntRef()
        val textChunkCount = Ref.IntRef()
        val finishState = Ref.IntRef()
        val responder =
            ChatCompletionResponder(
                runtime = runtime,
                chunkCount = chunkCount,
                context = context,
                socket = socket,
                requestId = chatId,
                finishState = finishState,
                fullText = fullText,
                textChunkCount = textChunkCount,
                request = request,
                createdSeconds = createdSeconds,
                execution = execution,
                reasoning = reasoning,
                createdAt = createdAt
            )
        // Suspends until the bridge and any child coroutines it starts have finished; a failure in
        // one child cancels the others, as coroutineScope does.
        coroutineScope(
            ChatCompletionBridge(
                socket = socket,
                responder = responder,
                requestId = chatId
            )
        )
    }

    /**
     * Builds the Chinese-language notice shown when a reply has no visible text. It names the
     * token count when positive and suggests a larger limit by tier: maxTokens 1024 suggests 4096,
     * 3000 suggests 8192, 6000 suggests 16384, and 8192 or more gets a phrase instead of a number.
     */
    fun emptyOutputMessage(
        stats: RuntimeStats?,
        params: GenerationParams
    ): String {
        val completionTokens = stats?.completionTokens?.takeIf { it > 0 }
        val currentLimit = params.maxTokens
        val recommendedLimit =
            when {
                currentLimit < 2048 -> "4096"
                currentLimit < 4096 -> "8192"
                currentLimit < 8192 -> "16384"
                else -> "更高的输出长度"
            }
        return buildString {
            append("模型本轮")
            completionTokens?.let {
                append("已生成 ")
                append(it)
                append(" token，")
            }
            append(
                "但没有产出可见正文。通常是思考模型把输出预算消耗在推理阶段，或思考内容被隐藏。" +
                    "当前 max_tokens/n_predict=$currentLimit；建议提高到 $recommendedLimit，" +
                    "或设置 reasoning_mode=off、hide_reasoning=true 后重试。"
            )
        }
    }

    /**
     * Delegates to ArchiveFailure.buildError so all error bodies share one shape.
     */
    @JvmStatic
    fun errorJson(
        code: String,
        message: String,
        detailsJson: String?
    ): JSONObject = ArchiveFailure.buildError(code, message, detailsJson)

    /**
     * Returns the value of the first listed name that is present and not null. optBoolean turns
     * the strings "true" and "false" into booleans and other non-boolean values into false.
     * Example: {"a": null, "b": true} with ("a", "b") gives true; with no listed name present the
     * result is null.
     */
    fun JSONObject.optBooleanField(vararg names: String): Boolean? {
        for (name in names) {
            if (!has(name) || isNull(name)) continue
            return optBoolean(name)
        }
        return null
    }

    /**
     * Maps an image-worker failure to an error code and HTTP status. The message check runs first
     * and overrides any code; after that the first matching when branch wins, so the order of
     * branches decides overlapping codes.
     */
    fun imageErrorFor(
        code: String,
        message: String
    ): GenerationError {
        // The code is normalized before matching, so "Worker Busy" is matched as "worker_busy" and
        // gets 409.
        val normalizedCode = normalizeImageName(
            code
        )
        val normalizedMessage = message
            .trim()
            .lowercase(Locale.ROOT)
        val runtimeNotCompiled =
            normalizedMessage.contains(
                "typed graph bindings"
            ) ||
                normalizedMessage.contains(
                    "qnn sdk headers"
                ) ||
                normalizedMessage.contains(
                    "sdk headers were not available"
                )
        if (runtimeNotCompiled) {
            return GenerationError(
                "image_runtime_unavailable",
                503,
                "The installed APK does not contain the typed QNN image runtime. Install a complete MCA build made with the QAIRT/QNN SDK, then retry."
            )
        }
        val status =
            when {
                normalizedCode == "worker_busy" ||
                    normalizedCode == "image_generation_busy" ||
                    normalizedCode == "image_prompt_translation_busy" ||
                    normalizedCode == "image_model_not_ready" ->
                    409

                // Any code ending in "_timeout" gets 504 before the cancel check below, so
                // "render_cancel_timeout" gives 504, not 409.
                normalizedCode == "qnn_sdxl_worker_timeout" ||
                    normalizedCode.endsWith("_timeout") ->
                    504

                normalizedCode in
                    setOf(
                        "image_worker_unavailable",
                        "worker_disconnected",
                        "image_prompt_translation_unavailable"
                    ) ->
                    503

                normalizedCode in
                    setOf(
                        "image_native_execution_contract_invalid",
                        "execution_contract_mismatch",
                        "invalid_image_worker_response",
                        "invalid_request",
                        "result_delivery_failed",
                        "image_prompt_translation_failed"
                    ) ->
                    502

                normalizedCode.startsWith(
                    "unsupported_"
                ) ||
                    normalizedCode.startsWith(
                        "lora_native_"
                    ) ||
                    normalizedCode ==
                    "execution_contract_unsupported" ||
                    normalizedCode ==
                    "prompt_weighting_execution_unsupported" ||
                    normalizedCode.startsWith(
                        "invalid_image_input"
                    ) ||
                    normalizedCode ==
                    "invalid_image_execution_profile" ||
                    normalizedCode ==
                    "invalid_image_prompt" ||
                    normalizedCode ==
                    "invalid_image_profile_prompt_language" ||
                    normalizedCode ==
                    "invalid_image_prompt_language_evidence" ||
                    normalizedCode ==
                    "image_prompt_unsupported_native_language" ||
                    normalizedCode ==
                    "image_prompt_requires_canonical_english_tags" ||
                    normalizedCode ==
                    "image_prompt_translation_input_too_large" ||
                    normalizedCode ==
                    "image_prompt_translation_input_too_complex" ||
                    normalizedCode ==
                    "image_prompt_translation_invalid" ->
                    422

                // Codes that reached no earlier branch and contain "cancel" get 409; anything left
                // after this gets 500 with the normalized code kept.
                normalizedCode.contains(
                    "cancel"
                ) ->
                    409

                else ->
                    500
            }
        return GenerationError(
            normalizedCode,
            status,
            message
        )
    }

    /**
     * Handles one video request in stages: parse the body, ask for admission, run the job, send
     * the result. Each stage that fails sends its own error and returns, so exactly one response
     * is written per call.
     */
    @Throws(IOException::class, JSONException::class)
    suspend fun handleVideoGeneration(
        context: ServerContext,
        socket: Socket,
        body: String,
        requestIdHeader: String?
    ) {
        val generation =
            try {
                VideoRequestParser.parse(
                    body
                )
            } catch (error: ServerException) {
                sendError(
                    context,
                    socket,
                    ResponsesApiSupport.statusText(error.status),
                    error.code,
                    error.message
                )
                return
            }
        val admission =
            try {
                // Any exception from the admission check, of whatever type, is reported as 503
                // rather than passed up.
                ConfigProvider.admission()
            } catch (failure: Throwable) {
                sendError(
                    context,
                    socket,
                    "503 Service Unavailable",
                    "video_control_plane_failed",
                    "The local runtime could not report video generation availability."
                )
                return
            }
        // A busy runtime gives 409 with the admission's details; a negative retry delay is raised
        // to 0, which means no retry headers are sent.
        if (admission.busy) {
            sendError(
                context,
                socket,
                status = "409 Conflict",
                code = "video_runtime_busy",
                message =
                    admission.message.ifBlank {
                        "Another local runtime operation is in progress."
                    },
                detailsJson = admission.detailsJson,
                retryAfterMillis =
                    admission.retryAfterMillis.coerceAtLeast(0L)
            )
            return
        }
        val requestId =
            requestIdHeader ?: "vid-${UUID.randomUUID()}"
        val response: String? =
            try {
                val job =
                    VideoGenerationJob(
                        requestId,
                        generation
                    )
                // The job runs inside coroutineScope with DownloadWorkflow as the block, whose
                // result is the JSON string sent back to the client.
                coroutineScope(
                    DownloadWorkflow(
                        socket = socket,
                        currentStep = job,
                        requestId = requestId
                    )
                )
            } catch (cancelled: CancellationException) {
                sendError(
                    context,
                    socket,
                    status = "409 Conflict",
                    code = "video_generation_cancelled",
                    message = cancelled.message ?: "Local video generation was cancelled."
                )
                return
            } catch (failure: VideoGenerationException) {
                sendError(
                    context,
                    socket,
                    status = ResponsesApiSupport.statusText(failure.status),
                    code = failure.code,
                    message = failure.message,
                    detailsJson = failure.detailsJson,
                    retryAfterMillis = failure.retryAfterMillis
                )
                return
            } catch (failure: Throwable) {
                sendError(
                    context,
                    socket,
                    status = "500 Internal Server Error",
                    code = "video_generation_failed",
                    message = failure.message ?: "Local video generation failed."
                )
                return
            }
        // A null result means no video runtime answered, reported as 503.
        if (response == null) {
            sendError(
                context,
                socket,
                "503 Service Unavailable",
                "video_runtime_unavailable",
                "The local video runtime is not attached."
            )
            return
        }
        // The request id is echoed in a response header so the client can link this result to its
        // request.
        sendJson(
            context,
            socket,
            response,
            extraHeaders = mapOf("X-MCA-Request-Id" to requestId)
        )
    }

    /**
     * Lowercases the name, removes spaces and turns '-' into '_', then maps known aliases to one
     * canonical name. Example: "DPM++ 2M" becomes "dpm++2m" and then "dpmpp_2m"; "Euler-Ancestral"
     * becomes "euler_ancestral" and then "euler_a". An unknown name comes back in its normalized
     * form.
     */
    fun normalizeSamplerName(raw: String): String {
        val normalized =
            raw.trim().lowercase(Locale.ROOT)
                .replace(
                    " ",
                    ""
                )
                .replace(
                    "-",
                    "_"
                )
        return when (normalized) {
            "euler" ->
                "euler"

            "euler_ancestral",
            "euler_a",
            "euler_ancestral_discrete" ->
                "euler_a"

            "ddim" ->
                "ddim"

            "pndm",
            "plms",
            "pndm_plms" ->
                "pndm"

            "dpm++2m",
            "dpmpp_2m",
            "dpmpp2m",
            "dpm_plus_plus_2m" ->
                "dpmpp_2m"

            "flow",
            "flow_match",
            "flowmatch" ->
                "flow_match"

            "lcm" ->
                "lcm"

            else ->
                normalized
        }
    }

    /**
     * Compares with a relative tolerance of 1e-6 that never drops below an absolute 1e-6. Example:
     * 1000000.0 and 1000000.5 give tolerance 1.0, so they are equal; 0.0 and 2e-6 are not. NaN or
     * an infinity on either side gives false, even infinity against itself.
     */
    fun approximatelyEqual(
        left: Double,
        right: Double
    ): Boolean {
        if (!left.isFinite() ||
            !right.isFinite()
        ) {
            return false
        }
        val tolerance =
            maxOf(
                1.0,
                maxOf(
                    abs(left),
                    abs(right)
                )
            ) * 1e-6
        return abs(left - right) <= tolerance
    }

    /**
     * An absent field gives null. A field that is present must be a non-blank JSON string; null,
     * numbers and blank text all fail with "invalid_" plus the field name. The returned text is
     * trimmed.
     */
    fun optStringField(
        root: JSONObject,
        name: String
    ): String? {
        if (!root.has(name)) return null
        if (root.isNull(name)) {
            // FieldFailures.fail never returns normally: its result stands in for a String or Long
            // in the elvis expressions and smart casts in this file.
            FieldFailures.fail(
                "invalid_$name",
                "$name must be a string when specified."
            )
        }
        val value = root.get(name) as? String ?: FieldFailures.fail(
            "invalid_$name",
            "$name must be a string when specified."
        )
        val text = value.trim()
        if (text.isEmpty()) {
            FieldFailures.fail(
                "invalid_$name",
                "$name must not be empty when specified."
            )
        }
        return text
    }

    /**
     * An absent field fails with invalid_image_execution_evidence; a field that is present but
     * wrong keeps the more specific code from optStringField.
     */
    @JvmStatic
    fun requireStringField(
        root: JSONObject,
        name: String
    ): String = optStringField(root, name) ?: FieldFailures.fail(
        "invalid_image_execution_evidence",
        "Image execution field $name is required and must be a non-empty string."
    )

    /**
     * Fails when root has any key outside allowed and lists every such key in the message; an
     * empty allowed set rejects any non-empty object.
     */
    fun requireKnownFields(
        objectName: String,
        allowed: Set<String>,
        root: JSONObject
    ) {
        val unknown =
            root.keys().asSequence().filterNot {
                allowed.contains(it)
            }.toList().toSet()
        if (unknown.isNotEmpty()) {
            FieldFailures.fail(
                "unknown_image_request_field",
                "$objectName contains unsupported field(s): ${unknown.joinToString(", ")}"
            )
        }
    }

    /**
     * Only a real JSON boolean passes; the string "true" or the number 1 is rejected.
     */
    @JvmStatic
    fun requireBooleanField(
        root: JSONObject,
        name: String
    ): Boolean {
        if (!root.has(name) || root.isNull(name) || root.get(name) !is Boolean) {
            FieldFailures.fail(
                "invalid_image_execution_evidence",
                "Image execution field $name is required and must be a boolean."
            )
        }
        return root.getBoolean(name)
    }

    /**
     * Only JSON numbers pass, so the string "1.5" is rejected; NaN and infinities are rejected
     * after conversion to Double.
     */
    fun requireDoubleField(
        root: JSONObject,
        name: String
    ): Double {
        if (!root.has(name) || root.isNull(name) || root.get(name) !is Number) {
            FieldFailures.fail(
                "invalid_image_execution_evidence",
                "Image execution field $name must be numeric."
            )
        }
        val value = root.getDouble(name)
        if (!value.isFinite()) {
            FieldFailures.fail(
                "invalid_image_execution_evidence",
                "Image execution field $name must be finite."
            )
        }
        return value
    }

    /**
     * Same checks as requireLongField with a minimum of 1, so 0 and negatives fail.
     */
    @JvmStatic
    fun requirePositiveLongField(
        root: JSONObject,
        name: String
    ): Long = requireLongField(1L, name, root)

    /**
     * Accepts integral numbers not below minimum. A Double such as 3.0 passes as 3 through
     * toExactLong, while 3.5 or a value past Long range fails.
     */
    @JvmStatic
    fun requireLongField(
        minimum: Long,
        name: String,
        root: JSONObject
    ): Long {
        if (!root.has(name) || root.isNull(name)) {
            FieldFailures.fail(
                "invalid_image_execution_evidence",
                "Image execution field $name is required."
            )
        }
        val number = root.get(name) as? Number ?: FieldFailures.fail(
            "invalid_image_execution_evidence",
            "Image execution field $name must be an integer."
        )
        val exact = number.toExactLong()
        if (exact == null || exact < minimum) {
            FieldFailures.fail(
                "invalid_image_execution_evidence",
                "Image execution field $name must be an integer no smaller than $minimum."
            )
        }
        return exact
    }

    /**
     * Requires a finite number strictly above zero; 0.0 fails.
     */
    fun requireVaeScalingFactor(root: JSONObject): Double {
        val value = requireDoubleField(root, "vaeScalingFactor")
        if (value <= 0.0) {
            FieldFailures.fail(
                "invalid_image_execution_evidence",
                "Image execution field vaeScalingFactor must be positive."
            )
        }
        return value
    }

    /**
     * Converts through the number's string form so no digits are lost. Example: 3.0 becomes "3.0"
     * and then exactly 3; 3.5 throws inside toBigIntegerExact and gives null; 1e20 parses but has
     * a bit length of 67, so it gives null; "NaN" cannot be parsed by BigDecimal, which also gives
     * null.
     */
    fun Number.toExactLong(): Long? = runCatching {
        BigDecimal(toString()).toBigIntegerExact()
            .takeIf { it.bitLength() < 64 }
            ?.toLong()
    }.getOrNull()

    /**
     * Hashes the prompt and negative prompt as two framed fields and returns lowercase hex.
     */
    @JvmStatic
    fun promptProofHash(
        prompt: String,
        negativePrompt: String?
    ): String {
        val digest = MessageDigest.getInstance("SHA-256")
        // Each value is framed as a presence byte plus a 4-byte length so concatenations cannot collide.
        fun update(value: String?) {
            if (value == null) {
                // null is written as a single 0 byte; a non-null value as 1, its byte length as a
                // 4-byte big-endian int, then the bytes. So null and "" hash differently, and
                // ("ab", null) differs from ("a", "b").
                digest.update(0)
                return
            }
            val bytes = value.toByteArray(Charsets.UTF_8)
            digest.update(1)
            digest.update(
                ByteBuffer.allocate(Int.SIZE_BYTES)
                    .putInt(
                        bytes.size
                    )
                    .array()
            )
            digest.update(bytes)
        }
        update(prompt)
        update(negativePrompt)
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    /**
     * Hashes fourteen framed fields in a fixed order, starting with a version label and the item
     * index as decimal text. Changing the order, the label or any field changes every hash it
     * produces.
     */
    @JvmStatic
    fun translationProofHash(
        itemIndex: Int,
        originalPrompt: String,
        effectivePrompt: String,
        sourceNegativePrompt: String?,
        effectiveNegativePrompt: String,
        negativePromptSource: String,
        translationPlanSha256: String,
        verificationReceiptSha256: String,
        translationPhaseSystemPromptSha256: String,
        verificationPhaseSystemPromptSha256: String,
        translatorRuntime: String,
        translatorModelSha256: String,
        promptLanguageBindingFingerprint: String
    ): String {
        val digest = MessageDigest.getInstance("SHA-256")
        fun update(value: String?) {
            if (value == null) {
                digest.update(0)
                return
            }
            val bytes = value.toByteArray(Charsets.UTF_8)
            digest.update(1)
            digest.update(
                ByteBuffer.allocate(Int.SIZE_BYTES)
                    .putInt(
                        bytes.size
                    )
                    .array()
            )
            digest.update(bytes)
        }
        update("mca-local-image-prompt-translation-proof-v4")
        update(itemIndex.toString())
        update(originalPrompt)
        update(effectivePrompt)
        update(sourceNegativePrompt)
        // The effective negative prompt is included only when its source is "USER"; for any other
        // source an empty string is framed in its place, which still counts as a present value.
        update(
            if (negativePromptSource == "USER") {
                effectiveNegativePrompt
            } else {
                ""
            }
        )
        update(negativePromptSource)
        update(translationPlanSha256)
        update(verificationReceiptSha256)
        update(translationPhaseSystemPromptSha256)
        update(verificationPhaseSystemPromptSha256)
        update(translatorRuntime)
        update(translatorModelSha256)
        update(promptLanguageBindingFingerprint)
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    /**
     * Plain nested-loop search returning the first index where needle starts, or -1. An empty
     * needle gives -1, unlike String.indexOf, which gives 0.
     */
    fun indexOfBytes(
        haystack: ByteArray,
        needle: ByteArray
    ): Int {
        if (needle.isEmpty() ||
            haystack.size < needle.size
        ) {
            return -1
        }
        for (start in 0..(haystack.size - needle.size)) {
            var matches = true
            for (offset in needle.indices) {
                if (haystack[start + offset] != needle[offset]) {
                    matches = false
                    break
                }
            }
            if (matches) {
                return start
            }
        }
        return -1
    }

    /**
     * A blank configured key admits every request. Otherwise the token from Authorization or the
     * X-API-Key header must equal the key exactly.
     */
    fun isAuthorized(
        context: ServerContext,
        headers: LinkedHashMap<String, String>
    ): Boolean {
        val expected = context.apiKey
        if (expected.isBlank()) {
            return true
        }
        val authorization = headers["authorization"].orEmpty()
        val bearer =
            if (authorization.startsWith(
                    "Bearer ",
                    ignoreCase = true
                )
            ) {
                // "Bearer" is matched in any case, and the token is whatever follows the first
                // space, trimmed: "bearer abc" gives "abc". A header without that prefix is
                // compared whole, so "Basic xyz" is compared as "Basic xyz".
                authorization.substringAfter(' ', authorization).trim()
            } else {
                authorization.trim()
            }
        val apiKey = headers["x-api-key"]?.let {
            it.trim()
        }
        return bearer == expected || apiKey == expected
    }

    /**
     * Classifies an IOException by lowercase substrings of its message; a missing or blank message
     * also counts as a disconnect.
     */
    fun isClientDisconnect(error: IOException): Boolean {
        val message =
            (
                error.message ?: ""
            ).lowercase(
                Locale.ROOT
            )
        return message.isBlank() ||
            message.contains("broken pipe") ||
            message.contains("connection reset") ||
            message.contains("connection abort") ||
            message.contains("connection closed") ||
            message.contains("socket closed") ||
            message.contains("not connected") ||
            message.contains("eof")
    }
}
