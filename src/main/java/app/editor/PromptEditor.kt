package app.editor

/**
 * The prompt editor's state as app.bridge2's applyRewrittenText uses it: whether the text has
 * uncommitted edits, and the events it is sent (Committed once a rewrite is applied).
 */
interface PromptEditor {
    var dirty: Boolean

    fun dispatch(event: PromptEditorEvent)
}

/** Events the prompt editor takes. */
sealed interface PromptEditorEvent {
    /** The current text was committed (after a rewrite was applied). */
    object Committed : PromptEditorEvent
}
