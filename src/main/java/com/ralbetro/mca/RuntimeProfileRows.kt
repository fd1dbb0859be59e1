package com.ralbetro.mca

import org.json.JSONObject

/*
 * Row pieces RuntimeProfileService (the chat database access) names, over the app's tables and
 * records: an assistant profile (the AssistantConfig whose appearance is an Attachment2, stored as
 * appearanceJson), the appearance parser, the session-to-knowledge-base link's session id, and the
 * field cipher of the sensitive columns.
 */

/** An assistant as the assistants table keeps it, its appearance (ModelParameters = Attachment2) parsed. */
class AssistantProfileRecord(
    id: String,
    name: String,
    avatar: String?,
    tag: String?,
    systemPrompt: String?,
    defaultModelMode: String?,
    defaultModelId: String?,
    optionsJson: String?,
    characterJson: String?,
    memoryEnabled: Boolean,
    memorySummaryInterval: Int,
    webSearchEnabled: Boolean,
    fileContextEnabled: Boolean,
    val parameters: Attachment2,
    createdAt: Long,
    updatedAt: Long,
) : AssistantConfig(
        id, name, avatar, tag, systemPrompt, defaultModelMode, defaultModelId, optionsJson, characterJson, memoryEnabled,
        memorySummaryInterval, webSearchEnabled, fileContextEnabled,
        if (parameters.isEmpty()) null else parameters.toJson().toString(), createdAt, updatedAt,
    )

/** Reads a stored appearance (parseAppearance's JSON); null for none or unreadable JSON. */
object ModelParameterParser {
    fun parse(json: String?): Attachment2? = parseAppearance(json)
}

/** An appearance that sets nothing (Attachment2's defaults). */
fun Attachment2.isEmpty(): Boolean = this == Attachment2()

/** The appearance as parseAppearance reads it back. */
fun Attachment2.toJson(): JSONObject =
    JSONObject()
        .put("imageUri", imageUri ?: JSONObject.NULL)
        .put("scrimAlpha", scrimAlpha.toDouble())
        .put("blurRadius", blurRadius.toDouble())
        .put("scaleMode", scaleMode.name)

/** The chat session a knowledge base link belongs to. */
val WorkflowRunApi.sessionId: String get() = chatSessionId

/**
 * The cipher of the sensitive text columns (system prompts, greetings, notes, file texts). This
 * build has no field key: the rest of the app (the Java writers of these tables) stores them as plain
 * text, so the cipher is off and a stored value reads back as it is.
 */
object FieldCipher {
    fun isEnabled(): Boolean = false

    fun decrypt(value: String?): String? = value

    fun encrypt(
        keyId: String,
        value: String?,
    ): String? = value
}

/**
 * A session's assistant snapshot read back from the JSON AssistantConversationSnapshot.toJson writes
 * (schema "mca.assistant.conversation_snapshot"); null for none, another schema or a snapshot the
 * constructor rejects.
 */
fun parseAssistantSnapshot(json: String?): AssistantConversationSnapshot? {
    if (json.isNullOrBlank()) {
        return null
    }
    return runCatching {
        val value = JSONObject(json)
        if (value.optString("schema") != "mca.assistant.conversation_snapshot") {
            return null
        }
        val hashes = value.optJSONArray("priorSystemPromptHashes")
        val priorHashes = if (hashes == null) emptyList() else (0 until hashes.length()).map { hashes.getString(it) }
        AssistantConversationSnapshot(
            value.getString("assistantId"),
            value.optString("name"),
            value.getString("systemPrompt"),
            value.optBoolean("memoryEnabled"),
            value.optBoolean("webSearchEnabled"),
            value.optBoolean("fileContextEnabled"),
            value.optLong("capturedAt"),
            priorHashes,
            ModelRequest.valueOf(value.getString("systemPromptProvenance")),
        )
    }.getOrNull()
}

/** The snapshot's assistant, as the session checks compare it. */
val AssistantConversationSnapshot.id: String get() = assistantId
