/** Stands for Compose animation-core's Kotlin-facing MutableTransitionState, animateFloatAsState and tween for source-level Kotlin callers (hands on to the stand-in's o.h0_2, o.d_2 and o.b_2: values jump to their target). */
@file:JvmName("KotlinAnimationCore")
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberUpdatedState

/** MutableTransitionState(initialState): the stand-in's o.h0_2 with a typed target; the current state follows at once. */
class MutableTransitionState<S>(initialState: S) : o.h0_2(initialState) {
    var targetState: S
        get() = target() as S
        set(value) = a(value)

    val currentState: S
        get() = target() as S

    val isIdle: Boolean
        get() = true
}

/** tween(durationMillis, delayMillis, easing) (of any value type: the stand-in's spec has no type argument). */
fun tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Any? = null): AnimationSpec<Any?> =
    o.b_2.v(durationMillis, if (easing == null) 6 else 2, easing)

/** animateFloatAsState(targetValue, animationSpec, label): the state holds the target at once. */
@Composable
fun animateFloatAsState(
    targetValue: Float,
    animationSpec: AnimationSpec<Float>? = null,
    visibilityThreshold: Float = 0.01f,
    label: String = "FloatAnimation",
    finishedListener: ((Float) -> Unit)? = null,
): MutableState<Float> = rememberUpdatedState(targetValue) as MutableState<Float>
