/*
 * One callback type serves three drawing actions, picked by mode, and each is driven by the stored
 * scale. c casts its argument to the receiver the chosen mode expects, applies scale to it and
 * returns a0_2.a.
 */
package app.overlay;

import de.k_2;
import ee.l_2;
import nd.a0_2;
import q1.e_2;
import r1.n0_2;
import r1.t_2;
import r1.z_2;
import t1.d_2;

public final class LayerAction
implements k_2 {
    public final int mode;
    public final float scale;

    public LayerAction(float scale, int mode) {
        this.mode = mode;
        this.scale = scale;
    }

    @Override
    public final Object c(Object object) {
        int mode = this.mode;
        if (mode == 0) {
            // Mode 0 passes scale to the layer's b method.
            n0_2 layer = (n0_2) object;
            l_2.i("$this$graphicsLayer", layer);
            layer.b(this.scale);
        } else if (mode == 1) {
            d_2 canvas = (d_2) object;
            l_2.i("$this$Canvas", canvas);
            long color = t_2.c;
            // The color is t_2.c run through t_2.b with scale, and the third argument is half of
            // e_2.b applied to canvas.d().
            d_2.s(canvas, t_2.b(this.scale, color), e_2.b(canvas.d()) / 2.0f, 0L, null, 124);
        } else {
            // Every mode other than 0 and 1 lands here, not only 2: scale goes to both j and k,
            // and t gets z_2.h(0, 0).
            n0_2 layer = (n0_2) object;
            l_2.i("$this$graphicsLayer", layer);
            float scale = this.scale;
            layer.j(scale);
            layer.k(scale);
            layer.t(z_2.h(0.0f, 0.0f));
        }
        return a0_2.a;
    }
}
