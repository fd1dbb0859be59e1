/*
 * Applies one of three drawing effects chosen by kind, reading both State fields at call time so
 * each run uses their current values. Kind 0 and any kind above 2 set uniform scale and alpha on a
 * LayerScope, kind 1 sets uniform scale and Z rotation, and kind 2 draws on a
 * ProgressIndicatorScope. What each field holds therefore depends on kind.
 */
package app.chat3;

import androidx.compose.runtime.State;
import app.animation.Sizes;
import app.callbacks.UnaryFunction;
import app.core.Done;
import drawing.ProgressIndicatorScope;
import app.drawing.RoundedEnds;
import app.drawing.StrokeStyle;
import app.graphics.ColorValue;
import app.graphics.LayerScope;
import app.progress.ProgressDimens;
import app.units.Dimens;
import app.util.Checks;

/**
 * Graphics layer blocks driven by two states; kind 2 instead draws a ring track and,
 * when its width is positive, a second ring.
 */
public class GraphicsLayerBlock2 implements UnaryFunction {
    public final int kind;
    /**
     * A Number scale factor in kinds 0 and 1 and the default branch, but a ColorValue in kind 2.
     */
    public final State scale;
    /**
     * A Number alpha in kind 0 and the default branch, the Z rotation in kind 1, and a Dimens ring
     * width in kind 2.
     */
    public final State alpha;

    public GraphicsLayerBlock2(State scale, State alpha, int kind) {
        this.kind = kind;
        this.scale = scale;
        this.alpha = alpha;
    }

    @Override
    public final Object c(Object receiver) {
        switch (this.kind) {
            case 0: {
                LayerScope layerScope = (LayerScope) receiver;
                Checks.checkParameter("$this$graphicsLayer", layerScope);
                State scaleState = this.scale;
                // The same value feeds both axes, so the layer scales uniformly; for example 0.5
                // halves both width and height.
                layerScope.setScaleX(((Number) scaleState.getValue()).floatValue());
                layerScope.setScaleY(((Number) scaleState.getValue()).floatValue());
                layerScope.setAlpha(((Number) this.alpha.getValue()).floatValue());
                break;
            }
            case 1: {
                LayerScope layerScope = (LayerScope) receiver;
                Checks.checkParameter("$this$graphicsLayer", layerScope);
                State scaleState = this.scale;
                layerScope.setScaleX(((Number) scaleState.getValue()).floatValue());
                layerScope.setScaleY(((Number) scaleState.getValue()).floatValue());
                // Here the second State is read as the Z rotation, and alpha is not set.
                layerScope.setRotationZ(((Number) this.alpha.getValue()).floatValue());
                break;
            }
            case 2: {
                ProgressIndicatorScope drawScope = (ProgressIndicatorScope) receiver;
                float strokePx = drawScope.toPx(Sizes.strokeWidth);
                State colorState = this.scale;
                long color = ((ColorValue) colorState.getValue()).value;
                float size = ProgressDimens.SIZE;
                float divisor = 2;
                float radius = drawScope.toPx(size / divisor);
                float halfStroke = strokePx / divisor;
                ProgressIndicatorScope.drawStroke(drawScope, color, radius - halfStroke, 0L, new StrokeStyle(strokePx, 0.0F, 0, 0, 30), 108);
                State widthState = this.alpha;
                // Zero or negative widths skip the second ring; its centre line is the width in
                // pixels minus the same half stroke, so the width acts as its outer radius, and it
                // is drawn with RoundedEnds instead of the track's StrokeStyle.
                if (Dimens.compare(((Dimens) widthState.getValue()).value, 0) > 0) {
                    ProgressIndicatorScope.drawStroke(drawScope, ((ColorValue) colorState.getValue()).value, drawScope.toPx(((Dimens) widthState.getValue()).value) - halfStroke, 0L, RoundedEnds.INSTANCE, 108);
                }
                return Done.INSTANCE;
            }
            default: {
                LayerScope layerScope = (LayerScope) receiver;
                Checks.checkParameter("$this$graphicsLayer", layerScope);
                State scaleState = this.scale;
                layerScope.setScaleX(((Number) scaleState.getValue()).floatValue());
                layerScope.setScaleY(((Number) scaleState.getValue()).floatValue());
                layerScope.setAlpha(((Number) this.alpha.getValue()).floatValue());
                break;
            }
        }
        return Done.INSTANCE;
    }
}
