package callbacks;

import java.util.ArrayList;

/**
 * A draw-with-content block (CacheDrawScope's onDrawWithContent, o1.d_2.a) with its body picked by
 * kind. Kind 24 is com.ralbetro.mca.CaseInvokeHandler case 3's text highlight: the captured list holds
 * the merged highlight boxes and the path one rectangle per box; when there are boxes the path is
 * filled with the highlight paint in the colour the animated colour state holds at that moment, then
 * the content (the text) is drawn over it.
 */
public final class DrawLambda implements app.callbacks.UnaryFunction {
    public final ArrayList boxes;
    public final r1.i_2 path;
    public final r1.g paint;
    public final androidx.compose.runtime.q2_2 colorState;
    public final int kind;

    public DrawLambda(ArrayList boxes, r1.i_2 path, r1.g paint, androidx.compose.runtime.q2_2 colorState, int kind) {
        this.boxes = boxes;
        this.path = path;
        this.paint = paint;
        this.colorState = colorState;
        this.kind = kind;
    }

    @Override
    public final Object c(Object obj) {
        codec2.DrawContext scope = (codec2.DrawContext) obj;
        switch (this.kind) {
            case 24: {
                if (!this.boxes.isEmpty()) {
                    this.paint.e(this.colorState.g());
                    scope.i0().m().c(this.path, this.paint);
                }
                scope.drawContent();
                return nd.a0_2.a;
            }
            default:
                throw new IllegalStateException("unknown draw kind " + this.kind);
        }
    }
}
