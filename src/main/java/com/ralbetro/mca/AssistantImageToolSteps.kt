package com.ralbetro.mca

import app.inference.GenerationParams

/*
 * The assistant image tool's host steps as ImageBundleSupport.handleAssistantImageToolCall calls
 * them. The host (AssistantImageToolController's tool package, built in app.chat4.ModelRequestFunction)
 * holds in its p0 slot a LoadModelCoroutine: the chat model's rewrite of a negative prompt into
 * English, with the flag telling whether the role asked for that negative (true) or it is the image
 * model's default (false). Its outcome is an AdaptedPrompt or a FailedState.
 */
internal typealias PromptTranslator = LoadModelCoroutine

/**
 * The host's o0 slot (GenerationSessionAcquirer in ModelRequestFunction): the chat model's
 * composition of the role's image request into an English image prompt, from the request text, the
 * cloud chat model, the settings and the history. Its outcome is an AdaptedPrompt or a FailedState.
 */
internal typealias ImagePromptComposer = suspend (String, CloudApiConfig, GenerationParams, List<*>) -> Any?

internal suspend fun ImagePromptComposer.compose(
    prompt: String,
    cloudModel: CloudApiConfig?,
    settings: GenerationParams,
    history: List<*>,
): AnswerRequest {
    val config = requireNotNull(cloudModel) { "No cloud chat model is selected to compose the image prompt." }
    return invoke(prompt, config, settings, history) as AnswerRequest
}

internal suspend fun LoadModelCoroutine.translateNegativePrompt(
    negativePrompt: String,
    cloudModel: CloudApiConfig?,
    settings: GenerationParams,
    history: List<*>,
    requestedByRole: Boolean,
): AnswerRequest {
    val config = requireNotNull(cloudModel) { "No cloud chat model is selected to rewrite the negative prompt." }
    return invoke(negativePrompt, config, settings, history, requestedByRole) as AnswerRequest
}

/**
 * Whether a prompt must be rewritten into English before an image model gets it: any character
 * outside ASCII, as the local prompt execution decides it (DiffusionPromptSyntax.isAsciiPrompt).
 */
internal fun needsEnglishTranslation(text: String): Boolean = !DiffusionPromptSyntax.isAsciiPrompt(text)

/**
 * The negative prompt made of the role's (or user's) own negative and the one the prompt
 * adaptation added: the non-blank parts in that order, joined by ", ", a part equal to the first
 * (ignoring case) kept once; null when neither has text.
 */
internal fun mergeNegativePrompts(authored: String?, extra: String?): String? {
    val parts = listOfNotNull(authored?.trim(), extra?.trim()).filter { it.isNotEmpty() }
    if (parts.isEmpty()) return null
    return parts.distinctBy { it.lowercase(java.util.Locale.ROOT) }.joinToString(", ")
}

/**
 * The fingerprint of the messages an assistant image tool call was made from (stored as the
 * request's toolRequestMessagesFingerprint): SHA-256, in hex, over each message's role and text,
 * each field ended by a unit separator, so the same history always gives the same value.
 */
internal fun serializeChatHistory(history: List<app.inference.ChatMessage2>): String {
    val digest = java.security.MessageDigest.getInstance("SHA-256")
    for (message in history) {
        digest.update(message.role.name.toByteArray(Charsets.UTF_8))
        digest.update(0x1f)
        digest.update(message.content.orEmpty().toByteArray(Charsets.UTF_8))
        digest.update(0x1f)
    }
    return digest.digest().joinToString("") { "%02x".format(it) }
}
