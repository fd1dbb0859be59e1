/*
 * Deferred call into DshOverlayService. b forwards the stored service and visible flag to
 * runSetPanelExpanded when mode is 0 and to runSetWorking otherwise, and returns what that call
 * returns.
 */
package app.overlay;

import com.ralbetro.mca.dsh.overlay.DshOverlayService;
import de.a_2;

public final class OverlayServiceAction
implements a_2 {
    public final int mode;
    public final DshOverlayService service;
    public final boolean visible;

    public OverlayServiceAction(DshOverlayService service, boolean visible, int mode) {
        this.mode = mode;
        this.service = service;
        this.visible = visible;
    }

    @Override
    public final Object b() {
        int mode = this.mode;
        if (mode == 0) {
            DshOverlayService service = this.service;
            boolean visible = this.visible;
            return DshOverlayService.runSetPanelExpanded(service, visible);
        }
        // Any nonzero mode reaches this call, not just 1.
        DshOverlayService service = this.service;
        boolean visible = this.visible;
        return DshOverlayService.runSetWorking(service, visible);
    }
}
