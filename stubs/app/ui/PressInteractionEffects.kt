/** Stands for the launched blocks of Compose foundation's press handling (clickable's handlePressInteraction) under the app.ui names JobThreeWay and ToastEffect (stand-in over the u.* press interactions). */
package app.ui

import androidx.compose.runtime.MutableState
import app.interaction.InteractionTracker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The press-start block (kind 1, VisibilityWatcher): a press still recorded in [state] is
 * cancelled first, then a press at [offset] (a packed Offset) is emitted and recorded.
 */
class JobThreeWay(
    @JvmField val state: MutableState<Any?>,
    @JvmField val offset: Long,
    @JvmField val listener: InteractionTracker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (state.value as? u.h_2)?.let { listener.a(u.n_2(it)) }
        val press = u.h_2(offset)
        listener.a(press)
        state.value = press
    }
}

/**
 * The press-end block: the press recorded in [state] ends as a release when [released], else as
 * a cancel, and the record is cleared. Without a recorded press nothing is emitted.
 */
class ToastEffect(
    @JvmField val state: MutableState<Any?>,
    @JvmField val released: Boolean,
    @JvmField val listener: InteractionTracker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val press = state.value as? u.h_2 ?: return
        listener.a(if (released) u.i_2(press) else u.n_2(press))
        state.value = null
    }
}
