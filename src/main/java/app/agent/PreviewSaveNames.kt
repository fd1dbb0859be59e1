/*
 * AgentTaskController.savePreview's names for its kind 10 slots (worked out from savePreview,
 * app/importer/ImportPreviewNames.kt and the content-import slice's reducers in SwitchedFunction):
 * primary is the ReducerStore over the content-import slice (ContentImportFields); its session is
 * the root state now; a session is read-only where chat is not allowed (canChat: a mixed-assistant
 * history); PreviewAction kind 0 puts the saved preview into the slice.
 */
package app.agent

import com.ralbetro.mca.ContentImportFields
import com.ralbetro.mca.ConversationTailPrune
import com.ralbetro.mca.ConversationWorkflowFields
import com.ralbetro.mca.StateUpdateLambda4
import com.ralbetro.mca.MainUiState
import com.ralbetro.mca.PreviewAction
import com.ralbetro.mca.ReducerStore
import com.ralbetro.mca.canChat

/** The store's root state, read when asked. */
internal class PreviewSession(private val store: ReducerStore) {
    fun current(): MainUiState = store.snapshot
}

internal val ReducerStore.session: PreviewSession get() = PreviewSession(this)

/** A session where chat is not allowed (mixed-assistant history) takes no preview. */
internal val MainUiState.readOnly: Boolean get() = !canChat(this)

/** Kind 0: the preview replaces the slice's preview; the committing flag is kept (mask 4). */
internal fun ReducerStore.dispatch(action: PreviewAction) {
    update({ fields: Any? -> ContentImportFields.`copy$default`(fields as ContentImportFields, action.preview, false, 4) })
}

// removeLastTurn's names (kind 9 controller: its store is the ConversationWorkflowFields slice).

/** Applies [transform] to the store's slice and gives back the new slice (ReducerStore.select). */
internal fun ReducerStore.select(transform: (ConversationWorkflowFields) -> ConversationWorkflowFields): ConversationWorkflowFields =
    select(de.Adapt.unary({ current: Any? -> transform(current as ConversationWorkflowFields) })) as ConversationWorkflowFields

/** The slice with the latest exchange removed: StateUpdateLambda4 case 1 ("已删除最后一轮对话"). */
internal fun ConversationWorkflowFields.withLatestExchangeRemoved(
    prune: ConversationTailPrune,
    sessionId: String,
    now: Long,
): ConversationWorkflowFields = StateUpdateLambda4(prune, sessionId, now, 1).invoke(this) as ConversationWorkflowFields
