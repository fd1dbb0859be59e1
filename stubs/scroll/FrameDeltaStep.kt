/** Stands for Compose foundation's ContentInViewNode.launchAnimation beforeFrame step under the name scroll.FrameDeltaStep (stand-in: the stand-in's scroll scope has no scroll state, so it consumes nothing and the animation job is cancelled as Compose does for an unconsumed scroll). */
package scroll

import app.runtime3.ScrollAnimator
import app.runtime3.ScrollCoordinator
import app.runtime3.SpecHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlin.math.absoluteValue

class FrameDeltaStep(
    private val viewport: ScrollAnimator,
    private val animation: SpecHolder,
    private val job: Job,
    private val scope: ScrollCoordinator,
) : (Float) -> Unit {
    override fun invoke(delta: Float) {
        val multiplier = if (viewport.reverseDirection) 1f else -1f
        // scrollBy(multiplier * delta): the stand-in's scroll scope consumes nothing.
        val consumed = multiplier * 0f
        if (consumed.absoluteValue < delta.absoluteValue) {
            job.cancel("Scroll animation cancelled because scroll was not consumed ($consumed < $delta)")
        }
    }
}
