/*
 * Configures a graphics layer from image-editing viewport data. On each invocation it reads zoom
 * from viewportState and passes it to both j and k, and passes the transform's anchor point x and
 * y to w and x. zoom is read at call time, so the layer follows the current state value. A null
 * transform yields 0.0f for both anchor coordinates. Case 0 additionally calls t with r1.t0_2.b.
 */
package app.chat3;

import app.callbacks.UnaryFunction;
import androidx.compose.runtime.e1_2;

public final class GraphicsLayerBlock implements UnaryFunction {

    /**
     * 0 selects the branch that also calls t, and any other value selects the default branch,
     * which skips that call.
     */
    public final int switchId;

    public final ViewportTransform transform;

    /**
     * Its value must be an ImageEditingViewportState. getValue is called separately for each use.
     */
    public final e1_2 viewportState;

    public GraphicsLayerBlock(ViewportTransform viewportTransform, e1_2 mutableState, int i) {
        this.switchId = i;
        this.transform = viewportTransform;
        this.viewportState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switchId;
        r1.n0_2 layer = (r1.n0_2) obj;
        switch (i) {
            case 0:
                ee.l_2.i("$this$graphicsLayer", layer);
                // zoom is narrowed to float before being passed on.
                layer.j((float) ((ImageEditingViewportState) this.viewportState.getValue()).zoom);
                layer.k((float) ((ImageEditingViewportState) this.viewportState.getValue()).zoom);
                float f = 0.0f;
                // A null transform gives 0.0f here and for the y coordinate below.
                layer.w(this.transform != null ? (float) this.transform.anchorPoint.x : 0.0f);
                ViewportTransform viewportTransform = this.transform;
                if (viewportTransform != null) {
                    f = (float) viewportTransform.anchorPoint.y;
                }
                layer.x(f);
                // Only case 0 makes this call.
                layer.t(r1.t0_2.b);
                return nd.a0_2.a;
            default:
                ee.l_2.i("$this$graphicsLayer", layer);
                layer.j((float) ((ImageEditingViewportState) this.viewportState.getValue()).zoom);
                layer.k((float) ((ImageEditingViewportState) this.viewportState.getValue()).zoom);
                layer.w(this.transform != null ? (float) this.transform.anchorPoint.x : 0.0f);
                layer.x(this.transform != null ? (float) this.transform.anchorPoint.y : 0.0f);
                return nd.a0_2.a;
        }
    }
}
