/*
 * Composable lambda for the overlay service: variant 0 runs the service's attach-strip content and
 * any other variant runs its show-window content, each given the composer and the change flags.
 */
package app.overlay;

import com.ralbetro.mca.dsh.overlay.DshOverlayService;

public final class OverlayInvoker implements app.callbacks.BinaryFunction {
    public final int variant;
    public final DshOverlayService service;

    /**
     * variant picks which of the two service content functions invoke runs.
     */
    public OverlayInvoker(DshOverlayService service, int variant) {
        this.variant = variant;
        this.service = service;
    }

    @Override
    public final Object invoke(Object firstValue, Object secondValue) {
        int variant = this.variant;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) firstValue;
        int changed = (Integer) secondValue;
        switch (variant) {
            case 0:
                return DshOverlayService.runAttachStripContent(service, composer, changed);
            default:
                return DshOverlayService.runShowWindowContent(service, composer, changed);
        }
    }
}
