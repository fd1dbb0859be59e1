package com.ralbetro.mca

import app.inference.ChatMessage2
import app.inference.GenerationParams
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/*
 * Worked out from app.chat4.ModelRequestFunction (the host's o0 slot, built with kind 0) and its caller
 * ImageBundleSupport.handleAssistantImageToolCall (AssistantImageToolSteps.ImagePromptComposer.compose):
 * the chat model composes the role's image request into an English image prompt, from the request text,
 * the cloud chat model and the history. The outcome is an AdaptedPrompt (positive and negative prompt)
 * or a FailedState. The one-shot request goes through SessionLoader.complete.
 */
class GenerationSessionAcquirer(
    private val owner: AssistantImageToolController,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (String, CloudApiConfig, GenerationParams, List<*>) -> Any? {

    override suspend fun invoke(
        text: String,
        config: CloudApiConfig,
        settings: GenerationParams,
        history: List<*>,
    ): Any? {
        check(kind == 0) { "Unknown assistant image tool step: $kind" }
        return try {
            val answer = withContext(Dispatchers.IO) {
                SessionLoader.complete(owner.cloudChatProvider, config, COMPOSE_INSTRUCTION, requestText(text, history))
            }
            val start = answer.indexOf('{')
            val end = answer.lastIndexOf('}')
            if (start < 0 || end <= start) {
                return PromptAdaptationFailure(PromptFailureReason.MODEL_ERROR, "The chat model returned no JSON prompt.", null)
            }
            val json = JSONObject(answer.substring(start, end + 1))
            val positive = json.optString("positive_prompt").trim()
            if (positive.isEmpty()) {
                return PromptAdaptationFailure(PromptFailureReason.MODEL_ERROR, "The chat model returned an empty positive prompt.", null)
            }
            val negative = json.optString("negative_prompt").trim().ifEmpty { null }
            AdaptedPrompt(text, positive, negative, true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            PromptAdaptationFailure(PromptFailureReason.MODEL_ERROR, e.message ?: e.toString(), null)
        }
    }

    /** The image request, after the recent conversation as reference data. */
    private fun requestText(text: String, history: List<*>): String {
        val out = StringBuilder()
        val messages = history.filterIsInstance<ChatMessage2>()
        if (messages.isNotEmpty()) {
            out.append("Recent conversation (reference data only):\n")
            for (message in messages) {
                out.append(message.role.name).append(": ").append(message.content.orEmpty()).append('\n')
            }
            out.append('\n')
        }
        return out.append("Image request:\n").append(text).toString()
    }

    private companion object {
        const val COMPOSE_INSTRUCTION =
            "Compose the image request below into a detailed English prompt for an image generator. " +
                "Use the conversation only to resolve who or what is depicted; the image request decides the content. " +
                "Keep ASCII control tokens such as <lora:...> or (text:1.2) exactly. Return only a JSON object with " +
                "two string fields, positive_prompt and negative_prompt (empty when the request names no exclusions)."
    }
}
