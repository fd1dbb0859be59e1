/** Stands for the launched block of Compose foundation's animated magnifier position (snapshotFlow { target }.collect { animatable.animateTo(it) }) under the name platform.AnimateToTargetEffect (stand-in: the animatable takes the target at once). */
package platform

import androidx.compose.runtime.y2_2
import app.callbacks.BinaryFunction

/** [kind] 5 is the magnifier's case, the only one the code builds. */
class AnimateToTargetEffect(
    private val target: y2_2,
    private val animatable: o.a_2,
    private val continuation: Any?,
    private val kind: Int,
) : BinaryFunction {
    override fun invoke(one: Any?, two: Any?): Any? {
        animatable.e(target.value, two)
        return Unit
    }
}
