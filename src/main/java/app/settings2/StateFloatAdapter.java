/*
 * Applies one of three updates to the float state in $previewVolumeLinear$delegate, chosen by
 * $r8$classId. Id 0 adds the argument to g() and passes the sum to h, floored at zero. Id 1 passes
 * g() to x on the graphics-layer argument. Any other id passes the float of the argument's d() to
 * h. Every path returns nd.a0_2.a.
 */
package app.settings2;

public final class StateFloatAdapter implements app.callbacks.UnaryFunction {

    public final int $r8$classId;

    public final androidx.compose.runtime.m2 $previewVolumeLinear$delegate;

    public StateFloatAdapter(androidx.compose.runtime.m2 mutableFloatState, int i) {
        this.$r8$classId = i;
        this.$previewVolumeLinear$delegate = mutableFloatState;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // Adds the delta and clamps the result at zero.
                float sum = this.$previewVolumeLinear$delegate.g() + (Float) obj;
                // For example, g() of 0.3 and a delta of -0.5 give -0.2, so h receives 0.0.
                this.$previewVolumeLinear$delegate.h(sum < 0.0f ? 0.0f : sum);
                break;
            case 1:
                r1.n0_2 drawBehind = (r1.n0_2) obj;
                ee.l_2.i("$this$graphicsLayer", drawBehind);
                drawBehind.x(this.$previewVolumeLinear$delegate.g());
                break;
            default:
                // Any id other than 0 or 1 lands here. If d() does not return a Number, the cast
                // throws ClassCastException.
                float fFloatValue = ((Number) ((o.a_2) obj).d()).floatValue();
                this.$previewVolumeLinear$delegate.h(fFloatValue);
                break;
        }
        return nd.a0_2.a;
    }
}
