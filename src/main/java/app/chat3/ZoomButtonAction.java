/*
 * Changes the canvas zoom by a fixed factor of 1.25. Kind 0 divides the current zoom by 1.25 and
 * any other kind multiplies it. The current zoom is read from the ImageEditingViewportState held
 * in scale. The canvas, offset and scale are then passed to CanvasZoomUtils.setZoom together with
 * the new value.
 */
package app.chat3;

import androidx.compose.runtime.e1_2;
import app.callbacks.ValueSupplier;
import kotlin.Unit;

public final class ZoomButtonAction  implements ValueSupplier {
    public final int kind;
    public final e1_2 scale;
    public final ViewportTransform canvas;
    public final e1_2 offset;

    public ZoomButtonAction(e1_2 scale, ViewportTransform canvas, e1_2 offset, int kind) {
        this.kind = kind;
        this.scale = scale;
        this.canvas = canvas;
        this.offset = offset;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0: {
                // The scale field's value is read as ImageEditingViewportState; any other type throws
                // ClassCastException.
                ImageEditingViewportState settings = (ImageEditingViewportState)this.scale.getValue();
                // For a zoom of 2.0 this requests 1.6, and one press of the other button from
                // there requests 2.0 again.
                CanvasZoomUtils.setZoom(this.canvas, this.offset, this.scale, settings.zoom / 1.25);
                return Unit.INSTANCE;
            }
            default: {
                ImageEditingViewportState settings = (ImageEditingViewportState)this.scale.getValue();
                // For a zoom of 2.0 this requests 2.5.
                CanvasZoomUtils.setZoom(this.canvas, this.offset, this.scale, settings.zoom * 1.25);
                return Unit.INSTANCE;
            }
        }
    }
}
