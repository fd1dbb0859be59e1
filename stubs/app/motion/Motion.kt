/** Stands for Compose's Animatable.animateTo, the top-level animate / spring and a frame callback under app.motion names (stand-ins: AnimatedValue.animateTo hands on to o.a_2.c, animate jumps to the target and calls the block once, spring gives app.dsh.AnimationSpecs.DEFAULT, FrameTick kind 9 does nothing with the frame time). */
package app.motion

import kotlin.coroutines.Continuation

object AnimatedValue {
    /** animateTo(target, spec, initialVelocity) with the defaults in [mask]: the value becomes the target at once. */
    @JvmStatic
    fun animateTo(animatable: o.a_2, target: Any?, spec: Any?, initialVelocity: Any?, continuation: Continuation<*>, mask: Int): Any? =
        o.a_2.c(animatable, target, spec, initialVelocity, continuation, mask)
}

object Animations {
    /** animate(initial, target, initialVelocity, spec, block): the block gets the target (velocity 0) once. */
    @JvmStatic
    fun animate(initialValue: Float, targetValue: Float, initialVelocity: Float, spec: Any?, block: (Float, Float) -> Unit, continuation: Continuation<*>): Any? {
        block(targetValue, 0f)
        return Unit
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) with the defaults in [mask]. */
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): Any = app.dsh.AnimationSpecs.DEFAULT
}

/** A withFrameNanos callback; kind 9 only waits for the frame. */
class FrameTick(val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = when (kind) {
        9 -> Unit
        else -> throw IllegalArgumentException("unknown frame tick kind $kind")
    }
}
