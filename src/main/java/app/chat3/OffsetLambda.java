/*
 * Computes a packed integer position from two observed MutableState numbers: each value is
 * multiplied by its own scale, base is added to both, and the two rounded results are packed into
 * one long passed to g3.j_2. Both kinds run the same computation. The Density receiver is only
 * null-checked.
 */
package app.chat3;

import androidx.compose.runtime.MutableState;
import app.callbacks.UnaryFunction;
import app.checks.ParamChecks;
import app.math.MathUtils;
import g3.Density;

public class OffsetLambda implements UnaryFunction {
    /**
     * Either value gives the same result, since both branches are identical.
     */
    public final int kind;
    public final float base;
    public final float scaleX;
    public final float scaleY;
    public final MutableState xState;
    public final MutableState yState;

    public OffsetLambda(float base, float scaleX, float scaleY, MutableState xState, MutableState yState, int kind) {
        this.kind = kind;
        this.base = base;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.xState = xState;
        this.yState = yState;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Density density = (Density) obj;
        switch (kind) {
            case 0:
                {
                    ParamChecks.requireNonNull("$this$offset", density);
                    float x = ((Number) xState.getValue()).floatValue() * scaleX;
                    float base = this.base;
                    // x goes into the high 32 bits, y into the low 32 bits.
                    long packed = (long) MathUtils.roundToInt(x + base) << 32
                            | MathUtils.roundToInt(((Number) yState.getValue()).floatValue() * scaleY + base) & 0xffffffffL;
                    return new g3.j_2(packed);
                }
            default:
                {
                    ParamChecks.requireNonNull("$this$offset", density);
                    float x = ((Number) xState.getValue()).floatValue() * scaleX;
                    float base = this.base;
                    // Same packing as case 0.
                    long packed = (long) MathUtils.roundToInt(x + base) << 32
                            | MathUtils.roundToInt(((Number) yState.getValue()).floatValue() * scaleY + base) & 0xffffffffL;
                    return new g3.j_2(packed);
                }
        }
    }
}
