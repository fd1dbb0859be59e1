/**
 * Stands for the Material 3 tooltip's hover block under the name app.state.PageStateLambda (the second pointerInput of
 * the tooltip's gesture handling, run through awaitPointerEventScope: a mouse entering shows the tooltip, leaving
 * dismisses it). The stand-in's events carry neither a pointer type nor enter / exit, so no hover shows the tooltip:
 * the block waits on the handler's events until its scope ends.
 */
package app.state

import androidx.compose.ui.input.pointer.PointerEventPass

internal class PageStateLambda(val scope: Any?, val state: Any?, completion: Any?) : suspend (pointer.icon.p0) -> Any? {
    override suspend fun invoke(handler: pointer.icon.p0): Any? {
        while (true) {
            handler.a(PointerEventPass.Main)
        }
    }
}
