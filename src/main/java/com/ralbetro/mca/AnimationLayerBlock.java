/*
 * Maps the value held by animatedValueState, read through d() on every call, to one of six results
 * chosen by the mode fixed at construction. Mode 0 turns a float input into a ratio; every other
 * mode takes a r1.n0_2 scope, passes values derived from the state to it, and returns nd.a0_2.a.
 */
package com.ralbetro.mca;

public final class AnimationLayerBlock implements app.callbacks.UnaryFunction {
    public final int mode;
    public final o.a_2 animatedValueState;

    public AnimationLayerBlock(o.a_2 animatedValueState, int mode) {
        this.mode = mode;
        this.animatedValueState = animatedValueState;
    }

    @Override
    public final Object c(Object obj) {
        switch (mode) {
            case 0:
                {
                    float value = (Float) obj;
                    // With the state at 0.75 and an input of 0.5, the ratio is (0.75 - 0.5) / (1 -
                    // 0.5) = 0.5, passed on with the bounds 0 and 1.
                    return ge.a_2.o(
                            (((Number) animatedValueState.d()).floatValue() - value) / (1.0F - value),
                            0.0F, 1.0F);
                }
            case 1:
                {
                    r1.n0_2 scope = (r1.n0_2) obj;
                    ee.l_2.i("$this$graphicsLayer", scope);
                    scope.b(((Number) animatedValueState.d()).floatValue());
                    return nd.a0_2.a;
                }
            case 2:
                {
                    r1.n0_2 scope = (r1.n0_2) obj;
                    ee.l_2.i("$this$graphicsLayer", scope);
                    float value = ((Number) animatedValueState.d()).floatValue();
                    scope.b(value);
                    // Scales from 96% up to full size as the value goes from 0 to 1.
                    float scale = value * 0.04F + 0.96F;
                    scope.j(scale);
                    scope.k(scale);
                    return nd.a0_2.a;
                }
            case 3:
                {
                    r1.n0_2 scope = (r1.n0_2) obj;
                    ee.l_2.i("$this$graphicsLayer", scope);
                    // The x coordinate is held in the upper 32 bits of the packed value.
                    scope.w((int) (((g3.j_2) animatedValueState.d()).a >> 32));
                    return nd.a0_2.a;
                }
            case 4:
                {
                    r1.n0_2 scope = (r1.n0_2) obj;
                    float value = ((Number) animatedValueState.d()).floatValue();
                    float first = s0.j5_2.d(scope, value);
                    float second = s0.j5_2.e(scope, value);
                    // When second is 0 the ratio falls back to 1.0 instead of dividing; first 3
                    // and second 6 give 0.5.
                    scope.k(second == 0.0F ? 1.0F : first / second);
                    scope.t(s0.j5_2.c);
                    return nd.a0_2.a;
                }
            // Any mode other than 0 to 4, negative ones included, repeats mode 3 and passes the
            // upper 32 bits of the packed value to w.
            default:
                {
                    r1.n0_2 scope = (r1.n0_2) obj;
                    ee.l_2.i("$this$graphicsLayer", scope);
                    scope.w((int) (((g3.j_2) animatedValueState.d()).a >> 32));
                    return nd.a0_2.a;
                }
        }
    }
}
