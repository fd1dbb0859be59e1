package app.feedback.ui

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.CoroutineScope

/**
 * Animates the owner's progress back to the origin. With kind 0 the spec is read from the
 * [CheckpointStore] that [block] returns, otherwise [block] returns the spec itself.
 */
class PositionPoll(
    private val owner: ProgressController,
    private val block: () -> Any?,
    private val kind: Int
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope) {
        // Only kind 0 unwraps a CheckpointStore. Any other kind casts the block's result directly,
        // so a mismatched result throws ClassCastException here.
        val spec = when (kind) {
            0 -> (block() as CheckpointStore).spec
            else -> block() as AnimationSpec<IntOffset>
        }
        owner.animateProgress(IntOffset(0, 0), spec)
    }
}
