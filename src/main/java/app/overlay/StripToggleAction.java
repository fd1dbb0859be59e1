/*
 * Callback that maps kind to one overlay action and dispatches it with state. Kinds 0 to 3 toggle
 * streaming, dragging, command approval and reply notifications, and any other kind cycles the
 * bubble lines. It returns nd.a0_2.a.
 */
package app.overlay;

public final class StripToggleAction implements app.callbacks.ValueSupplier {

    public final int kind;
    public final OverlayCallbacks state;

    public StripToggleAction(OverlayCallbacks state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
	public final Object b() { switch (kind) {
        case 0: OverlayUi.dispatchAction(OverlayAction.TOGGLE_STREAMING, state); break;
        case 1: OverlayUi.dispatchAction(OverlayAction.TOGGLE_DRAGGABLE, state); break;
        case 2: OverlayUi.dispatchAction(OverlayAction.TOGGLE_COMMAND_APPROVAL, state); break;
        case 3: OverlayUi.dispatchAction(OverlayAction.TOGGLE_NOTIFY_REPLIES, state); break;
        // Every kind outside 0 to 3 falls through to CYCLE_BUBBLE_LINES.
        default: OverlayUi.dispatchAction(OverlayAction.CYCLE_BUBBLE_LINES, state); break;
    }
        return nd.a0_2.a;
    }
}
