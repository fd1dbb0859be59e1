package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

/**
 * The two float animations a chat conversation's view drives and the spec they animate by. Worked
 * out from FloatAnimationLambda: variant 0 animates the primary value, any other variant the
 * secondary one; either may be absent (nothing animates then), and useFallbackSpec swaps the
 * shared fallback spec in for the conversation's own.
 */
class ChatConversation(
    var primaryAnimatable: Animatable<Float, AnimationVector1D>? = null,
    var secondaryAnimatable: Animatable<Float, AnimationVector1D>? = null,
    var animationSpec: AnimationSpec<Float>? = null,
    var useFallbackSpec: Boolean = false,
) {
    /** Whether a press is going on (AbstractFactory's press count above zero). */
    private var pressed: Boolean = false

    fun getBusy(): Boolean = pressed

    fun setBusy(busy: Boolean) {
        pressed = busy
    }
}
