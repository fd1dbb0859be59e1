/*
 * Runs as a suspending lambda that animates the chosen animatable of the target toward
 * targetValue. It uses the fallback float spec whenever the target's useFallbackSpec flag is set.
 */
package app.animation

import kotlinx.coroutines.CoroutineScope

class FloatAnimationLambda(
    val target: ChatConversation,
    val targetValue: Float,
    val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p0: CoroutineScope) {
        // Variant 0 drives the primary animatable, every other variant the secondary one.
        val animatable = if (variant == 0) target.primaryAnimatable else target.secondaryAnimatable
        // When the selected animatable is null, nothing is animated and the lambda returns at
        // once.
        animatable?.let {
            it.animateTo(
                targetValue,
                if (target.useFallbackSpec) AnimationFallbacks.floatSpec else target.animationSpec
            )
        }
    }
}
