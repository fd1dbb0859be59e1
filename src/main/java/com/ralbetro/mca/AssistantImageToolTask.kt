package com.ralbetro.mca

import app.inference.ChatToolDefinition
import app.inference.ChatToolExchange
import app.inference.GenerationParams
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/*
 * Worked out from LoadModelCoroutine (the host's p0 slot built in app.chat4.ModelRequestFunction) and
 * its caller ImageBundleSupport.handleAssistantImageToolCall (AssistantImageToolSteps.translateNegativePrompt):
 * a one-shot request to the selected cloud chat model that rewrites a negative prompt into English;
 * the outcome is an AdaptedPrompt whose effectiveNegativePrompt is the answer, or a FailedState.
 */

/** A step of the assistant image tool run for [owner]; kind 1 is the negative prompt rewrite. */
class AssistantImageToolTask(
    val owner: AssistantImageToolController,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
)

/** Runs an [AssistantImageToolTask] over the owner's cloud chat client. */
object SessionLoader {
    private val JSON = "application/json; charset=utf-8".toMediaType()

    private const val NEGATIVE_PROMPT_INSTRUCTION =
        "Rewrite the negative prompt for an image generator given below into English. " +
            "Keep every item, keep ASCII control tokens such as <lora:...> or (text:1.2) exactly, " +
            "and return only the English negative prompt as one comma-separated line, without explanation."

    /**
     * [text] is the negative prompt, [config] the cloud chat model; [requestedByRole] tells whether the
     * role asked for that negative (true) or it is the image model's default (false); the settings and
     * history are not part of this request.
     */
    suspend fun load(
        task: AssistantImageToolTask,
        text: String,
        config: CloudApiConfig,
        @Suppress("UNUSED_PARAMETER") settings: GenerationParams,
        @Suppress("UNUSED_PARAMETER") history: List<*>,
        @Suppress("UNUSED_PARAMETER") requestedByRole: Boolean,
    ): Any? {
        check(task.kind == 1) { "Unknown assistant image tool step: " + task.kind }
        return try {
            val answer = withContext(Dispatchers.IO) { complete(task.owner.cloudChatProvider, config, NEGATIVE_PROMPT_INSTRUCTION, text) }
                .trim()
            if (answer.isEmpty()) {
                PromptAdaptationFailure(PromptFailureReason.MODEL_ERROR, "The chat model returned no text.", null)
            } else {
                AdaptedPrompt(text, answer, answer, true)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            PromptAdaptationFailure(PromptFailureReason.MODEL_ERROR, e.message ?: e.toString(), null)
        }
    }

    /** One non-streamed chat turn at the endpoint of the config's protocol: [instruction] as the system text, [text] as the user's message. */
    internal fun complete(helper: ChatRequestHelper, config: CloudApiConfig, instruction: String, text: String): String {
        val request = turnRequest(config, instruction, listOf("user" to text), false, 1024)
        helper.httpClient.client.newCall(request).execute().use { response ->
            val raw = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                throw IllegalStateException("HTTP " + response.code + ": " + helper.extractError(raw))
            }
            return answerText(config.apiFormat, JSONObject(raw))
        }
    }

    /**
     * A chat turn's HTTP request at the endpoint of the config's protocol (as ChatRequestHelper.buildChatRequest
     * addresses it): [system] and the [turns] (role, text) in that protocol's form (chat/completions messages
     * with a leading system message, Anthropic messages with system, Responses input with instructions),
     * streamed (SSE) when [stream] is set; then the [exchanges] of a continued turn (the model's tool call and
     * its result) in that protocol's form. The [tools] offered go out as Responses function declarations with
     * tool_choice auto, as the agent's Responses call sends its own (the assistant image tool runs on Responses only:
     * ImageToolGate.checkAvailability).
     */
    internal fun turnRequest(
        config: CloudApiConfig, system: String, turns: List<Pair<String, String>>, stream: Boolean, maxTokens: Int,
        exchanges: List<ChatToolExchange> = emptyList(), tools: List<ChatToolDefinition> = emptyList(),
    ): Request {
        var base = config.baseUrl.trim()
        while (base.endsWith("/")) base = base.dropLast(1)
        val apiKey = config.apiKey.trim()
        val builder = Request.Builder().header("Accept", if (stream) "text/event-stream" else "application/json")
        val body = JSONObject().put("model", config.chatModel).put("stream", stream)
        val messages = JSONArray()
        val url: String
        when (config.apiFormat) {
            ApiProtocol.ANTHROPIC -> {
                url = when {
                    base.endsWith("/messages") -> base
                    base.endsWith("/v1") -> "$base/messages"
                    base.lowercase(java.util.Locale.ROOT).contains("anthropic.com") -> "$base/v1/messages"
                    else -> "$base/messages"
                }
                body.put("max_tokens", maxTokens).put("messages", messages)
                if (system.isNotBlank()) body.put("system", system)
                builder.header("x-api-key", apiKey).header("anthropic-version", "2023-06-01")
            }
            ApiProtocol.OPENAI_RESPONSES -> {
                url = if (base.endsWith("/responses")) base else "$base/responses"
                body.put("input", messages)
                if (system.isNotBlank()) body.put("instructions", system)
                if (tools.isNotEmpty()) {
                    val declarations = JSONArray()
                    for (tool in tools) {
                        declarations.put(
                            JSONObject().put("type", "function").put("name", tool.name).put("description", tool.description.orEmpty())
                                .put("parameters", JSONObject(tool.parametersJson)),
                        )
                    }
                    body.put("tools", declarations).put("tool_choice", "auto")
                }
                if (apiKey.isNotEmpty()) builder.header("Authorization", "Bearer $apiKey")
            }
            else -> {
                url = if (base.endsWith("/chat/completions")) base else "$base/chat/completions"
                if (system.isNotBlank()) messages.put(JSONObject().put("role", "system").put("content", system))
                body.put("messages", messages)
                if (apiKey.isNotEmpty()) builder.header("Authorization", "Bearer $apiKey")
            }
        }
        for ((role, text) in turns) messages.put(JSONObject().put("role", role).put("content", text))
        for (exchange in exchanges) {
            val call = exchange.call
            when (config.apiFormat) {
                ApiProtocol.ANTHROPIC -> {
                    val use = JSONObject().put("type", "tool_use").put("id", call.id).put("name", call.name).put("input", JSONObject(call.argumentsJson))
                    messages.put(JSONObject().put("role", "assistant").put("content", JSONArray().put(use)))
                    val result = JSONObject().put("type", "tool_result").put("tool_use_id", call.id).put("content", exchange.output)
                    messages.put(JSONObject().put("role", "user").put("content", JSONArray().put(result)))
                }
                ApiProtocol.OPENAI_RESPONSES -> {
                    messages.put(JSONObject().put("type", "function_call").put("call_id", call.id).put("name", call.name).put("arguments", call.argumentsJson))
                    messages.put(JSONObject().put("type", "function_call_output").put("call_id", call.id).put("output", exchange.output))
                }
                else -> {
                    val function = JSONObject().put("name", call.name).put("arguments", call.argumentsJson)
                    val toolCall = JSONObject().put("id", call.id).put("type", "function").put("function", function)
                    messages.put(JSONObject().put("role", "assistant").put("content", JSONObject.NULL).put("tool_calls", JSONArray().put(toolCall)))
                    messages.put(JSONObject().put("role", "tool").put("tool_call_id", call.id).put("content", exchange.output))
                }
            }
        }
        return builder.url(url).post(body.toString().toRequestBody(JSON)).build()
    }

    /** The answer's text: choices[0].message.content, Anthropic text blocks, or the Responses output text. */
    private fun answerText(protocol: ApiProtocol, json: JSONObject): String {
        val out = StringBuilder()
        when (protocol) {
            ApiProtocol.ANTHROPIC -> {
                val blocks = json.optJSONArray("content") ?: JSONArray()
                for (i in 0 until blocks.length()) {
                    val block = blocks.optJSONObject(i) ?: continue
                    if (block.optString("type") == "text") out.append(block.optString("text"))
                }
            }
            ApiProtocol.OPENAI_RESPONSES -> {
                if (json.has("output_text")) return json.optString("output_text")
                val items = json.optJSONArray("output") ?: JSONArray()
                for (i in 0 until items.length()) {
                    val parts = items.optJSONObject(i)?.optJSONArray("content") ?: continue
                    for (j in 0 until parts.length()) {
                        val part = parts.optJSONObject(j) ?: continue
                        if (part.optString("type") == "output_text") out.append(part.optString("text"))
                    }
                }
            }
            else -> {
                val message = json.optJSONArray("choices")?.optJSONObject(0)?.optJSONObject("message")
                out.append(message?.optString("content").orEmpty())
            }
        }
        return out.toString()
    }
}
