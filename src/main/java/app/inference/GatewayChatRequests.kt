package app.inference

import app.chat2.ChatRequestResult
import app.chat2.GatewayLimits
import app.chat2.InvalidRequestException
import dsh.model.GatewayModel
import dsh.model.MessageRole
import dsh.model.ModelMessage
import dsh.model.ModelRequest
import dsh.model.ModelToolCall
import dsh.model.ModelToolDefinition
import dsh.model.ToolChoice
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/*
 * The DSH gateway's request side (app.chat2.DshGateway's /v1/chat/completions and /v1/models), worked
 * out from DshGateway, dsh.model's request types and the gateway limits: an OpenAI-style chat
 * completion body becomes a ModelRequest (its call id is set once the call is registered), a body the
 * gateway cannot serve is refused with an InvalidRequestException (400, invalid_request_error) naming
 * the offending parameter.
 */

/** The most tools one request may declare (GatewayLimits' maxToolsPerRequest). */
private const val MAX_TOOLS_PER_REQUEST = 128

fun parseChatRequest(body: String, limits: GatewayLimits): ChatRequestResult {
    val json = try {
        JSONObject(body)
    } catch (e: JSONException) {
        throw InvalidRequestException("invalid_json", "The request body must be a JSON object.", null)
    }
    val modelId = (json.opt("model") as? String)?.trim()
    if (modelId.isNullOrEmpty()) {
        throw InvalidRequestException("invalid_request", "'model' must be a non-empty string.", "model")
    }
    val messages = parseMessages(json.opt("messages"))
    val tools = parseTools(json.opt("tools"))
    val toolChoice = parseToolChoice(json.opt("tool_choice"), tools.isNotEmpty())
    val temperature = when (val value = json.opt("temperature")) {
        null, JSONObject.NULL -> null
        is Number -> value.toDouble().also {
            if (it.isNaN() || it < 0.0 || it > 2.0) {
                throw InvalidRequestException("invalid_request", "'temperature' must be between 0 and 2.", "temperature")
            }
        }
        else -> throw InvalidRequestException("invalid_request", "'temperature' must be a number.", "temperature")
    }
    val maxTokens = parseMaxTokens(json, "max_completion_tokens") ?: parseMaxTokens(json, "max_tokens")
    val stream = when (val value = json.opt("stream")) {
        null, JSONObject.NULL -> false
        is Boolean -> value
        else -> throw InvalidRequestException("invalid_request", "'stream' must be a boolean.", "stream")
    }
    val includeUsage = when (val options = json.opt("stream_options")) {
        null, JSONObject.NULL -> false
        is JSONObject -> options.optBoolean("include_usage", false)
        else -> throw InvalidRequestException("invalid_request", "'stream_options' must be an object.", "stream_options")
    }
    val request = ModelRequest("", modelId, messages, tools, toolChoice, temperature, maxTokens, stream)
    return ChatRequestResult(request, stream && includeUsage)
}

/** Catalog rows without a positive context window: official compaction fails closed for them. */
fun contextGapRows(models: List<GatewayModel>): List<GatewayModel> =
    models.filter { (it.contextWindow ?: 0) <= 0 }

private fun parseMaxTokens(json: JSONObject, key: String): Int? = when (val value = json.opt(key)) {
    null, JSONObject.NULL -> null
    is Number -> value.toLong().let {
        if (it <= 0L || it > Int.MAX_VALUE || value.toDouble() != it.toDouble()) {
            throw InvalidRequestException("invalid_request", "'$key' must be a positive integer.", key)
        }
        it.toInt()
    }
    else -> throw InvalidRequestException("invalid_request", "'$key' must be a positive integer.", key)
}

private fun parseMessages(value: Any?): List<ModelMessage> {
    val array = value as? JSONArray
    if (array == null || array.length() == 0) {
        throw InvalidRequestException("invalid_request", "'messages' must be a non-empty array.", "messages")
    }
    val messages = ArrayList<ModelMessage>(array.length())
    for (index in 0 until array.length()) {
        val param = "messages[$index]"
        val item = array.opt(index) as? JSONObject
            ?: throw InvalidRequestException("invalid_request", "Each message must be an object.", param)
        val role = when (item.opt("role")) {
            "system", "developer" -> MessageRole.SYSTEM
            "user" -> MessageRole.USER
            "assistant" -> MessageRole.ASSISTANT
            "tool" -> MessageRole.TOOL
            else -> throw InvalidRequestException("invalid_request", "Unsupported message role.", "$param.role")
        }
        val content = parseContent(item.opt("content"), "$param.content")
        val toolCalls = if (role == MessageRole.ASSISTANT) parseToolCalls(item.opt("tool_calls"), "$param.tool_calls") else emptyList()
        val toolCallId = if (role == MessageRole.TOOL) {
            (item.opt("tool_call_id") as? String)?.takeIf { it.isNotBlank() }
                ?: throw InvalidRequestException("invalid_request", "A tool message needs a 'tool_call_id'.", "$param.tool_call_id")
        } else {
            null
        }
        if (content == null && toolCalls.isEmpty()) {
            throw InvalidRequestException("invalid_request", "A message needs content or tool calls.", "$param.content")
        }
        messages.add(ModelMessage(role, content, toolCallId, toolCalls))
    }
    return messages
}

/** A string, null, or an array of parts whose text parts are joined; any other part is refused. */
private fun parseContent(value: Any?, param: String): String? = when (value) {
    null, JSONObject.NULL -> null
    is String -> value
    is JSONArray -> {
        val text = StringBuilder()
        for (index in 0 until value.length()) {
            val part = value.opt(index) as? JSONObject
                ?: throw InvalidRequestException("invalid_request", "Each content part must be an object.", "$param[$index]")
            if (part.opt("type") != "text") {
                throw InvalidRequestException("unsupported_content", "Only text content parts are supported.", "$param[$index].type")
            }
            text.append(part.opt("text") as? String
                ?: throw InvalidRequestException("invalid_request", "A text part needs a string 'text'.", "$param[$index].text"))
        }
        text.toString()
    }
    else -> throw InvalidRequestException("invalid_request", "Message content must be a string or an array of parts.", param)
}

private fun parseToolCalls(value: Any?, param: String): List<ModelToolCall> {
    if (value == null || value == JSONObject.NULL) return emptyList()
    val array = value as? JSONArray
        ?: throw InvalidRequestException("invalid_request", "'tool_calls' must be an array.", param)
    val calls = ArrayList<ModelToolCall>(array.length())
    for (index in 0 until array.length()) {
        val call = array.opt(index) as? JSONObject
            ?: throw InvalidRequestException("invalid_request", "Each tool call must be an object.", "$param[$index]")
        val id = (call.opt("id") as? String)?.takeIf { it.isNotBlank() }
            ?: throw InvalidRequestException("invalid_request", "A tool call needs an 'id'.", "$param[$index].id")
        val function = call.opt("function") as? JSONObject
            ?: throw InvalidRequestException("invalid_request", "A tool call needs a 'function'.", "$param[$index].function")
        val name = (function.opt("name") as? String)?.takeIf { it.isNotBlank() }
            ?: throw InvalidRequestException("invalid_request", "A tool call needs a function name.", "$param[$index].function.name")
        val arguments = when (val raw = function.opt("arguments")) {
            null, JSONObject.NULL -> "{}"
            is String -> raw
            else -> raw.toString()
        }
        calls.add(ModelToolCall(id, name, arguments))
    }
    return calls
}

private fun parseTools(value: Any?): List<ModelToolDefinition> {
    if (value == null || value == JSONObject.NULL) return emptyList()
    val array = value as? JSONArray
        ?: throw InvalidRequestException("invalid_request", "'tools' must be an array.", "tools")
    if (array.length() > MAX_TOOLS_PER_REQUEST) {
        throw InvalidRequestException("too_many_tools", "At most $MAX_TOOLS_PER_REQUEST tools may be declared.", "tools")
    }
    val tools = ArrayList<ModelToolDefinition>(array.length())
    val names = HashSet<String>()
    for (index in 0 until array.length()) {
        val param = "tools[$index]"
        val tool = array.opt(index) as? JSONObject
            ?: throw InvalidRequestException("invalid_request", "Each tool must be an object.", param)
        if (tool.opt("type") != "function") {
            throw InvalidRequestException("unsupported_tool_type", "Only function tools are supported.", "$param.type")
        }
        val function = tool.opt("function") as? JSONObject
            ?: throw InvalidRequestException("invalid_request", "A tool needs a 'function'.", "$param.function")
        val name = (function.opt("name") as? String)?.takeIf { it.isNotBlank() }
            ?: throw InvalidRequestException("invalid_request", "A tool needs a function name.", "$param.function.name")
        if (!names.add(name)) {
            throw InvalidRequestException("duplicate_tool", "Tool names must be unique.", "$param.function.name")
        }
        val parameters = when (val raw = function.opt("parameters")) {
            null, JSONObject.NULL -> "{\"type\":\"object\",\"properties\":{}}"
            is JSONObject -> raw.toString()
            else -> throw InvalidRequestException("invalid_request", "Tool parameters must be a JSON schema object.", "$param.function.parameters")
        }
        tools.add(ModelToolDefinition(name, function.opt("description") as? String, parameters))
    }
    return tools
}

/** "none", "auto" or "required"; without one, tools mean AUTO and no tools NONE. A named function is not supported. */
private fun parseToolChoice(value: Any?, hasTools: Boolean): ToolChoice {
    val choice = when (value) {
        null, JSONObject.NULL -> return if (hasTools) ToolChoice.AUTO else ToolChoice.NONE
        "none" -> ToolChoice.NONE
        "auto" -> ToolChoice.AUTO
        "required" -> ToolChoice.REQUIRED
        is JSONObject -> throw InvalidRequestException("unsupported_tool_choice", "Forcing a named tool is not supported.", "tool_choice")
        else -> throw InvalidRequestException("invalid_request", "'tool_choice' must be none, auto or required.", "tool_choice")
    }
    if (choice == ToolChoice.REQUIRED && !hasTools) {
        throw InvalidRequestException("invalid_request", "'tool_choice' required needs at least one tool.", "tool_choice")
    }
    return choice
}
