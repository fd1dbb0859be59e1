package com.ralbetro.mca

import app.inference.ChatToolCall
import org.json.JSONArray
import org.json.JSONObject

/** One piece of visible output a Responses API event carries, in arrival order. */
sealed class ResponsesDelta {
    data class Text(val text: String) : ResponsesDelta()
    data class Reasoning(val text: String) : ResponsesDelta()
}

/**
 * Reads the OpenAI Responses API for ResponsesStreamReader (its converter): one SSE event at a time
 * (parseEvent) or a whole non-streamed response object (parseResponse). Text and reasoning deltas
 * are handed back for the reader to emit; function calls are gathered by output item until the end
 * (toolCalls); completion, the error message and the usage are kept here. The event names are the
 * ones ChatRequestHelper.parseStreamChunk reads for the same protocol, plus the function-call events.
 */
class ResponsesEventParser {
    /** Set by response.completed / response.incomplete, or by a failure (which also sets errorMessage). */
    var completed = false
    var errorMessage: String? = null
    var usage: CloudTokenUsage? = null

    private class CallBuffer(var callId: String, var name: String) {
        val arguments = StringBuilder()
        var done = false
    }

    private val calls = LinkedHashMap<String, CallBuffer>()

    /** One event: [data] is its JSON, [event] the SSE event name (used when the JSON has no type). */
    fun parseEvent(data: String, event: String): List<ResponsesDelta> {
        val obj = runCatching { JSONObject(data) }.getOrNull() ?: return emptyList()
        return when (obj.optString("type").ifEmpty { event }) {
            "response.output_text.delta" -> listOf(ResponsesDelta.Text(obj.optString("delta")))
            "response.reasoning_text.delta", "response.reasoning_summary_text.delta" ->
                listOf(ResponsesDelta.Reasoning(obj.optString("delta")))
            "response.output_item.added", "response.output_item.done" -> {
                val item = obj.optJSONObject("item")
                if (item != null && item.optString("type") == "function_call") {
                    val buffer = callFor(itemKey(item.optString("id"), obj.optInt("output_index", -1)), item)
                    val arguments = item.optString("arguments")
                    if (obj.optString("type") == "response.output_item.done" && arguments.isNotEmpty()) {
                        buffer.arguments.setLength(0)
                        buffer.arguments.append(arguments)
                        buffer.done = true
                    }
                }
                emptyList()
            }
            "response.function_call_arguments.delta" -> {
                val buffer = callFor(itemKey(obj.optString("item_id"), obj.optInt("output_index", -1)), null)
                if (!buffer.done) buffer.arguments.append(obj.optString("delta"))
                emptyList()
            }
            "response.function_call_arguments.done" -> {
                val buffer = callFor(itemKey(obj.optString("item_id"), obj.optInt("output_index", -1)), null)
                buffer.arguments.setLength(0)
                buffer.arguments.append(obj.optString("arguments"))
                buffer.done = true
                emptyList()
            }
            "response.completed", "response.incomplete" -> {
                completed = true
                obj.optJSONObject("response")?.let { readUsage(it) }
                emptyList()
            }
            "response.failed" -> {
                completed = true
                errorMessage = obj.optJSONObject("response")?.let { ChatRequestHelper.errorMessage(it) }
                    ?: "Responses request failed"
                emptyList()
            }
            "error" -> {
                completed = true
                errorMessage = ChatRequestHelper.errorMessage(obj) ?: obj.optString("message", "Responses stream error")
                emptyList()
            }
            else -> emptyList()
        }
    }

    /** A whole response object (a server that does not stream): its output items in order. */
    fun parseResponse(json: JSONObject, event: String): List<ResponsesDelta> {
        val error = json.optJSONObject("error")
        if (error != null) {
            completed = true
            errorMessage = ChatRequestHelper.errorMessage(json) ?: "Responses request failed"
            return emptyList()
        }
        // A bare event object (one data line without the SSE framing) is read as that event.
        if (json.optString("type").startsWith("response.") || json.optString("type") == "error") {
            return parseEvent(json.toString(), event)
        }
        val status = json.optString("status")
        completed = status.isEmpty() || status == "completed" || status == "incomplete"
        if (status == "failed") {
            errorMessage = "Responses request failed"
        }
        readUsage(json)
        val deltas = ArrayList<ResponsesDelta>()
        val output = json.optJSONArray("output") ?: JSONArray()
        for (i in 0 until output.length()) {
            val item = output.optJSONObject(i) ?: continue
            when (item.optString("type")) {
                "message" -> {
                    val content = item.optJSONArray("content") ?: continue
                    for (j in 0 until content.length()) {
                        val part = content.optJSONObject(j) ?: continue
                        if (part.optString("type") == "output_text") deltas.add(ResponsesDelta.Text(part.optString("text")))
                    }
                }
                "reasoning" -> {
                    val summary = item.optJSONArray("summary") ?: item.optJSONArray("content") ?: continue
                    for (j in 0 until summary.length()) {
                        val part = summary.optJSONObject(j) ?: continue
                        deltas.add(ResponsesDelta.Reasoning(part.optString("text")))
                    }
                }
                "function_call" -> {
                    val buffer = callFor(itemKey(item.optString("id"), i), item)
                    buffer.arguments.setLength(0)
                    buffer.arguments.append(item.optString("arguments"))
                    buffer.done = true
                }
            }
        }
        // output_text is the SDK's convenience copy of the message text; used when no message item came.
        if (deltas.none { it is ResponsesDelta.Text }) {
            val text = json.optString("output_text")
            if (text.isNotEmpty()) deltas.add(ResponsesDelta.Text(text))
        }
        return deltas
    }

    /** The function calls of the response, in output order (arguments "{}" when none were sent). */
    fun toolCalls(): List<ChatToolCall> =
        calls.values
            .filter { it.name.isNotEmpty() }
            .map { ChatToolCall(it.callId, it.name, it.arguments.toString().ifBlank { "{}" }) }

    private fun itemKey(itemId: String, outputIndex: Int): String =
        if (itemId.isNotEmpty()) itemId else "#$outputIndex"

    private fun callFor(key: String, item: JSONObject?): CallBuffer {
        val buffer = calls.getOrPut(key) { CallBuffer("", "") }
        if (item != null) {
            val callId = item.optString("call_id").ifEmpty { item.optString("id") }
            if (buffer.callId.isEmpty() && callId.isNotEmpty()) buffer.callId = callId
            val name = item.optString("name")
            if (buffer.name.isEmpty() && name.isNotEmpty()) buffer.name = name
        }
        return buffer
    }

    private fun readUsage(response: JSONObject) {
        val parsed = UsageParser.parse(response.optJSONObject("usage"), true)
        usage = usage?.merge(parsed) ?: parsed
    }
}

/** The error text of a failed Responses call's JSON body (its error object's message), else the body cut to 300 characters. */
internal fun JSONObject.describeError(): String = ChatRequestHelper.errorMessage(this) ?: toString().take(300)
