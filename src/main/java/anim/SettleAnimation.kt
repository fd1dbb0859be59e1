package anim

import gesture.GestureState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Settles a gesture, as a block for launch. Kind 12 (ChatRequestCoroutine's gesture) brings the gesture's
 * offsets back to rest; the animation stand-in has no frames, so the offsets go to their end at once.
 * [continuation] is the (null) slot the caller passes. No other kind is named in the tree.
 */
class SettleAnimation(
    private val state: GestureState,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            12 -> {
                state.offsetX.set(0.0f)
                state.offsetY.set(0.0f)
            }
            else -> throw IllegalArgumentException("SettleAnimation has no kind $kind")
        }
    }
}
