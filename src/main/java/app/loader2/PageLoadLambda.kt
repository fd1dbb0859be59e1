/*
 * Turns a held press into a launched load action: the first pointer down is awaited, presses that
 * are not touch or stylus are dropped, and a timed wait decides whether the press was held long
 * enough.
 */
package app.loader2

import app.animation.PageSource
import app.chat3.ItemLoader
import pointer.icon.o_2
import pointer.icon.p0
import pointer.icon.p_2
import dh.a0_2
import app.ui.compose.b0_2
import dh.c0_2
import gh.c1_2
import gh.r0_2
import app.runtime3.e3_2
import app.runtime3.y3_2

/**
 * Handles a single press from the pointer scope.
 *
 * Only touch and stylus presses are handled. If the press is still held when the
 * timeout runs out, [e3_2] is launched undispatched in [scope] and the release is
 * awaited and consumed. The state flow created here is reset to false once the
 * press has been handled.
 */
internal suspend fun PageLoadLambda(
    scope: a0_2,
    pageSource: PageSource,
    owner: p0,
) {
    // This state is shared with e3_2 and is reset in the finally block.
    val currentState = r0_2.c(false)

    val timeout = owner.c().b()
    val pass = o_2.Initial

    val down = y3_2.b(owner, 1)
    // Pointer types 1 and 3 are touch and stylus
    val type = down.i
    // Returning here happens before the try, so the state is left untouched.
    if (type != 1 && type != 3) {
        return
    }
    try {
        try {
            owner.e(timeout, ItemLoader(pass, null, 2))
        } catch (e: p_2) {
            // This is reached only when the timed wait throws p_2, which means the press outlasted
            // the timeout.
            c0_2.l(scope, null, b0_2.UNDISPATCHED, e3_2(currentState, pageSource, null, 9), 1)
            val up = y3_2.j(owner, pass)
            // A null release is not consumed.
            up?.a()
        }
    } finally {
        val _loadStateBannerVisible = currentState as c1_2
        _loadStateBannerVisible.k(null, false)
    }
}
