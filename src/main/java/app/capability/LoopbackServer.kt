package app.capability

import access.capability.CapabilityToken
import app.agent2.OutboxStore
import android.util.Log
import app.browser.ContentProvider
import app.chat.DispatchFunction
import com.ralbetro.mca.McaServiceHub
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.Collections

internal class LoopbackServer(
    private val authority: OutboxStore,
    private val requestHandler: LeaseBundle,
    private val ledger: McaServiceHub,
    private val throttle: RateLimiter,
    private val settings: CapabilityServerOptions,
    private val budgetFor: (Any?) -> Any? = DispatchFunction(throttle, 6),
    private val requestProcessor: LeaseManager,
) {
    private val timeoutMillis = 15_000L
    private val context: () -> Long = { MillisClockAlt.INSTANCE.b() as Long }
    private val log: (String) -> Unit = { message -> Log.i("LoopbackServer", message) }
    private val lock = Any()
    /**
     * Single calls are synchronized, but iteration needs the set's own monitor, which stop takes
     * before closing the remaining sockets.
     */
    internal val activeConnections: MutableSet<Socket> = Collections.synchronizedSet(mutableSetOf<Socket>())

    /**
     * Changed only under lock and only forward, so a stopped server cannot be started again.
     */
    private var state = DialogHost.NEW
    private var serverSocket: ServerSocket? = null
    private var serverJob: CoroutineScope? = null
    private var acceptJob: Job? = null
    private var serverContext: CompletableJob? = null
    private var binding: CapabilityLoopbackBinding? = null

    fun start(): CapabilityLoopbackBinding {
        // This local state shadows the lifecycle field: it is the authority's current generation,
        // read under authority.store, and its generation and token go into the binding; with none,
        // start throws.
        val state = synchronized(authority.store) { authority.executor as ContentProvider? } ?: throw IllegalStateException(
            "capability authority has no active generation",
        )

        synchronized(lock) {
            check(this.state == DialogHost.NEW) { "capability loopback server can only be started once" }

            val options = settings
            val socket = ServerSocket()
            // reuseAddress must be set before bind to take effect, and a socket that fails to bind
            // is closed before the error is rethrown. With bindPort 0 the system picks a free
            // port, which is why the binding reports socket.localPort.
            try {
                socket.reuseAddress = true
                socket.bind(InetSocketAddress(InetAddress.getByName("127.0.0.1"), options.bindPort), 16)
            } catch (error: Throwable) {
                runCatching { socket.close() }
                throw error
            }

            // A SupervisorJob keeps one failing connection coroutine from cancelling the others;
            // stop cancels and joins it last.
            val accepted = SupervisorJob()
            val handlerScope = CoroutineScope(accepted + Dispatchers.IO)
            val booleanValue = CapabilityHandler2(
                authority = authority,
                registry = requestHandler,
                ledger = ledger,
                throttle = throttle,
                timeoutMillis = timeoutMillis,
                clock = context,
                budgetFor = { name -> budgetFor(name) as RateLimiter },
                pauseGate = requestProcessor,
            )
            val binding = CapabilityLoopbackBinding(
                socket.localPort,
                state.generation,
                state.token as CapabilityToken,
            )

            // Everything is stored inside the same lock before state becomes RUNNING, so stop
            // never sees RUNNING with missing parts.
            this.serverSocket = socket
            this.serverJob = handlerScope
            this.serverContext = accepted
            this.acceptJob = handlerScope.launch {
                acceptConnections(socket, booleanValue, handlerScope)
            }
            this.binding = binding
            this.state = DialogHost.RUNNING

            log(
                "capability loopback server started port=" +
                    binding.port +
                    " generation=" +
                    binding.generation,
            )
            return binding
        }
    }

    /**
     * Returns false and does nothing unless the server is RUNNING. References are copied and state
     * is set under lock. Teardown runs outside the lock because cancelAndJoin suspends, and Kotlin
     * does not allow a suspension point inside synchronized.
     */
    suspend fun stop(): Boolean {
        val closeTarget: ServerSocket?
        val gateway: CoroutineScope?
        val awaitTarget: Job?
        val bgScope: CompletableJob?

        synchronized(lock) {
            if (state != DialogHost.RUNNING) {
                return false
            }
            closeTarget = serverSocket
            gateway = serverJob
            awaitTarget = acceptJob
            bgScope = serverContext
            state = DialogHost.STOPPED
            binding = null
        }

        // Closing the server socket makes a blocked accept throw, so no new connections arrive
        // during the drain.
        closeTarget?.let { socket ->
            runCatching { socket.close() }
        }
        // drainConnections gets at most 2,000 ms; null means it timed out, which is only logged
        // before the remaining sockets are closed by force.
        val drained = withTimeoutOrNull(2000L) {
            drainConnections()
        } as Boolean?
        if (drained == null) {
            log("capability loopback server drain timed out")
        }
        synchronized(activeConnections) {
            activeConnections.forEach { socket ->
                runCatching { socket.close() }
            }
            activeConnections.clear()
        }
        gateway?.let { scope ->
            scope.cancel()
        }
        awaitTarget?.let { job ->
            job.cancelAndJoin()
        }
        bgScope?.let { job ->
            job.cancelAndJoin()
        }
        log("capability loopback server stopped")
        return true
    }

    /**
     * Reads wait at most 10,000 ms; a timeout is an IOException and, like other I/O errors, ends
     * the call with no response. An HttpException from parsing or handling becomes an error
     * result, and write failures are ignored.
     */
    suspend fun serveConnection(socket: Socket, receiver: CapabilityHandler2) {
        socket.soTimeout = 10_000
        val capabilityHttpResult = try {
            val request = HttpRequestParser.parseRequest(BufferedInputStream(socket.getInputStream()))
            receiver.handle(request) as CapabilityHttpResult
        } catch (error: HttpException) {
            ErrorResponses.createForCode(error.errorCode, error.message, error.statusCode, 0)
        } catch (error: IOException) {
            return
        }
        runCatching { writeResponse(socket, capabilityHttpResult) }
    }

    /**
     * Content-Length counts UTF-8 bytes, not characters: the body {"a":"é"} has 9 characters but
     * 10 bytes. The ASCII head and the body go through one buffered stream with a single flush.
     */
    private fun writeResponse(socket: Socket, response: CapabilityHttpResult) {
        val bytes = response.bodyJson.toByteArray(Charsets.UTF_8)
        val head = buildString {
            append("HTTP/1.1 ")
            append(response.statusCode)
            append(' ')
            append(
                when (response.statusCode) {
                    200 -> "OK"
                    400 -> "Bad Request"
                    401 -> "Unauthorized"
                    403 -> "Forbidden"
                    404 -> "Not Found"
                    409 -> "Conflict"
                    413 -> "Payload Too Large"
                    414 -> "URI Too Long"
                    429 -> "Too Many Requests"
                    431 -> "Request Header Fields Too Large"
                    503 -> "Service Unavailable"
                    500 -> "Internal Server Error"
                    504 -> "Gateway Timeout"
                    405 -> "Method Not Allowed"
                    else -> "Status ${response.statusCode}"
                },
            )
            append("\r\n")
            append("Content-Type: application/json; charset=utf-8\r\n")
            append("Content-Length: ")
            append(bytes.size)
            append("\r\n")
            // Only header names made purely of letters, digits and '-' are written; values lose CR/LF.
            (response.extraHeaders as Map<String, String>).forEach { (name, value) ->
                val safeName = buildString {
                    for (c in name) {
                        if (Character.isLetterOrDigit(c) || c == '-') {
                            append(c)
                        }
                    }
                }
                val safeValue = value.replace("\r", "").replace("\n", "")
                // A name such as "X Trace" filters to "XTrace", fails the equality check and is
                // left out rather than renamed; an empty name is left out too.
                if (safeName.isNotEmpty() && safeName == name) {
                    append(safeName)
                    append(": ")
                    append(safeValue)
                    append("\r\n")
                }
            }
            append("Connection: close\r\n")
            append("\r\n")
        }

        BufferedOutputStream(socket.getOutputStream()).apply {
            write(head.toByteArray(Charsets.US_ASCII))
            write(bytes)
            flush()
        }
    }
}
