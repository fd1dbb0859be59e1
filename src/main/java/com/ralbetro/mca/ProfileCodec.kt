package com.ralbetro.mca

import java.util.Locale

/*
 * The assistant's prompt provenance as ImageSupport.snapshotAssistant records it in a conversation
 * snapshot: the stored name of a ModelRequest. An assistant carrying an imported character card has
 * a prompt derived from it (as CharacterSnapshots.snapshot decides), one with no prompt of its own
 * gets the app's default, any other the user's own.
 */
internal val AssistantConfig.promptOrigin: String
    get() = when {
        !characterJson.isNullOrBlank() -> ModelRequest.IMPORTED_DERIVED.name
        systemPrompt.isNullOrBlank() -> ModelRequest.DEFAULT.name
        else -> ModelRequest.USER.name
    }

object ProfileCodec {
    /** The provenance a stored name stands for; an unknown or missing name counts as the user's own. */
    @JvmStatic
    fun promptSourceOf(name: String?): ModelRequest {
        val key = name?.trim()?.uppercase(Locale.ROOT) ?: return ModelRequest.USER
        return ModelRequest.entries.firstOrNull { it.name == key } ?: ModelRequest.USER
    }
}
