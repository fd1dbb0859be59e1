/*
 * Callback that first runs innerAction and then dispatches an overlay action with state. Kind 1
 * sends RETURN_TO_DSH, while kind 0 and every other kind send STOP_BACKGROUND.
 */
package app.overlay;

public final class StripExitAction implements app.callbacks.ValueSupplier {

    public final int kind;
    public final de.a_2 innerAction;
    public final OverlayCallbacks state;

    public StripExitAction(de.a_2 innerAction, OverlayCallbacks state, int kind) {
        this.kind = kind;
        this.innerAction = innerAction;
        this.state = state;
    }

    @Override
    public final Object b() { switch (kind) {
        case 0:
            // innerAction always runs before the dispatch, so its effects are in place when the
            // action is handled.
            innerAction.b();
            OverlayUi.dispatchAction(OverlayAction.STOP_BACKGROUND, state);
            break;
        case 1:
            innerAction.b();
            OverlayUi.dispatchAction(OverlayAction.RETURN_TO_DSH, state);
            break;
        // Unknown kinds behave exactly like kind 0.
        default:
            innerAction.b();
            OverlayUi.dispatchAction(OverlayAction.STOP_BACKGROUND, state);
            break;
    }
        return nd.a0_2.a;
    }
}
