package androidx.compose.foundation.lazy.layout

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector

/**
 * The block w_2's appearance animation (kind 0) hands to the item's visibility animation: each value it reaches
 * becomes the alpha of the layer the item is drawn from (LazyLayoutItemAnimation's appearance animation).
 */
class v_2(val layer: u1.b_2, val animation: z_2, val kind: Int) : (Animatable<Any?, AnimationVector>) -> Unit {
    override fun invoke(animatable: Animatable<Any?, AnimationVector>) {
        layer.alpha = (animatable.value as Number).toFloat()
    }
}
