/*
 * Layer block that turns a source value into a fraction and applies it to a graphics-layer scope.
 * It maps the stored value through source, passes the fraction to b, and passes density × distance
 * × (1 − fraction) to x. Kind 0 uses a distance of 14, and any other kind uses 12.
 */
package com.ralbetro.mca;

import app.callbacks.UnaryFunction;

public final class GraphicsLayerBlock implements UnaryFunction {

    public final int kind;
    public final UnaryFunction source;
    public final float value;

    public GraphicsLayerBlock(UnaryFunction unaryFunction, float value, int i) {
        this.kind = i;
        this.source = unaryFunction;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object unit = nd.a0_2.a;
        switch (i) {
            case 0: {
                r1.n0_2 graphicsLayerScope = (r1.n0_2) obj;
                ee.l_2.i("$this$graphicsLayer", graphicsLayerScope);
                float floatValue = ((Number) this.source.invoke(value)).floatValue();
                graphicsLayerScope.b(floatValue);
                // Worked example: fraction 0.25 at density 2 gives 2 × 14 × 0.75 = 21. A fraction
                // of 1 gives 0, and a fraction of 0 gives the full 28.
                graphicsLayerScope.x(graphicsLayerScope.getDensity() * 14 * (1.0f - floatValue));
                return unit;
            }
            default: {
                r1.n0_2 graphicsLayerScope2 = (r1.n0_2) obj;
                ee.l_2.i("$this$graphicsLayer", graphicsLayerScope2);
                float floatValue2 = ((Number) this.source.invoke(value)).floatValue();
                graphicsLayerScope2.b(floatValue2);
                graphicsLayerScope2.x(graphicsLayerScope2.getDensity() * 12 * (1.0f - floatValue2));
                return unit;
            }
        }
    }
}
