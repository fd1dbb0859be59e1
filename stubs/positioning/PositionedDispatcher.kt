/** Stands for Compose's OnPositionedDispatcher under the name positioning.PositionedDispatcher (stand-in: Android's views lay themselves out, so the stand-in registers no positioned callbacks to dispatch). */
package positioning

open class PositionedDispatcher {
    /** The pending dispatch request, cleared when dispatching starts. */
    var pendingRequest: Any? = null

    /** dispatch: calls the registered onPositioned callbacks (none in the stand-in). */
    open fun dispatch() {
    }
}
