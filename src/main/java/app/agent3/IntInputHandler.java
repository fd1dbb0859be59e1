/*
 * Feeds integer edits into a mutable string state and a callback, from typed text in variant 0 or
 * a slider position otherwise. Each path writes the state first. It then calls onValue only when
 * the new number differs from target, so entering the current value again changes only the text.
 */
package app.agent3;

public final class IntInputHandler implements app.callbacks.UnaryFunction {
    public final int variant;
    public final int target;
    public final de.k_2 onValue;
    public final androidx.compose.runtime.e1_2 state;

    /**
     * Argument order picks the variant: (target, onValue, state) gives the slider handler and
     * (state, target, onValue) gives the text handler.
     */
    public IntInputHandler(int target, de.k_2 onValue, androidx.compose.runtime.e1_2 state) {
        this.variant = 1;
        this.target = target;
        this.onValue = onValue;
        this.state = state;
    }

    public IntInputHandler(androidx.compose.runtime.e1_2 state, int target, de.k_2 onValue) {
        this.variant = 0;
        this.state = state;
        this.target = target;
        this.onValue = onValue;
    }

    @Override
    public final Object c(Object obj) {
        Object unit = nd.a0_2.a;
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                ee.l_2.i("input", str);
                // The raw text is stored before parsing, so partial or unparsable input such as
                // "12a" stays in the state even though no callback fires.
                this.state.setValue(str);
                Number number = CheckSpec.parseIntInput(str).a;
                if (number != null) {
                    int intValue = number.intValue();
                    if (intValue != this.target) {
                        this.onValue.c(Integer.valueOf(intValue));
                    }
                }
                return unit;
            default:
                // The slider position is an exponent: the value is a power of two from 2^7 to 2^20.
                int shift = ge.a_2.p(ge.a_2.E0(((Float) obj).floatValue()), 0, 13) + 7;
                // For example, if the p call yields 3, the shift is 10 and both the stored text
                // and the callback value are 1024. A result equal to target updates only the text.
                this.state.setValue(String.valueOf(1 << shift));
                int i = 1 << shift;
                if (i != this.target) {
                    this.onValue.c(Integer.valueOf(i));
                }
                return unit;
        }
    }
}
