/*
 * Reads one HTTP chat response and turns it into ChatEvent emissions on the collector: an
 * ErrorReport on failure, otherwise zero or more Chunk events followed by a single Done. Lines
 * beginning with "data:" are treated as server-sent events and each payload goes through the
 * helper's parseStreamChunk. Any other non-blank lines are buffered, and if no SSE line ever
 * arrives, that buffer is decoded as one JSON body in one of two API shapes. Token usage, the
 * character count and the first-content time live in Ref holders shared with the caller, so the
 * values accumulated here remain visible to it afterwards.
 */
package com.ralbetro.mca

import app.inference.ChatEvent
import app.inference.ChatRequest
import app.inference.Chunk
import app.inference.Done
import app.inference.ErrorReport
import app.inference.ReasoningMode
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.Response
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.jvm.internal.Ref

/**
 * usageRef, charCounter and timestampRef are read and written in place. chunkIndex is never
 * changed here and is reported as chunkCount in every stats object built.
 */
internal class ChatResponseStream(
    private val sink: FlowCollector<ChatEvent>,
    private val client: ChatRequestHelper,
    private val requestConfig: CloudApiConfig,
    private val usageRef: Ref.ObjectRef<CloudTokenUsage>,
    private val settings: ChatRequest,
    private val charCounter: Ref.IntRef,
    private val timestampRef: Ref.ObjectRef<Long?>,
    private val startTimeMillis: Long,
    private val chunkIndex: Int,
) {
    /**
     * Every path that emits an ErrorReport returns at once, so Done is emitted only when no error
     * was reported. The body is consumed and closed here.
     */
    suspend operator fun invoke(scopeResponse: Response) {
        val response = scopeResponse
        var receivedSse = false
        val body = response.body
        if (!response.isSuccessful) {
            // A non-2xx response is read fully as text for extractError. A null body becomes an
            // empty string.
            val text = body?.string().orEmpty()
            sink.emit(
                ErrorReport(
                    "云端接口错误 ${response.code}: ${client.extractError(text)}",
                    client.buildStats(requestConfig), null, null, null, 28,
                ),
            )
            return
        }
        if (body == null) {
            sink.emit(ErrorReport("云端接口没有返回内容", client.buildStats(requestConfig), null, null, null, 28))
            return
        }
        // Non-SSE lines are collected only until the first "data:" line is seen. The length check
        // runs before appending, so the final appended line can push the buffer past 1,048,576
        // chars.
        val nonSse = StringBuilder()
        BufferedReader(InputStreamReader(body.byteStream(), Charsets.UTF_8)).use { reader ->
            while (true) {
                // Cancellation is checked before each blocking read, so a cancelled collector ends
                // the loop between lines. The reader is still closed by use.
                currentCoroutineContext().ensureActive()
                val line = reader.readLine() ?: break
                val trimmed = line.trim()
                if (!trimmed.startsWith("data:")) {
                    if (!receivedSse && trimmed.isNotBlank() && nonSse.length < 1_048_576) {
                        nonSse.append(trimmed).append('\n')
                    }
                    continue
                }
                receivedSse = true
                val data = trimmed.removePrefix("data:").trim()
                // The "[DONE]" sentinel or a parsed done flag ends the stream normally. A payload
                // that parseStreamChunk cannot decode (null) is skipped.
                if (data == "[DONE]") break
                val parsed = client.parseStreamChunk(requestConfig.apiFormat, data) ?: continue
                // Usage is merged before the error check, so usage sent alongside an error is
                // still accumulated.
                usageRef.element = usageRef.element.merge(parsed.usage)
                parsed.error?.let { sink.emit(ErrorReport(it, client.buildStats(requestConfig), null, null, null, 28)); return }
                if (parsed.done) break
                val text = parsed.text
                // With reasoning OFF, reasoning is dropped from the emitted Chunk but is still
                // counted in the next line. For example, text "ab" with reasoning "xyz" adds 5 to
                // charCounter either way.
                val reasoning = if (settings.params.reasoningMode == ReasoningMode.OFF) "" else parsed.reasoning
                charCounter.element += text.length + parsed.reasoning.length
                // A payload with neither text nor visible reasoning emits nothing, but it still
                // updates usage and the counter.
                if (text.isNotEmpty() || reasoning.isNotEmpty()) {
                    // The first-content time is set once, on the first emitted chunk, and never
                    // overwritten.
                    if (timestampRef.element == null) timestampRef.element = client.clock.now()
                    sink.emit(
                        Chunk(
                            text,
                            client.buildStats(
                                requestConfig,
                                startTimeMillis,
                                firstContentAt = timestampRef.element,
                                approximateChars = charCounter.element,
                                chunkCount = chunkIndex,
                                usage = usageRef.element,
                            ),
                            reasoning, 0L, 0x18,
                        ),
                    )
                }
            }
        }
        // The server answered without SSE: decode the collected body as one JSON document.
        if (!receivedSse) {
            val whole = nonSse.toString().trim()
            // A blank buffer leaves parsed null, which leads to the generic parse error below.
            // Decoding is chosen by the ordinal of apiFormat.
            val parsed = whole.takeIf { it.isNotBlank() }?.let { json ->
                when (requestConfig.apiFormat.ordinal) {
                    // runCatching turns malformed JSON into null. A missing choices array or first
                    // choice also gives null, and therefore the generic error.
                    0 -> runCatching {
                        val obj = JSONObject(json)
                        val error = ChatRequestHelper.errorMessage(obj)
                        if (error != null) return@runCatching ParsedChunk(error = error)
                        val choices = obj.optJSONArray("choices") ?: return@runCatching null
                        val choice = choices.optJSONObject(0) ?: return@runCatching null
                        // The content source falls back from message to delta to an empty object.
                        // If its content is empty, the choice's own text field is used instead.
                        val message = choice.optJSONObject("message") ?: choice.optJSONObject("delta") ?: JSONObject()
                        val content = ChatRequestHelper.firstString(message, "content")
                        val text = if (content.isEmpty()) ChatRequestHelper.firstString(choice, "text") else content
                        val reasoning = ChatRequestHelper.firstString(
                            message,
                            "reasoning_content",
                            "reasoning",
                            "reasoning_text",
                            "thinking",
                            "thinking_content",
                        )
                        val usage = UsageParser.parse(obj.optJSONObject("usage"), false)
                        ParsedChunk(text, reasoning, usage = usage)
                    }.getOrNull()
                    1 -> runCatching {
                        val obj = JSONObject(json)
                        val error = ChatRequestHelper.errorMessage(obj)
                        if (error != null) return@runCatching ParsedChunk(error = error)
                        val usage = UsageParser.parse(obj.optJSONObject("usage"), true)
                        // If content is not an array, the whole content value is read as a single
                        // string.
                        val content = obj.optJSONArray("content")
                            ?: return@runCatching ParsedChunk(obj.optString("content"), usage = usage)
                        val text = StringBuilder()
                        val thinking = StringBuilder()
                        // Text parts and thinking parts are concatenated separately in array
                        // order. Entries of any other type, and entries that are not objects, are
                        // ignored.
                        for (i in 0 until content.length()) {
                            val part = content.optJSONObject(i) ?: continue
                            when (part.optString("type")) {
                                "text" -> text.append(ChatRequestHelper.firstString(part, "text"))
                                "thinking" -> thinking.append(ChatRequestHelper.firstString(part, "thinking"))
                            }
                        }
                        ParsedChunk(text.toString(), thinking.toString(), usage = usage)
                    }.getOrNull()
                    2 -> throw IllegalStateException("Responses requires a request-scoped stream decoder")
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            when {
                parsed == null -> {
                    sink.emit(
                        ErrorReport(
                            "云端接口没有返回可解析的 SSE 或 JSON 内容。请确认协议、模型名和 Base URL。",
                            client.buildStats(requestConfig), null, null, null, 28,
                        ),
                    )
                    return
                }
                parsed.error != null -> {
                    sink.emit(
                        ErrorReport(parsed.error, client.buildStats(requestConfig), null, null, null, 28),
                    )
                    return
                }
                else -> {
                    // A parsed body is handled like one SSE chunk, except that its stats also
                    // carry completionTokens.
                    usageRef.element = usageRef.element.merge(parsed.usage)
                    val text = parsed.text
                    val reasoning = if (settings.params.reasoningMode == ReasoningMode.OFF) "" else parsed.reasoning
                    charCounter.element += text.length + parsed.reasoning.length
                    if (text.isNotEmpty() || reasoning.isNotEmpty()) {
                        if (timestampRef.element == null) timestampRef.element = client.clock.now()
                        sink.emit(
                            Chunk(
                                text,
                                client.buildStats(
                                    requestConfig,
                                    startTimeMillis,
                                    firstContentAt = timestampRef.element,
                                    chunkCount = chunkIndex,
                                    approximateChars = charCounter.element,
                                    usage = usageRef.element,
                                    completionTokens = usageRef.element.outputTokens,
                                ),
                                reasoning, 0L, 0x18,
                            ),
                        )
                    }
                }
            }
        }
        // Done stats add finishedAt to the running values. The non-SSE path also passes streamed =
        // false.
        val finished = client.clock.now()
        val stats = if (receivedSse) {
            client.buildStats(
                requestConfig,
                startTimeMillis,
                firstContentAt = timestampRef.element,
                finishedAt = finished,
                chunkCount = chunkIndex,
                approximateChars = charCounter.element,
                usage = usageRef.element,
                completionTokens = usageRef.element.outputTokens,
            )
        } else {
            client.buildStats(
                requestConfig,
                startTimeMillis,
                firstContentAt = timestampRef.element,
                finishedAt = finished,
                chunkCount = chunkIndex,
                approximateChars = charCounter.element,
                usage = usageRef.element,
                completionTokens = usageRef.element.outputTokens,
                streamed = false,
            )
        }
        sink.emit(
            Done(
                stats,
                emptyList<Any?>(),
            ),
        )
    }
}
