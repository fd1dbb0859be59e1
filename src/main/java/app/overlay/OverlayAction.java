package app.overlay;

/**
 * An action picked in the overlay's menu or strip. OverlayUi.dispatchAction switches on the
 * ordinal: the first two call returnToDsh and stopBackground, the other five each update the
 * mark settings (streaming, draggable, command approval, reply notifications, bubble lines).
 */
public enum OverlayAction {
    RETURN_TO_DSH,
    STOP_BACKGROUND,
    TOGGLE_STREAMING,
    TOGGLE_DRAGGABLE,
    TOGGLE_COMMAND_APPROVAL,
    TOGGLE_NOTIFY_REPLIES,
    CYCLE_BUBBLE_LINES
}
