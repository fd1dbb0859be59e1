/*
 * Pairs a service instance with an action number as a Runnable that calls one of four static
 * service actions. Actions 0 to 2 have their own case, and every other number runs the notice-hide
 * call.
 */
package app.overlay;

import com.ralbetro.mca.dsh.overlay.DshOverlayService;

/** Runs one of the overlay service's deferred actions, selected by {@code action}. */
public final class OverlayServiceTask implements Runnable {
    public final int action;
    public final DshOverlayService service;

    public OverlayServiceTask(DshOverlayService dshOverlayService, int action) {
        this.action = action;
        this.service = dshOverlayService;
    }

    @Override
    public final void run() {
        // There is no range check, so 3, 99 or -1 all reach the call after the switch.
        switch (this.action) {
            case 0: {
                DshOverlayService.runBubbleHide(this.service);
                return;
            }
            case 1: {
                DshOverlayService.runRepliedReset(this.service);
                return;
            }
            case 2: {
                DshOverlayService.runStripHide(this.service);
                return;
            }
        }
        DshOverlayService.runNoticeHide(this.service);
    }
}
