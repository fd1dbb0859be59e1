@file:JvmName("OverlaySettingsCopy")

package app.overlay

/** OverlaySettings.copy for Kotlin callers with named arguments (hands on to the Java class's copy$default: each field the caller leaves out keeps its value). */
fun OverlaySettings.copy(
    enabled: Boolean = this.enabled,
    bubbleLines: Int = this.bubbleLines,
    notifyReplies: Boolean = this.notifyReplies,
    draggable: Boolean = this.draggable,
    streamingEnabled: Boolean = this.streamingEnabled,
    commandApprovalEnabled: Boolean = this.commandApprovalEnabled,
    markSizeDp: Int = this.markSizeDp,
    position: OverlayPosition = this.position,
): OverlaySettings =
    OverlaySettings(enabled, bubbleLines, notifyReplies, draggable, streamingEnabled, commandApprovalEnabled, markSizeDp, position)
