package com.ralbetro.mca

/*
 * One chat turn as app.bridge2's runTurn (SuspendTask.kt) runs it: the turn's prompt, options, persona and
 * attachments, the host's client, the settings' model (an override replaces the model id and the option
 * parameters), history, tools and system prompt go to ChatRunner.run, which hands the assembled call to the
 * client and reports its progress under the turn's tag. Worked out from that body alone (no other caller
 * in the tree); the types carry only what it reads. NB ImportCoroutine.kt's `ChatSettings`
 * (selectedModelId / providers / defaultToolIds) is the tool settings repository's record, another thing.
 */

/** The option parameters of a turn (sampling values by name). */
data class ChatTurnOptions(val parameters: Map<String, Any?> = emptyMap())

/** One user turn: the prompt, its options, the persona it is asked under and the attached items. */
data class ChatTurn(
    val prompt: String,
    val options: ChatTurnOptions = ChatTurnOptions(),
    val persona: String? = null,
    val attachments: List<Any> = emptyList(),
)

/** The messages before this turn. */
data class ChatHistory(val messages: List<ChatHistoryMessage> = emptyList())

data class ChatHistoryMessage(val role: String, val text: String)

/** The tools the model may call in this turn. */
data class ChatTools(val toolIds: List<String> = emptyList())

/** A model chosen over the settings' own, with its own option parameters. */
data class ChatModelOverride(val modelId: String, val parameters: Map<String, Any?>)

/** The chat settings: the selected model and an optional override. */
data class ChatSettings(val modelId: String, val override: ChatModelOverride? = null) {
    companion object {
        /** The configuration a turn runs with: the override's model and parameters when there is one. */
        @JvmStatic
        fun resolveConfig(settings: ChatSettings): ChatConfig = ChatConfig(
            settings.override?.modelId ?: settings.modelId,
            settings.override?.parameters ?: emptyMap(),
        )
    }
}

data class ChatConfig(val modelId: String, val parameters: Map<String, Any?>)

/** Everything one model call of a turn is made of. */
data class ChatCall(
    val prompt: String,
    val modelId: String,
    val history: ChatHistory,
    val options: ChatTurnOptions,
    val tools: ChatTools,
    val systemPrompt: String,
    val config: ChatConfig,
    val persona: String?,
    val attachments: List<Any>,
)

/** Sends a chat call to a model and returns its reply. */
fun interface ChatClient {
    suspend fun send(call: ChatCall): Any?
}

/** Where turns run: the client, and who is told a turn's progress. */
interface ChatHost {
    val client: ChatClient

    fun onTurnProgress(tag: String, turn: ChatTurn, stage: String)
}

object ChatRunner {
    /** Runs one call on [client], reporting "started", then "finished" or "failed" to [progress]. */
    suspend fun run(
        client: ChatClient,
        prompt: String,
        modelId: String,
        history: ChatHistory,
        options: ChatTurnOptions,
        tools: ChatTools,
        systemPrompt: String,
        config: ChatConfig,
        persona: String?,
        attachments: List<Any>,
        progress: (String) -> Unit,
    ): Any? {
        progress("started")
        val reply = try {
            client.send(ChatCall(prompt, modelId, history, options, tools, systemPrompt, config, persona, attachments))
        } catch (t: Throwable) {
            progress("failed")
            throw t
        }
        progress("finished")
        return reply
    }
}
