package app.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring

/**
 * The spec an animation falls back to when its owner asks for the shared one (FloatAnimationLambda
 * with ChatConversation.useFallbackSpec): Compose's default spring, no bounce and medium stiffness.
 */
object AnimationFallbacks {
    val floatSpec: AnimationSpec<Float> = spring()
}
