package app.importer

import app.chat3.AssistantMemoryEditorState
import app.chat3.CacheStore

// saveMemoryDraft's names for the first-commit AssistantMemoryEditorState members.

/** The editor state after a save answered [result] (applyResult: saved clears it, Failed keeps the draft). */
internal fun AssistantMemoryEditorState.applySaved(result: CacheStore): AssistantMemoryEditorState = applyResult(result)

/** The editor state with the saving flag and message replaced; id, scope and content kept (mask 7). */
internal fun AssistantMemoryEditorState.copy(saving: Boolean, message: String?): AssistantMemoryEditorState =
    AssistantMemoryEditorState.`copy$default`(this, saving, message, 7)
