package app.chat3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The memory editor's five Compose holders, worked out from app.importer.DownloadWorkflow.kt's
// saveMemoryDraft and ContentAction kind 0 (which fills the same holders from a new
// AssistantMemoryEditorState before it launches the save): editing id, scope, content, save error
// and the saving flag, in that order.

/** Writes [state] into the editor's holders. */
fun applyEditorState(
    editingIdState: MutableState<Any?>,
    scopeState: MutableState<Any?>,
    contentState: MutableState<Any?>,
    errorState: MutableState<Any?>,
    savingState: MutableState<Boolean>,
    state: AssistantMemoryEditorState
) {
    editingIdState.value = state.editingId
    scopeState.value = state.scope
    contentState.value = state.content
    errorState.value = state.saveError
    savingState.value = state.isSaving
}

/** Whether the saving flag is still set. */
fun isSaving(savingState: MutableState<Boolean>): Boolean = savingState.value

/** Runs [block] off the main thread (the IO dispatcher) and answers its result. */
suspend fun <T> runOffMain(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)
