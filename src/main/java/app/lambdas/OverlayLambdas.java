package app.lambdas;

import app.overlay.OverlaySettings;

/**
 * OverlayUi's argument-free blocks, by kind. Kinds 5 to 9 are the settings updates
 * OverlayUi.dispatchAction hands to OverlayActions.updateSettings for the menu's toggles
 * (OverlayAction TOGGLE_STREAMING, TOGGLE_DRAGGABLE, TOGGLE_COMMAND_APPROVAL, TOGGLE_NOTIFY_REPLIES,
 * CYCLE_BUBBLE_LINES): each maps the current OverlaySettings to the next, flipping one flag, or
 * stepping bubbleLines through its stored bounds 0..5 (OverlaySettings.normalized) and back to 0.
 * Kind 10 is the mark ball's semantics block: it labels the ball for accessibility.
 */
public final class OverlayLambdas implements app.callbacks.UnaryFunction {
    public final int kind;

    public OverlayLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object value) {
        if (this.kind == 10) {
            r2.SemanticsPropertyReceiver semantics = (r2.SemanticsPropertyReceiver) value;
            ee.l_2.i("$this$semantics", semantics);
            r2.y_2.d(semantics, "DSH \u60ac\u6d6e\u7403");
            return nd.a0_2.a;
        }
        OverlaySettings settings = (OverlaySettings) value;
        ee.l_2.i("it", settings);
        switch (this.kind) {
            case 5:
                return OverlaySettings.copy$default(settings, false, 0, false, false, !settings.streamingEnabled, false,
                        0, null, 0xEF);
            case 6:
                return OverlaySettings.copy$default(settings, false, 0, false, !settings.draggable, false, false, 0,
                        null, 0xF7);
            case 7:
                return OverlaySettings.copy$default(settings, false, 0, false, false, false,
                        !settings.commandApprovalEnabled, 0, null, 0xDF);
            case 8:
                return OverlaySettings.copy$default(settings, false, 0, !settings.notifyReplies, false, false, false, 0,
                        null, 0xFB);
            default:
                int next = settings.bubbleLines >= 5 ? 0 : settings.bubbleLines + 1;
                return OverlaySettings.copy$default(settings, false, next, false, false, false, false, 0, null, 0xFD);
        }
    }
}
