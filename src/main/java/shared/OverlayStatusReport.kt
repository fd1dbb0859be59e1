/* What DispatchHolder.setOverlayEnabled / status report of the floating overlay: running, panel shown, permission, window attached, and an error message (null when none). */
package shared

data class OverlayStatusReport(
    @JvmField val running: Boolean,
    @JvmField val panelVisible: Boolean,
    @JvmField val permitted: Boolean,
    @JvmField val attached: Boolean,
    @JvmField val error: String?,
)
