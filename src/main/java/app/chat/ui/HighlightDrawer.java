package app.chat.ui;

import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import kotlin.Unit;
import t1.DrawScope;

/**
 * The draw-behind block of a highlighted item (AgentRecommendationContent body 2, remembered over
 * the theme's highlight colour, the supplier and the flag): while the flag is set it fills the area
 * with the highlight colour, at the alpha the supplier gives on each draw (read at draw time, as
 * ShimmerDrawBehind reads its fraction). Unset, it draws nothing.
 */
public final class HighlightDrawer implements UnaryFunction {
    public final long highlight;
    public final ValueSupplier alpha;
    public final boolean highlighted;

    public HighlightDrawer(long highlight, ValueSupplier alpha, boolean highlighted) {
        this.highlight = highlight;
        this.alpha = alpha;
        this.highlighted = highlighted;
    }

    @Override
    public final Object c(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        ee.l_2.i("$this$drawBehind", drawScope);
        if (this.highlighted) {
            Object value = this.alpha.invoke();
            float alpha = value instanceof Number ? ((Number) value).floatValue() : 1.0f;
            DrawScope.K(drawScope, this.highlight, 0L, 0L, alpha, null, 0, 118);
        }
        return Unit.INSTANCE;
    }
}
