/*
 * Pairs a service instance with an action number as a ValueSupplier whose get calls one static
 * service action and returns that call's result unchanged.
 */
package app.overlay;

import app.callbacks.ValueSupplier;

import com.ralbetro.mca.dsh.overlay.DshOverlayService;

/** Supplies the result of one of the overlay service's actions, selected by {@code action}. */
public final class OverlayStateSource implements ValueSupplier {
    /**
     * Fixed at construction. Values 0 to 8 select a case, and every other value falls through to
     * the open-settings call.
     */
    public final int action;
    public final DshOverlayService service;

    public OverlayStateSource(DshOverlayService dshOverlayService, int action) {
        this.action = action;
        this.service = dshOverlayService;
    }

    /**
     * Each call invokes the selected action again instead of caching a value, so calling get twice
     * runs it twice.
     */
    @Override
    public final Object get() {
        switch (this.action) {
            case 0: {
                return DshOverlayService.runApplyStatus(this.service);
            }
            case 1: {
                return DshOverlayService.runClosePanel(this.service);
            }
            case 2: {
                return DshOverlayService.runToggleActionPanel(this.service);
            }
            case 3: {
                return DshOverlayService.runDismissAnyApproval(this.service);
            }
            case 4: {
                return DshOverlayService.runReturnToDsh(this.service);
            }
            case 5: {
                return DshOverlayService.runReturnToDshFromStrip(this.service);
            }
            case 6: {
                return DshOverlayService.runToggleActionPanelFromWindow(this.service);
            }
            case 7: {
                return DshOverlayService.runOpenSettingsFromWindow(this.service);
            }
            case 8: {
                return DshOverlayService.runClosePanelFromWindow(this.service);
            }
        }
        // Reached for any action outside 0 to 8, such as 9 or -1.
        return DshOverlayService.runOpenSettingsPanel(this.service);
    }
}
