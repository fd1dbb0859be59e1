package com.ralbetro.mca

import app.inference.RuntimeStats
import org.json.JSONObject

/*
 * The cloud chat stream decoder's calls on ChatRequestHelper (ChatResponseStream): the clock that
 * stamps chunk times, the decoding of one SSE data line per protocol, and the cloud run's stats.
 * Kotlin extensions, so the decoder passes the stats fields by name.
 */

/** The wall clock the cloud stream decoder stamps its times with (milliseconds). */
object CloudStreamClock {
    fun now(): Long = System.currentTimeMillis()
}

val ChatRequestHelper.clock: CloudStreamClock
    get() = CloudStreamClock

/**
 * One SSE data line of a cloud chat stream as a ParsedChunk; null for a line that is not JSON or
 * carries nothing the decoder uses. OpenAI-compatible lines carry choices[0].delta (content and a
 * reasoning field) and usage; Anthropic lines are typed events (content_block_delta text/thinking,
 * message_start/message_delta usage, message_stop ends); Responses lines are typed events
 * (output_text and reasoning deltas, response.completed with usage ends). An error object becomes
 * the chunk's error.
 */
fun ChatRequestHelper.parseStreamChunk(apiFormat: ApiProtocol, data: String): ParsedChunk? {
    val obj = runCatching { JSONObject(data) }.getOrNull() ?: return null
    return when (apiFormat) {
        ApiProtocol.OPENAI_COMPATIBLE -> {
            ChatRequestHelper.errorMessage(obj)?.let { return ParsedChunk(error = it) }
            val usage = UsageParser.parse(obj.optJSONObject("usage"), false)
            val choice = obj.optJSONArray("choices")?.optJSONObject(0)
                ?: return ParsedChunk(usage = usage)
            val delta = choice.optJSONObject("delta") ?: choice.optJSONObject("message") ?: JSONObject()
            val content = ChatRequestHelper.firstString(delta, "content")
            ParsedChunk(
                if (content.isEmpty()) ChatRequestHelper.firstString(choice, "text") else content,
                ChatRequestHelper.firstString(
                    delta,
                    "reasoning_content",
                    "reasoning",
                    "reasoning_text",
                    "thinking",
                    "thinking_content",
                ),
                usage = usage,
            )
        }
        ApiProtocol.ANTHROPIC -> when (obj.optString("type")) {
            "error" -> ParsedChunk(error = ChatRequestHelper.errorMessage(obj) ?: "Anthropic stream error")
            "content_block_delta" -> {
                val delta = obj.optJSONObject("delta") ?: return null
                when (delta.optString("type")) {
                    "text_delta" -> ParsedChunk(delta.optString("text"))
                    "thinking_delta" -> ParsedChunk(reasoning = delta.optString("thinking"))
                    else -> null
                }
            }
            "message_start" -> ParsedChunk(
                usage = UsageParser.parse(obj.optJSONObject("message")?.optJSONObject("usage"), true),
            )
            "message_delta" -> ParsedChunk(usage = UsageParser.parse(obj.optJSONObject("usage"), true))
            "message_stop" -> ParsedChunk(done = true)
            else -> null
        }
        ApiProtocol.OPENAI_RESPONSES -> when (obj.optString("type")) {
            "error" -> ParsedChunk(error = ChatRequestHelper.errorMessage(obj) ?: obj.optString("message", "Responses stream error"))
            "response.failed" -> ParsedChunk(
                error = obj.optJSONObject("response")?.let { ChatRequestHelper.errorMessage(it) } ?: "Responses request failed",
            )
            "response.output_text.delta" -> ParsedChunk(obj.optString("delta"))
            "response.reasoning_text.delta", "response.reasoning_summary_text.delta" ->
                ParsedChunk(reasoning = obj.optString("delta"))
            "response.completed", "response.incomplete" -> ParsedChunk(
                done = true,
                usage = UsageParser.parse(obj.optJSONObject("response")?.optJSONObject("usage"), true),
            )
            else -> null
        }
    }
}

/**
 * The stats of one cloud chat run, as the settings and diagnostics read a "cloud" RuntimeStats
 * (ErrorResponseCoroutine builds its error stats the same way; WeightedLruCache reads only e2eTps
 * of a cloud run): the model as provider/model, prompt and completion tokens from the provider's
 * usage (completion estimated from the streamed characters when the provider gives none), time to
 * first content, decode time and rates. Times are CloudStreamClock milliseconds; startTimeMillis 0
 * means unknown.
 */
fun ChatRequestHelper.buildStats(
    config: CloudApiConfig,
    startTimeMillis: Long = 0L,
    firstContentAt: Long? = null,
    finishedAt: Long? = null,
    chunkCount: Int = 0,
    approximateChars: Int = 0,
    usage: CloudTokenUsage? = null,
    completionTokens: Int? = null,
    streamed: Boolean = true,
): RuntimeStats {
    val known = startTimeMillis > 0L
    val end = finishedAt ?: CloudStreamClock.now()
    val ttftMs = if (known && firstContentAt != null) (firstContentAt - startTimeMillis).coerceAtLeast(0L) else 0L
    val decodeMs = if (firstContentAt != null && finishedAt != null) (finishedAt - firstContentAt).coerceAtLeast(0L) else 0L
    val totalMs = if (known) (end - startTimeMillis).coerceAtLeast(0L) else 0L
    val reported = completionTokens ?: usage?.outputTokens
    // Roughly four characters a token when the provider reports no count.
    val completion = reported ?: if (approximateChars > 0) (approximateChars + 3) / 4 else 0
    val prompt = usage?.inputTokens ?: 0
    val decodeTps = if (decodeMs > 0L && completion > 0) completion * 1000.0 / decodeMs else 0.0
    val e2eTps = if (totalMs > 0L && completion > 0) completion * 1000.0 / totalMs else 0.0
    val label = listOf(config.providerName, config.chatModel).filter { it.isNotBlank() }.joinToString("/")
    return RuntimeStats(
        true, label, "cloud", 0L, prompt, completion, ttftMs, 0L, 0.0, 0.0, 0, decodeMs, decodeTps, e2eTps,
        0L, 0L, 0L, 0L, false, 0L, 0, 0, 0, 0, config.contextWindowTokens, 0, 0, "[]",
        null, false, false, false, 0L, 0, false, false, null,
        null, null, true, if (streamed) "sse chunks=$chunkCount" else "json",
        false, null, (usage?.cachedInputTokens ?: 0) > 0, usage?.cachedInputTokens ?: 0, null, 0L, 0L,
        false, 0, null, null, false, reported == null && completion > 0,
        0, 0,
    )
}
