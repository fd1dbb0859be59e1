/* The floating overlay's controller as DispatchHolder kind 2 drives it: its state (read under [lock]), show, and requests such as overlaystate.HideRequest. */
package overlay

interface OverlayController {
    val lock: Any
    val state: overlaystate.OverlayState
    val context: android.content.Context

    fun show()

    fun dispatch(request: Any)
}
