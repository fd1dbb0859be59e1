package floating;

import app.overlay.OverlayAction;
import app.overlay.OverlayActions;
import app.overlay.OverlayUi;

/**
 * A row tap of the floating (mark) settings panel (SettingsLambda tag 24): kinds 0 to 4 are the panel's toggles,
 * streaming, drag, command confirmation, reply bubble and bubble lines, i.e. OverlayAction's five settings actions in
 * their order (kind + 2), handed to OverlayUi.dispatchAction as the mark's action menu does.
 */
public final class FloatingToggleAction implements functions.Lambda0<Object> {
    public final OverlayActions actions;
    public final int kind;

    public FloatingToggleAction(OverlayActions actions, int kind) {
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public Object b() {
        OverlayUi.dispatchAction(OverlayAction.values()[OverlayAction.TOGGLE_STREAMING.ordinal() + kind], actions);
        return kotlin.Unit.INSTANCE;
    }
}
