package app.maintenance;

import androidx.compose.runtime.e1_2;

import app.overlay.OverlayManager;

import dsh.model.OverlayAppearance;

/**
 * The reply-bubble line stepper's minus (kind 0) and plus (kind 1) (worked out from
 * FloatingBallSettingsScreen, whose stepper keeps the count within 0..5): the appearance gets one line
 * fewer or more and is applied and stored as BooleanSettingUpdater's switches are.
 */
public final class PageStepHandler implements app.callbacks.ValueSupplier {
    public final e1_2 state;
    public final OverlayManager overlay;
    public final de.k_2 onChange;
    public final int kind;

    public PageStepHandler(e1_2 state, OverlayManager overlay, de.k_2 onChange, int kind) {
        this.state = state;
        this.overlay = overlay;
        this.onChange = onChange;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        OverlayAppearance current = (OverlayAppearance) this.state.getValue();
        int lines = Math.max(0, Math.min(5, current.bubbleLines + (this.kind == 0 ? -1 : 1)));
        // 111 keeps every field but the fifth, bubbleLines.
        OverlayAppearance next = OverlayAppearance.copy$default(current, null, null, 0.0f, 0, lines, false, false, 111);
        MaintenanceScreenKt.applyAppearance(this.overlay, this.state, next);
        return nd.a0_2.a;
    }
}
