/*
 * Streams one model call to a client as server-sent events. It opens the stream, starts heartbeat
 * and connection-watch jobs in the stream scope, and waits for the gateway call through a state
 * reducer. It then writes a closing chunk chosen by the outcome, followed by a done marker. An I/O
 * error cancels the session as a client disconnect, and cleanup always stops both background jobs
 * and closes the socket and writer.
 */
package app.chat2

import com.ralbetro.mca.AgentClient
import app.chat2.CallEndReason
import app.agent2.StateReducer
import app.common.ResultUtils
import dsh.model.ModelRequest
import dsh.model.FinishReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.Socket
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

internal class ChatStreamJob(
    private val socket: Socket,
    private val request: ModelRequest,
    private val session: CallSession,
    private val agent: AgentClient,
    private val scope: CoroutineScope,
    private val includeUsage: Boolean,
) {
    suspend fun run(streamScope: CoroutineScope) {
        val modelId = request.modelId
        val writer = SseWriter(socket)
        // Creation time is in whole seconds, so 1_700_000_123_456 ms gives 1_700_000_123. The id
        // strips the hyphens from a random UUID, leaving the prefix plus 32 hex characters.
        val createdAt = System.currentTimeMillis() / 1_000L
        val completionId = "chatcmpl-${UUID.randomUUID().toString().replace("-", "")}"
        // Shared with the watchdog, and cleanup clears it before cancelling the jobs.
        val streamActive = AtomicBoolean(true)
        var heartbeat: Job? = null
        var watchdog: Job? = null

        try {
            writer.startStream(createdAt, completionId, modelId, session.callId)
            heartbeat = streamScope.launch {
                agent.writeHeartbeats(writer, session)
            }
            watchdog = streamScope.launch {
                session.watchClientConnection(socket, streamActive)
            }
            val reducer = StateReducer(agent, writer, completionId, createdAt, request)
            val outcome: StreamOutcome = agent.awaitGatewayCall(request, session, scope, reducer)

            // After a client disconnect nothing more is written, since no one reads the stream,
            // but the finally block still runs cleanup.
            if (session.cancelReason.get() == CallEndReason.CLIENT_DISCONNECT) return

            when (outcome) {
                is CompletedOutcome -> {
                    writer.writeData(
                        ResultUtils.chunk(
                            createdAt,
                            completionId,
                            modelId,
                            ResultUtils.finishReason(outcome.finishReason),
                        )
                    )
                    // The usage chunk is optional and is written only when requested and when the
                    // builder returns a non-null chunk.
                    if (includeUsage) {
                        ResultUtils.usageChunk(
                            completionId,
                            createdAt,
                            modelId,
                            outcome.promptTokens,
                            outcome.completionTokens,
                        )?.let { writer.writeData(it) }
                    }
                    writer.writeDone()
                }

                is FailedOutcome -> {
                    writer.writeData(
                        ResultUtils.chunk(
                            createdAt,
                            completionId,
                            modelId,
                            ResultUtils.finishReason(FinishReason.ERROR),
                        )
                    )
                    writer.writeData(ResultUtils.errorChunk(outcome.code, outcome.message))
                    writer.writeDone()
                }

                is CancelledOutcome -> {
                    writer.writeData(
                        ResultUtils.chunk(
                            createdAt,
                            completionId,
                            modelId,
                            ResultUtils.finishReason(FinishReason.CANCELLED),
                        )
                    )
                    writer.writeDone()
                }
            }
        } catch (ex: IOException) {
            // An I/O failure on the SSE connection means the client has gone away.
            session.cancel(CallEndReason.CLIENT_DISCONNECT)
        } finally {
            cleanup(streamActive, heartbeat, watchdog, writer)
        }
    }

    private suspend fun cleanup(
        streamActive: AtomicBoolean,
        heartbeat: Job?,
        watchdog: Job?,
        writer: SseWriter,
    ) {
        streamActive.set(false)

        withContext(NonCancellable) {
            // Loops until neither job is active, retrying if a cancelAndJoin throws.
            // NonCancellable lets this finish even when the calling coroutine is itself being
            // cancelled.
            while (heartbeat?.isActive == true || watchdog?.isActive == true) {
                runCatching {
                    heartbeat?.cancelAndJoin()
                    watchdog?.cancelAndJoin()
                }
            }

            // The socket is closed only after the jobs stop, and any close failure is ignored so
            // the writer is still closed.
            runCatching { socket.close() }
        }
        writer.close()
    }
}
