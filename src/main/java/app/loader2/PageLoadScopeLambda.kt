/*
 * Picks the pointer handling for a page by delta: zero installs PageLoadLambda for each owner
 * through l_2.p, and any other value passes a PageStateLambda to Q0 on the same flow.
 */
package app.loader2

import app.animation.PageSource
import app.state.PageStateLambda
import pointer.icon.b0_2
import pointer.icon.q0
import dh.a0_2
import app.runtime3.l_2

private suspend fun PageLoadScopeLambda(
    scope: a0_2,
    flow: b0_2,
    pageSource: PageSource,
    delta: Int,
) {
    when (delta) {
        0 -> l_2.p(flow) { owner ->
            PageLoadLambda(scope, pageSource, owner)
        }
        else -> (flow as q0).Q0(
            PageStateLambda(
                scope,
                pageSource,
                null
            ))
    }
}
