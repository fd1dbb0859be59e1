package app.widgets;

/**
 * The floating handle menu's graphics layer (app.ui2.ModelConfigContent, kind 3 over the panel's
 * scale and visibility states) under the name the handle gives it: app.chat3.GraphicsLayerBlock2,
 * which the floating device-status panel uses the same way (scale on both axes and alpha; kinds
 * other than 1 and 2 do that).
 */
public final class PanelGraphicsLayer extends app.chat3.GraphicsLayerBlock2 {
    public PanelGraphicsLayer(androidx.compose.runtime.State scale, androidx.compose.runtime.State alpha, int kind) {
        super(scale, alpha, kind);
    }
}
