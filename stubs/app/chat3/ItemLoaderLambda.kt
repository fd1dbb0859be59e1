/**
 * Stands for the Material 3 tooltip gesture's timed wait under the name app.chat3.ItemLoader (kind 2: the block of
 * withTimeout(longPressTimeout), waitForUpOrCancellation(pass) on the handler coroutine, as app.chat3.observeItems
 * does on an AwaitPointerEventScope). Hands on to app.runtime3.y3_2.
 */
package app.chat3

import androidx.compose.ui.input.pointer.PointerEventPass
import app.runtime3.y3_2

internal class ItemLoader(val pass: Any?, completion: Any?, val kind: Int) : suspend (pointer.icon.p0) -> Any? {
    override suspend fun invoke(handler: pointer.icon.p0): Any? = when (kind) {
        2 -> y3_2.j(handler, pass as PointerEventPass)
        else -> throw IllegalArgumentException("unknown pointer wait kind $kind")
    }
}
