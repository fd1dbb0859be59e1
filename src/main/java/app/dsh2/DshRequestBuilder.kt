package app.dsh2

import app.inference.ChatMessage2
import app.inference.ChatRequest
import app.inference.ContextSummaryHelper
import app.inference.GenerationParams
import dsh.model.MessageRole as ModelRole
import dsh.model.ModelMessage
import dsh.model.ModelRequest
import dsh.model.ModelToolCall
import dsh.model.ModelToolDefinition
import dsh.model.ToolChoice
import engine.EngineMessage
import engine.MessageRole
import org.json.JSONObject

/**
 * Turns a DSH model request into the engine request ModelAdapter runs (a MappedToolRequest: the
 * ChatRequest, how tools are offered, the offered tool names). Worked out from ModelAdapter (the calls,
 * the limits it passes, the SafeMessageException(code, safe message) it reports as a failure) and
 * ToolCallStreamParser, whose <tool_call>{"name": ..., "arguments": {...}}</tool_call> envelope is the
 * protocol a prompted model is told to write; the guide's "Call rules:" heading is the phrase
 * ModelAdapter looks for in a reply that echoes the guide. The refusal codes and the guide's wording
 * are this class's own (the tree holds neither).
 */
object DshRequestBuilder {
    /** Tools offered natively: the engine request carries the tool definitions themselves. */
    @Throws(SafeMessageException::class)
    fun buildNativeRequest(request: ModelRequest, limits: DshAdapterLimits): MappedToolRequest {
        validateTools(request.tools, limits, true)
        validateMessages(request.messages, limits)
        val tools = definitions(request.tools)
        val offering = tools.isNotEmpty() && request.toolChoice != ToolChoice.NONE
        val chatRequest =
            chatRequest(engineMessages(request.messages, null), params(request, GenerationParams()), if (offering) tools else emptyList())
        return MappedToolRequest(
            chatRequest,
            if (offering) DshToolStrategy.NATIVE else DshToolStrategy.NONE,
            if (offering) tools.map { it.name } else emptyList<String>(),
        )
    }

    /**
     * Every tool must be a definition with a name (names unique), a description of at most
     * maxToolDescriptionChars and parameters that are one JSON object of at most maxToolParametersChars.
     */
    @Throws(SafeMessageException::class)
    fun validateTools(tools: List<*>, limits: DshAdapterLimits, native: Boolean) {
        val kind = if (native) "native" else "prompted"
        val names = HashSet<String>()
        for ((index, item) in tools.withIndex()) {
            val tool = item as? ModelToolDefinition ?: throw refusal("dsh_tool_invalid", "Tool $index is not a tool definition.")
            val name = tool.name.trim()
            if (name.isEmpty()) throw refusal("dsh_tool_invalid", "Tool $index has no name.")
            if (!names.add(name)) throw refusal("dsh_tool_invalid", "Tool name ${name.take(64)} is offered twice.")
            if ((tool.description ?: "").length > limits.maxToolDescriptionChars) {
                throw refusal("dsh_tool_too_large", "The description of tool ${name.take(64)} exceeds the $kind tool limit of ${limits.maxToolDescriptionChars} characters.")
            }
            val parameters = tool.parametersJson ?: "{}"
            if (parameters.length > limits.maxToolParametersChars) {
                throw refusal("dsh_tool_too_large", "The parameters of tool ${name.take(64)} exceed the $kind tool limit of ${limits.maxToolParametersChars} characters.")
            }
            if (runCatching { JSONObject(parameters.ifBlank { "{}" }) }.isFailure) {
                throw refusal("dsh_tool_invalid", "The parameters of tool ${name.take(64)} are not one JSON object.")
            }
        }
    }

    /** The conversation must hold at least one message, each a model message; a tool result names its call. */
    @Throws(SafeMessageException::class)
    fun validateMessages(messages: List<*>, limits: DshAdapterLimits) {
        if (messages.isEmpty()) throw refusal("dsh_messages_invalid", "The request has no messages.")
        for ((index, item) in messages.withIndex()) {
            val message = item as? ModelMessage ?: throw refusal("dsh_messages_invalid", "Message $index is not a model message.")
            if (message.role == null) throw refusal("dsh_messages_invalid", "Message $index has no role.")
            if (message.role == ModelRole.TOOL && message.toolCallId.isNullOrBlank()) {
                throw refusal("dsh_messages_invalid", "Tool result message $index does not name its tool call.")
            }
            for (call in message.toolCalls.orEmpty()) {
                val arguments = (call as? ModelToolCall)?.argumentsJson ?: continue
                if (arguments.length > limits.maxToolArgumentsChars) {
                    throw refusal("dsh_tool_arguments_too_large", "Message $index carries tool-call arguments over the adapter's per-call limit.")
                }
            }
        }
    }

    /**
     * Tools described in the prompt: the system message gets the tool catalog and the call rules, and
     * earlier calls / results of the conversation are written in the same envelope the model answers in.
     */
    @Throws(SafeMessageException::class)
    fun buildPromptedRequest(request: ModelRequest, params: GenerationParams, limits: DshAdapterLimits, style: ModelStyle): MappedToolRequest {
        val tools = definitions(request.tools)
        val offering = tools.isNotEmpty() && request.toolChoice != ToolChoice.NONE
        val catalog = if (offering) catalog(tools, request.toolChoice, limits) else null
        val chatRequest = chatRequest(engineMessages(request.messages, catalog?.instruction), params(request, params), emptyList())
        return MappedToolRequest(
            chatRequest,
            if (catalog != null) DshToolStrategy.PROMPTED else DshToolStrategy.NONE,
            catalog?.offeredNames as List<*>? ?: emptyList<String>(),
        )
    }

    /** A prompted request for the loaded local model: its output limit caps the request's. */
    @Throws(SafeMessageException::class)
    fun buildLocalRequest(request: ModelRequest, spec: LocalModelSpec, limits: DshAdapterLimits): MappedToolRequest {
        validateTools(request.tools, limits, false)
        validateMessages(request.messages, limits)
        val modelLimit = spec.maxOutputTokens?.takeIf { it > 0 }
        val requested = request.maxTokens?.takeIf { it > 0 }
        val nPredict = listOfNotNull(modelLimit, requested).minOrNull()
        val base = if (nPredict != null) ContextSummaryHelper.parseOptionsObject(JSONObject().put("n_predict", nPredict), GenerationParams()) else GenerationParams()
        return buildPromptedRequest(request, base, limits, ModelStyle.JSON)
    }

    /**
     * The tool catalog in the order offered, as many tools as fit maxPromptedToolCatalogChars (the
     * others are named as omitted), then the call rules.
     */
    @Throws(SafeMessageException::class)
    fun catalog(tools: List<ModelToolDefinition>, choice: ToolChoice, limits: DshAdapterLimits): PromptedToolCatalog {
        val offered = ArrayList<String>()
        val omitted = ArrayList<String>()
        val entries = StringBuilder()
        for (tool in tools) {
            val entry = buildString {
                append("- ").append(tool.name)
                val description = tool.description?.trim().orEmpty()
                if (description.isNotEmpty()) append(": ").append(description)
                append("\n  arguments (JSON schema): ").append(tool.parametersJson?.ifBlank { "{}" } ?: "{}").append('\n')
            }
            if (omitted.isEmpty() && entries.length + entry.length <= limits.maxPromptedToolCatalogChars) {
                entries.append(entry)
                offered.add(tool.name)
            } else {
                omitted.add(tool.name)
            }
        }
        if (offered.isEmpty()) {
            throw refusal("dsh_tool_catalog_too_large", "The tool catalog does not fit the prompted tool limit of ${limits.maxPromptedToolCatalogChars} characters.")
        }
        val instruction = buildString {
            append("You can call these tools:\n")
            append(entries)
            append("\nCall rules:\n")
            append("- To call a tool, write <tool_call>{\"name\": \"<tool name>\", \"arguments\": {<arguments>}}</tool_call>.\n")
            append("- The arguments are one JSON object that follows the tool's schema.\n")
            append("- Write nothing after the last </tool_call>; the tool results come in the next message.\n")
            if (choice == ToolChoice.REQUIRED) append("- You must call at least one tool.\n")
        }
        return PromptedToolCatalog(instruction, offered, omitted)
    }

    private fun definitions(tools: List<*>): List<ModelToolDefinition> = tools.filterIsInstance<ModelToolDefinition>()

    private fun params(request: ModelRequest, base: GenerationParams): GenerationParams {
        val overrides = JSONObject()
        request.temperature?.let { overrides.put("temperature", it) }
        request.maxTokens?.takeIf { it > 0 }?.let { requested ->
            overrides.put("n_predict", if (base.nPredict > 0) minOf(base.nPredict, requested) else requested)
        }
        return if (overrides.length() == 0) base else ContextSummaryHelper.parseOptionsObject(overrides, base)
    }

    /**
     * The conversation as engine messages: the request's system messages and [instruction] joined into
     * one leading system message, tool calls written in the call envelope, tool results as user messages.
     */
    private fun engineMessages(messages: List<*>, instruction: String?): List<ChatMessage2> {
        val system = StringBuilder()
        val turns = ArrayList<ChatMessage2>()
        for (item in messages) {
            val message = item as? ModelMessage ?: continue
            val content = message.content.orEmpty()
            when (message.role) {
                ModelRole.SYSTEM -> {
                    if (system.isNotEmpty()) system.append("\n\n")
                    system.append(content)
                }
                ModelRole.USER -> turns.add(EngineMessage(MessageRole.USER, content, 0L))
                ModelRole.ASSISTANT -> {
                    val text = StringBuilder(content)
                    for (call in message.toolCalls.orEmpty()) {
                        val toolCall = call as? ModelToolCall ?: continue
                        val arguments = runCatching { JSONObject(toolCall.argumentsJson.ifBlank { "{}" }) }.getOrElse { JSONObject() }
                        text.append("<tool_call>").append(JSONObject().put("name", toolCall.name).put("arguments", arguments)).append("</tool_call>")
                    }
                    turns.add(EngineMessage(MessageRole.ASSISTANT, text.toString(), 0L))
                }
                else -> turns.add(EngineMessage(MessageRole.USER, "Tool result for call ${message.toolCallId.orEmpty()}:\n$content", 0L))
            }
        }
        if (instruction != null) {
            if (system.isNotEmpty()) system.append("\n\n")
            system.append(instruction)
        }
        return if (system.isEmpty()) turns else listOf(EngineMessage(MessageRole.SYSTEM, system.toString(), 0L)) + turns
    }

    private fun chatRequest(messages: List<ChatMessage2>, params: GenerationParams, tools: List<ModelToolDefinition>): ChatRequest =
        // Mask: protectedMessageIds, runtime context, prefix prompt, session id, tool exchanges and the
        // revision / role / memory fields take their defaults (4 | 8 | 16 | 32 | 256 | 512 | 1024 | 2048 | 4096).
        ChatRequest(messages, params, null, null, null, null, tools, null, null, null, null, null, 4 or 8 or 16 or 32 or 256 or 512 or 1024 or 2048 or 4096)

    private fun refusal(code: String, message: String): SafeMessageException = SafeMessageException(code, message)
}
