package app.bridge2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat3.ChatScrollEvent
import app.chat3.ScrollController
import app.editor.PromptEditor
import app.editor.PromptEditorEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch form of SuspendTask.kt's suspend functions, as the chat screens build it (seven captures, a
 * null completion, the kind):
 * - kind 10 (ContentAction's submit): applyRewrittenText over the input state, the input read at the tap,
 *   the text-change callback state, the chat's ScrollController as the editor, the done callback state,
 *   the context and the busy flag;
 * - kind 11 (PromptGenerationAction): translateNegativePrompt with the busy reporter, the translate
 *   function, the source text and the translating / current input / translated / error states.
 * No Java launcher builds another kind; one fails when it runs.
 */
class SuspendTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            10 -> applyRewrittenText(
                first as MutableState<String>,
                second as String,
                third as MutableState<(String) -> Unit>,
                ScrollEditor(fourth as ScrollController),
                fifth as MutableState<() -> Unit>,
                sixth as Context,
                seventh as MutableState<Boolean>,
            )
            11 -> translateNegativePrompt(
                first as (Boolean) -> Unit,
                second as suspend (String) -> String,
                third as String,
                fourth as MutableState<Boolean>,
                fifth as MutableState<String>,
                sixth as MutableState<String>,
                seventh as MutableState<String?>,
            )
            else -> throw UnsupportedOperationException("SuspendTask kind $kind has no launcher in this build")
        }
    }

    /**
     * The chat's ScrollController as the editor a rewrite commits to: its loading flag is the
     * editor's uncommitted mark, and a commit settles it (Idle), as ContentAction does when there is
     * nothing to rewrite.
     */
    private class ScrollEditor(private val controller: ScrollController) : PromptEditor {
        override var dirty: Boolean
            get() = controller.isLoading
            set(value) {
                controller.isLoading = value
            }

        override fun dispatch(event: PromptEditorEvent) {
            when (event) {
                PromptEditorEvent.Committed -> controller.handleEvent(ChatScrollEvent.Idle)
            }
        }
    }
}
