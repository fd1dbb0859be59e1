/*
 * Acts on a MutableIntState in one of two ways chosen by variant: variant 0 reads the value as a
 * fraction, and every other variant adds one and returns nd.a0_2.a.
 */
package app.chat3;

import androidx.compose.runtime.MutableIntState;

public final class IntStateAction implements app.callbacks.ValueSupplier {
    public final int variant;
    public final MutableIntState state;

    public IntStateAction(MutableIntState mutableIntState, int i) {
        this.variant = i;
        this.state = mutableIntState;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                // The value is passed through ge.a_2.p with 0 and 100 and then divided by 100f, so
                // a result of 45 gives 0.45f.
                return Float.valueOf(ge.a_2.p(this.state.getIntValue(), 0, 100) / 100.0f);
            case 1:
                MutableIntState mutableIntState = this.state;
                mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                return nd.a0_2.a;
            case 2:
                MutableIntState mutableIntState2 = this.state;
                mutableIntState2.setIntValue(mutableIntState2.getIntValue() + 1);
                return nd.a0_2.a;
            default:
                MutableIntState mutableIntState3 = this.state;
                mutableIntState3.setIntValue(mutableIntState3.getIntValue() + 1);
                return nd.a0_2.a;
        }
    }
}
