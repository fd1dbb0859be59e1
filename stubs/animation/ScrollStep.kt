/**
 * Stands for Compose foundation's ContentInViewNode.launchAnimation scroll block (the bring-into-view
 * animation it runs inside the scroll) under the name animation.ScrollStep (stand-in: nothing is
 * animated or measured, so the animation ends at once: its remaining distance is 0).
 */
package animation

import app.runtime3.ScrollAnimator
import app.runtime3.ScrollSpec
import app.runtime3.SpecHolder
import kotlinx.coroutines.Job

class ScrollStep(
    private val state: SpecHolder,
    @Suppress("unused") private val owner: ScrollAnimator,
    @Suppress("unused") private val spec: ScrollSpec,
    @Suppress("unused") private val startValue: Long,
    @Suppress("unused") private val animationJob: Job,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scrollScope: Any?) {
        state.value = 0f
    }
}
