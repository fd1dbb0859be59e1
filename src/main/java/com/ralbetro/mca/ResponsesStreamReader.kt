/*
 * Turns one HTTP response from a Responses-style endpoint into emitted stream items, whether the
 * body is a server-sent event stream or a single JSON document. Each parsed event or the whole
 * JSON body goes to the converter, and the resulting messages pass through
 * SuspendTaskRunner.handleEvents together with the shared Ref counters and flags. Once input ends,
 * leftover pending text goes out as a final Chunk. The reader then checks for a converter error
 * and for tool calls the request did not offer, and finishes with either an ErrorReport or a Done
 * carrying the tool calls.
 */
package com.ralbetro.mca

import app.importer.SuspendTaskRunner
import app.inference.ChatRequest
import app.inference.Chunk
import app.inference.Done
import app.inference.ErrorReport
import com.ralbetro.mca.ResponsesStreamState
import com.ralbetro.mca.ResponsesEventParser
import com.ralbetro.mca.CloudApiConfig
import app.inference.ChatToolDefinition
import java.io.IOException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.Response
import org.json.JSONObject
import runtime.Checkpoints

/**
 * The Ref fields are shared with whoever builds the reader and are updated in place. timing holds
 * a millisecond timestamp, where 0 means unset. charCounter counts emitted characters, contentFlag
 * records non-blank text and outputFlag records that an event was handed on.
 */
class ResponsesStreamReader(
    private val baseEmitter: FlowCollector<Any>,
    private val converter: ResponsesEventParser,
    private val streamState: ResponsesStreamState,
    private val timing: Ref.LongRef,
    private val charCounter: Ref.IntRef,
    private val contentFlag: Ref.BooleanRef,
    private val outputFlag: Ref.BooleanRef,
    private val streaming: Boolean,
    private val startTime: Long,
    private val options: CloudApiConfig,
    private val outputLimit: Int,
    private val toolContext: ChatRequest
) {
    companion object {
        /**
         * The re-entry BuildRequestContinuation (the first commit's saved frame of the stream's text flush)
         * calls. read keeps its own frames and never builds that one, so a resume through it means it was
         * never started.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun flushText(
            a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, flag: Boolean, f: Any?, g: Any?, h: Any?, i: Any?,
            time: Long, j: Any?, count: Int, frame: Any?,
        ): Any? = throw IllegalStateException("flushText was resumed without having been started")
    }

    suspend fun read(response: Response) {
        Checkpoints.mark()
        // A missing body is rejected before the status check, so an error status without a body
        // also gets this message.
        val body = response.body ?: throw IOException("云端接口没有返回内容，请检查服务状态。")
        if (!response.isSuccessful) {
            val detail = body.charStream().buffered().readText().let {
                // If the error body is not JSON, for example an HTML page, JSONObject throws and
                // the first 300 characters of the raw text are used instead.
                runCatching { JSONObject(it).describeError() }.getOrElse { _ -> it.take(300) }
            }
            throw IOException("云端 Responses 接口错误 ${response.code}: $detail")
        }
        // use closes the reader on every exit, including the early returns and every thrown
        // exception.
        body.charStream().buffered().use { reader ->
            // Set once an SSE event or data line was read; plain lines are only collected before that.
            var sawEvent = false
            // data collects plain lines of a non-SSE body, while eventData collects the data
            // payloads of the current event; both are capped at 4 * 1024 * 1024 = 4194304
            // characters.
            val data = StringBuilder()
            val eventData = StringBuilder()
            var event = ""

            // Only the final newline is removed, so an event with two data lines "a" and "b" is
            // parsed as "a\nb". The event name is reset after each dispatch.
            suspend fun flushEvent() {
                if (eventData.isEmpty()) return
                outputFlag.element = true
                val messages = converter.parseEvent(eventData.toString().removeSuffix("\n"), event)
                SuspendTaskRunner.handleEvents(
                    streamState,
                    streaming,
                    charCounter,
                    timing,
                    contentFlag,
                    baseEmitter,
                    startTime,
                    converter,
                    outputFlag,
                    options,
                    outputLimit,
                    messages
                )
                eventData.setLength(0)
                event = ""
            }
            // The loop stops when the converter reports completion, the stream state is stopped,
            // or input runs out. ensureActive throws if the coroutine was cancelled.
            while (!converter.completed && !streamState.isStopped()) {
                coroutineContext.ensureActive()
                val raw = reader.readLine() ?: break
                // A leading byte-order mark would otherwise keep the first field from matching.
                val line = raw.removePrefix("\uFEFF")
                // A blank line ends an event; the name is cleared even when no data was buffered.
                if (line.isEmpty()) {
                    flushEvent()
                    event = ""
                    continue
                }
                when {
                    line.startsWith(":") -> Unit
                    line.startsWith("event:") -> {
                        // "event:  delta " yields the name "delta".
                        event = line.substringAfter(':').trim()
                        sawEvent = true
                    }
                    line == "data" || line.startsWith("data:") -> {
                        // "data:{...}" and "data: {...}" both yield "{...}", because only one
                        // leading space is dropped; a bare "data" adds an empty line.
                        eventData.append(if (line == "data") "" else line.substringAfter(':').removePrefix(" ")).append('\n')
                        require(eventData.length <= 4 * 1024 * 1024) { "Responses 事件过大，请降低输出长度。" }
                        sawEvent = true
                    }
                    line.startsWith("id:") || line.startsWith("retry:") -> Unit
                    // Unrecognised lines are kept only until the first event or data line; after
                    // that they are silently dropped.
                    !sawEvent -> {
                        data.append(line).append('\n')
                        if (data.length > 4 * 1024 * 1024) throw IllegalArgumentException("云端响应过大，请降低输出长度。")
                    }
                }
            }
            // Input that ends without a closing blank line still has its last event flushed. When
            // no SSE field was seen, the collected text must be one JSON object, otherwise
            // JSONObject throws.
            if (!converter.completed && !streamState.isStopped()) {
                if (sawEvent) {
                    flushEvent()
                } else {
                    // Not an event stream: the collected lines form a single JSON response.
                    val messages = converter.parseResponse(JSONObject(data.toString()), "")
                    SuspendTaskRunner.handleEvents(
                        streamState,
                        streaming,
                        charCounter,
                        timing,
                        contentFlag,
                        baseEmitter,
                        startTime,
                        converter,
                        outputFlag,
                        options,
                        outputLimit,
                        messages
                    )
                }
            }
            // Ending without a completion event is an error unless the stream state was stopped.
            if (!streamState.isStopped() && !converter.completed) throw IOException("Responses 流意外中断，未收到完成事件；请检查网络后重试。")
            // The pending text is cleared right after it is taken, so it cannot be emitted twice.
            val text = streamState.pendingText as String
            streamState.pendingText = ""
            if (text.isNotEmpty()) {
                // The timestamp is set here only if no earlier output already set it.
                if (timing.element == 0L) timing.element = System.nanoTime() / 1_000_000
                charCounter.element += text.length
                // Whitespace-only text adds to the character count but does not count as visible
                // content.
                if (!text.isBlank()) contentFlag.element = true
                baseEmitter.emit(
                    Chunk(
                        text,
                        SuspendTaskRunner.buildStats(
                            timing,
                            startTime,
                            converter,
                            charCounter,
                            outputFlag,
                            options,
                            outputLimit
                        ),
                        "", 0L, 0x18,
                    )
                )
            }
            // Tool calls are used only when the converter completed and the stream state is not
            // stopped.
            val calls = if (converter.completed && !streamState.isStopped()) {
                converter.toolCalls()
            } else {
                emptyList()
            }
            // A converter error takes priority over the tool and content checks and ends the read
            // without a Done.
            if (!streamState.isStopped() && converter.errorMessage != null) {
                baseEmitter.emit(
                    ErrorReport(
                        requireNotNull(converter.errorMessage),
                        SuspendTaskRunner.buildStats(timing, startTime, converter, charCounter, outputFlag, options, outputLimit),
                        null, null, null, 28,
                    )
                )
                return
            }
            if (!streamState.isStopped() && calls.isNotEmpty()) {
                for (call in calls) {
                    // Each call's name must match a tool offered in the request. The first
                    // unmatched name emits an error and returns without a Done.
                    if (!(toolContext.tools as List<ChatToolDefinition>).any { it.name == call.name }) {
                        baseEmitter.emit(
                            ErrorReport(
                                "Responses 返回了本次请求未授权的工具，请检查模型和服务商配置。",
                                SuspendTaskRunner.buildStats(
                                    timing,
                                    startTime,
                                    converter,
                                    charCounter,
                                    outputFlag,
                                    options,
                                    outputLimit
                                ),
                                null, null, null, 28,
                            )
                        )
                        return
                    }
                }
            }
            // When the stream state is stopped, this condition is false, so a Done with an empty
            // call list is emitted even without content.
            if (!contentFlag.element && calls.isEmpty() && !streamState.isStopped()) baseEmitter.emit(
                ErrorReport(
                    "云端模型未返回可见正文或工具调用，请检查输出上限、模型权限或服务商响应。",
                    SuspendTaskRunner.buildStats(timing, startTime, converter, charCounter, outputFlag, options, outputLimit),
                    null, null, null, 28,
                )
            )
            else
                baseEmitter.emit(
                    Done(
                        SuspendTaskRunner.buildStats(
                            timing,
                            startTime,
                            converter,
                            charCounter,
                            outputFlag,
                            options,
                            outputLimit
                        ),
                        calls
                    )
                )
        }
    }
}
