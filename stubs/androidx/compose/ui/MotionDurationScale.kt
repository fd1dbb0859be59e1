/** Stands for Compose's MotionDurationScale (stand-in: the coroutine context element that scales animation durations). */
package androidx.compose.ui

import kotlin.coroutines.CoroutineContext

interface MotionDurationScale : CoroutineContext.Element {
    /** 1 is normal speed; 0 means animations are off. */
    val scaleFactor: Float

    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<MotionDurationScale>
}
