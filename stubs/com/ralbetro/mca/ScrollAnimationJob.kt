/** Stands for Compose foundation's ContentInViewNode.launchAnimation block under the name com.ralbetro.mca.ScrollAnimationJob (ScrollAnimator launches it): hands on to LaunchSuspendBlock's scroll case (owner, state, spec, start value), the same block. */
package com.ralbetro.mca

import app.runtime3.ScrollAnimator
import app.runtime3.ScrollSpec
import app.runtime3.SpecHolder
import kotlinx.coroutines.CoroutineScope

class ScrollAnimationJob(
    private val owner: ScrollAnimator,
    private val holder: SpecHolder,
    private val spec: ScrollSpec,
    private val offset: Long,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LaunchSuspendBlock(owner, holder, spec, offset).invoke(scope)
    }
}
