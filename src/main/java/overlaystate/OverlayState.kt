/* The floating overlay's state as DispatchHolder kind 2 reads it under the controller's lock: window attached, service status, panel. */
package overlaystate

enum class OverlayStatus {
    STOPPED,
    STARTING,
    RUNNING,
}

/** The overlay's panel. */
data class OverlayPanel(@JvmField val visible: Boolean)

data class OverlayState(
    @JvmField val attached: Boolean,
    @JvmField val status: OverlayStatus,
    @JvmField val panel: OverlayPanel,
)

/** Asks the overlay controller to hide the overlay. */
object HideRequest
