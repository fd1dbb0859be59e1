/** Stands for Compose's Animatable, AnimationVector1D / 2D and AnimationSpec under their real names for Kotlin callers (stand-in over o.a_2 / o.v_2: a value jumps to its target). */
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.animation.core

/** Any o.v_2 (the short name's AnimationSpec) is one; the type argument only documents the value type. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias AnimationSpec<T> = o.v_2

abstract class AnimationVector

class AnimationVector1D : AnimationVector()

class AnimationVector2D : AnimationVector()

/** An o.a_2 whose value has a type, so Kotlin callers read and set it without casts. */
open class Animatable<T, V : AnimationVector>(
    initialValue: T,
    typeConverter: o.l1_2?,
    visibilityThreshold: T? = null,
) : o.a_2(initialValue, typeConverter, visibilityThreshold, 0) {
    val value: T
        get() = d() as T

    suspend fun snapTo(targetValue: T) {
        e(targetValue, null)
    }

    /** animateTo: the value jumps to its target; block (called each frame in Compose) runs once, on the end value. */
    suspend fun animateTo(
        targetValue: T,
        animationSpec: AnimationSpec<T>? = null,
        initialVelocity: T? = null,
        block: (Animatable<T, V>.() -> Unit)? = null,
    ) {
        o.a_2.c(this, targetValue, animationSpec, null, null, 0)
        block?.invoke(this)
    }

    /** stop(): under the stand-in a value is already at its target, so no animation runs to stop. */
    suspend fun stop() {
    }
}

/** spring(dampingRatio, stiffness, visibilityThreshold) with Compose's defaults: no bounce (1), medium stiffness (1500). */
fun spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: Any? = null): o.q0 =
    o.q0(dampingRatio, stiffness, visibilityThreshold)

/** Animatable(Float): Float's vector converter, Compose's default threshold 0.01. */
fun Animatable(initialValue: Float, visibilityThreshold: Float = 0.01f): Animatable<Float, AnimationVector1D> =
    Animatable(initialValue, o.b_2.v0, visibilityThreshold)
