package app.localapi

import app.inference.ChatRequest
import app.inference.Chunk
import app.inference.Done
import app.inference.ErrorReport
import app.util.ResultUtils
import dsh.model.FinishReason
import ee.BooleanRef
import ee.ObjectRef
import java.io.BufferedWriter
import java.io.IOException
import java.io.OutputStreamWriter
import java.net.Socket
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import workflow.ClientSession

/**
 * Answers one local API chat completion as a server-sent event stream while the client's socket is
 * bridged (LoopbackHttp.handleChatCompletion builds it; ChatCompletionBridge awaits it). Worked out
 * from that caller, SseEventWriter (one "data:" frame per chat event, the closing frames after Done or
 * an error) and LocalApiCoroutine (the closing frames and "data: [DONE]"), and the smoke test
 * LocalApiSmokeTest (a 200 answer carrying the visible text and [DONE]; the stop hook untouched).
 *
 * [runtime] is the flow of ChatEvents ConfigProvider.runtimeFor gave. While it runs, the counters and
 * builders the caller shares are kept: every event counts in [chunkCount], visible text in
 * [fullText] / [textChunkCount], reasoning in [reasoning]; [finishState] becomes 1 on Done, 2 on an
 * error report. A flow that ends without either still gets the closing frames. When the client goes
 * away mid-stream the generation is stopped through ConfigProvider.maintenanceTask.
 */
class ChatCompletionResponder(
    val runtime: Flow<Any?>,
    val chunkCount: Ref.IntRef,
    val context: ImageStreamContext,
    val socket: Socket,
    val requestId: String,
    val finishState: Ref.IntRef,
    val fullText: StringBuilder,
    val textChunkCount: Ref.IntRef,
    val request: ChatRequest,
    val createdSeconds: Long,
    val execution: ExecutableManifest,
    val reasoning: StringBuilder,
    val createdAt: Long?,
) : ClientSession {
    override suspend fun awaitResult(): Any? {
        if (!execution.stream) {
            return answerWhole()
        }
        val writer = BufferedWriter(OutputStreamWriter(socket.getOutputStream(), Charsets.UTF_8))
        synchronized(context.socketLock) {
            context.openSockets.add(socket)
        }
        val cancelled = BooleanRef()
        val sawText = BooleanRef()
        val timestampRef = ObjectRef()
        val usageRef = ObjectRef()
        try {
            synchronized(writer) {
                writer.write("HTTP/1.1 200 OK\r\n")
                writer.write("Content-Type: text/event-stream; charset=utf-8\r\n")
                writer.write("Cache-Control: no-cache\r\n")
                writer.write("Access-Control-Allow-Origin: *\r\n")
                writer.write("X-MCA-Request-Id: $requestId\r\n")
                writer.write("Connection: close\r\n\r\n")
                writer.flush()
            }
            val frames =
                SseEventWriter(
                    cancelled, writer, timestampRef, createdAt, requestId, usageRef, createdSeconds, sawText, request
                )
            runtime.collect { event ->
                chunkCount.element++
                when (event) {
                    is Chunk -> {
                        if (event.text.isNotEmpty()) {
                            textChunkCount.element++
                            fullText.append(event.text)
                        }
                        reasoning.append(event.reasoning)
                    }
                    is Done -> finishState.element = 1
                    is ErrorReport -> finishState.element = 2
                }
                frames.emit(event)
            }
            if (finishState.element == 0) {
                synchronized(writer) {
                    LocalApiCoroutine.writeChunksWithDefaults(
                        cancelled, sawText, writer, usageRef, request, requestId, timestampRef, createdSeconds, 768
                    )
                    writer.flush()
                }
            }
        } catch (e: IOException) {
            if (!LoopbackHttp.isClientDisconnect(e)) {
                throw e
            }
            LoopbackHttp.logDebug("Local API client left chat completion ${execution.chatId ?: requestId}")
            stopGeneration()
        }
        return null
    }

    /**
     * The answer as one chat.completion body once the run ended: the gathered text and reasoning with the
     * usage of Done's stats; an error report is answered with its status and code.
     */
    private suspend fun answerWhole(): Any? {
        var done: Done? = null
        var error: ErrorReport? = null
        runtime.collect { event ->
            chunkCount.element++
            when (event) {
                is Chunk -> {
                    if (event.text.isNotEmpty()) {
                        textChunkCount.element++
                        fullText.append(event.text)
                    }
                    reasoning.append(event.reasoning)
                }
                is Done -> { finishState.element = 1; done = event }
                is ErrorReport -> { finishState.element = 2; error = event }
            }
        }
        val failed = error
        if (failed != null) {
            LoopbackHttp.sendError(
                context, socket, ResponsesApiSupport.statusLine(failed), ResponsesApiSupport.errorCode(failed), failed.message,
                ResponsesApiSupport.errorJson(failed, requestId, null).toString(),
            )
            return null
        }
        val stats = done?.stats
        LoopbackHttp.sendJson(
            context, socket,
            ResultUtils.buildCompletion(
                requestId, createdSeconds, ResponsesApiSupport.currentModelId(), fullText.toString(), reasoning.toString(),
                stats?.promptTokens, stats?.completionTokens, null, FinishReason.STOP,
            ),
            extraHeaders = mapOf("X-MCA-Request-Id" to requestId),
        )
        return null
    }

    private suspend fun stopGeneration() {
        val stop = ConfigProvider.maintenanceTask ?: return
        // The stop is a Java suspend lambda of its continuation (McaMaintenanceContinuation casts it to sd.d_2).
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> stop.invoke(sd.d_2.of(continuation)) }
    }
}
