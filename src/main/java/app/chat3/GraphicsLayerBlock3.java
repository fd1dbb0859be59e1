/*
 * Graphics-layer block that passes the current scale State value to both j and k of the r1.n0_2
 * scope. It passes h either the alpha State value or 0 when alphaEnabled is false. Both switch
 * branches run identical steps, so variant does not change the outcome.
 */
package app.chat3;

import androidx.compose.runtime.State;
import app.callbacks.Function1;
import internal.Intrinsics;
import kotlin.Unit;

public final class GraphicsLayerBlock3 implements Function1 {
    public final boolean alphaEnabled;
    // selects which of the merged lambdas this instance implements
    public final int variant;
    public final State scale;
    public final State alpha;

    public GraphicsLayerBlock3(boolean z, State state, State state2, int i) {
        this.variant = i;
        this.alphaEnabled = z;
        this.scale = state;
        this.alpha = state2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                r1.n0_2 graphicsLayerScope = (r1.n0_2) obj;
                Intrinsics.i("$this$graphicsLayer", graphicsLayerScope);
                State state = this.scale;
                // scale is read once for each of the two calls, so both get its value at the
                // moment this block runs.
                graphicsLayerScope.j(((Number) state.getValue()).floatValue());
                graphicsLayerScope.k(((Number) state.getValue()).floatValue());
                // When alphaEnabled is false the alpha State is never read, and h gets 0.0f
                // whatever that state holds.
                graphicsLayerScope.h(this.alphaEnabled ? ((Number) this.alpha.getValue()).floatValue() : 0.0f);
                return Unit.INSTANCE;
            default:
                r1.n0_2 graphicsLayerScope2 = (r1.n0_2) obj;
                Intrinsics.i("$this$graphicsLayer", graphicsLayerScope2);
                State state2 = this.scale;
                graphicsLayerScope2.j(((Number) state2.getValue()).floatValue());
                graphicsLayerScope2.k(((Number) state2.getValue()).floatValue());
                graphicsLayerScope2.h(this.alphaEnabled ? ((Number) this.alpha.getValue()).floatValue() : 0.0f);
                return Unit.INSTANCE;
        }
    }
}
