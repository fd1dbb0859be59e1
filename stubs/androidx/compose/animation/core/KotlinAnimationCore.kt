/** Stands for Compose animation-core's Kotlin-facing MutableTransitionState, animateFloatAsState, tween, infiniteRepeatable, RepeatMode, LinearEasing, FiniteAnimationSpec and infinite transitions for source-level Kotlin callers (hands on to the stand-in's o.h0_2 and o.b_2: values jump to their target). */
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

/** Easing: a fraction's curve. */
fun interface Easing {
    fun transform(fraction: Float): Float
}

val LinearEasing: Easing = Easing { it }

/** RepeatMode: the stand-in's o.n0_2 (Restart, Reverse). */
typealias RepeatMode = o.n0_2

/** infiniteRepeatable(animation, repeatMode): the stand-in's o.a0_2. */
fun infiniteRepeatable(animation: AnimationSpec<*>, repeatMode: RepeatMode = RepeatMode.Restart): AnimationSpec<Any?> =
    o.b_2.q(animation, repeatMode, 0)

/** InfiniteTransition: the stand-in's o.d0_2; its values stay at their initial value (no frames run). */
class InfiniteTransition(val standIn: o.d0_2)

/** InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label): stays at the initial value (o.b_2.g). */
@Composable
fun InfiniteTransition.animateFloat(
    initialValue: Float,
    targetValue: Float,
    animationSpec: AnimationSpec<*>,
    label: String = "FloatAnimation",
): MutableState<Float> {
    val record = androidx.compose.runtime.inGroup(label) { c ->
        o.b_2.g(standIn, initialValue, targetValue, animationSpec, label, c, 0, 0)
    }
    return rememberUpdatedState(record.getValue() as Float) as MutableState<Float>
}

/** rememberInfiniteTransition(label). */
@Composable
fun rememberInfiniteTransition(label: String = "InfiniteTransition"): InfiniteTransition =
    InfiniteTransition(androidx.compose.runtime.inGroup("rememberInfiniteTransition") { c -> o.b_2.r(label, c, 0) })

/** FiniteAnimationSpec: any of the stand-in's specs (o.v_2), as AnimationSpec. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias FiniteAnimationSpec<T> = o.v_2
