/** Stands for Compose foundation's ScrollingLogic.scroll(priority, block) as ContentInViewNode's launchAnimation calls it, under the names LaunchSuspendBlock uses, in its package (ScrollAnimator.driver = its scrolling logic; stand-in: the block runs at once with the logic as its scope, as ScrollCoordinator.runScroll). */
package com.ralbetro.mca

import app.runtime3.BackendType3
import app.runtime3.ScrollAnimator
import app.runtime3.ScrollCoordinator

/** The scrolling logic the animator scrolls through. */
val ScrollAnimator.driver: BackendType3 get() = scrollState

/** scroll(priority, block): runs [block] with this logic as its scroll scope; priority only orders competing scrolls, which the stand-in never has. */
suspend fun ScrollCoordinator.drive(@Suppress("UNUSED_PARAMETER") priority: q.f1_2, block: suspend (Any?) -> Unit) {
    block(this)
}
