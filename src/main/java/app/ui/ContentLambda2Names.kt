/*
 * Names app.ui.ContentLambda2 reads that stand nowhere else, each handing on to the class that does that
 * job (worked out from ContentLambda2's kinds and the Java callers that build them):
 *  - MemoryManagementActions.onDismissError = onDismissActionError (kind 6 is eb.LambdaDispatcher's
 *    "memory.management.actionError" row), MemoryManagementState.entryCount = itemsTotal,
 *    MemorySpaceRowUi.title = displayName (kind 7: "共 N 条 · <space>");
 *  - Details.text = content (kind 29 is ScreenComposables' collapsible details body);
 *  - ChatPanelParts: the chat's dismissible error banner (AgentHomeComponents.MessageCard) and quoted text;
 *  - ChatUiParts.createInteractionSource: a remembered InteractionTracker (as ComposeUtilsKt's);
 *  - AppLogger: kind 0's tap callback; PointerHandler: kind 0's pointer-input block.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.e1_2
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.m_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.agent.ui2.AgentHomeComponents
import app.animation.TextComposables
import app.callbacks.UnaryFunction
import app.chat3.Details
import app.interaction.InteractionTracker
import app.memory.MemoryManagementActions
import app.memory.MemoryManagementState
import app.memory.MemorySpaceRowUi
import app.runtime3.PointerHandlers
import app.ui.compose.TaskScope
import chat.ChatErrorUi

internal val MemoryManagementActions.onDismissError: de.a_2<*> get() = onDismissActionError

internal val MemoryManagementState.entryCount: Int get() = itemsTotal

internal val MemorySpaceRowUi.title: String get() = displayName

internal val Details.text: String get() = content

/** Kind 0's tap callback, read through its latest state on each tap. */
typealias AppLogger = de.a_2<*>

internal object ChatPanelParts {
    /** The dismissible error banner: the error's message as a message card that dismisses on click. */
    fun errorBanner(error: ChatErrorUi, onDismiss: de.a_2<*>, modifier: k1.q_2?, composer: m_2, changed: Int) {
        AgentHomeComponents.MessageCard(error.message, modifier, true, onDismiss, composer as Composer, 0, 0)
    }

    /** The quoted text under the divider. */
    fun quotedText(text: String, modifier: k1.q_2?, style: Any?, composer: m_2, changed: Int, defaults: Int) {
        TextComposables.text(text, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, changed, 0, 131070)
    }
}

internal object ChatUiParts {
    /** remember { MutableInteractionSource() }: a new tracker, stored in the composer's current slot. */
    fun createInteractionSource(composer: l0_2): InteractionTracker {
        val source = InteractionTracker()
        composer.n0(source)
        return source
    }
}

/**
 * Kind 0's pointer-input block: a tap calls the latest tap callback. (The stand-in's views take touches
 * themselves and never run pointer blocks, so press tracking through the press state is left to them.)
 */
internal class PointerHandler(
    private val scope: TaskScope,
    private val pressState: e1_2,
    private val interactions: InteractionTracker,
    private val latest: ParcelableSnapshotMutableState<*>,
) : PointerInputEventHandler {
    override fun invoke(scope: d2.b0_2, continuation: sd.d_2<*>): Any? {
        val onTap = UnaryFunction.of { _: Any? -> (latest.value as AppLogger).invoke() }
        return PointerHandlers.detectTaps(scope, null, null, null, onTap, continuation, 7)
    }
}
