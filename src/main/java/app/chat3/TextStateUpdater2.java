/*
 * Either moves a counter held in a MutableState forward through the text in steps of 16384 without
 * passing its end, or replaces the state's content with the text. A caseIndex fixed at
 * construction decides which, and every path returns nd.a0_2.a.
 */
package app.chat3;

import androidx.compose.runtime.MutableState;

/**
 * Cases 0 to 2 advance the stored length by 16384 characters, capped at the text length;
 * any other case stores the text itself in the state.
 */
public final class TextStateUpdater2 implements app.callbacks.ValueSupplier {
    /**
     * Values 0, 1 and 2 run the same stepping code, and every other value stores the text.
     */
    public final int caseIndex;
    public final String text;
    public final MutableState state;
    public TextStateUpdater2(String text, MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
        this.state = state;
    }
    @Override
    public final Object b() {
        MutableState targetState;
        int next;
        nd.a0_2 unit = nd.a0_2.a;
        MutableState sourceState = this.state;
        String str = this.text;
        switch (this.caseIndex) {
            case 0: {
                targetState = this.state;
                // The state must hold a Number here. Once the default branch has stored the String
                // into this same state, these cases throw ClassCastException.
                int current = ((Number) sourceState.getValue()).intValue();
                next = current + 16384;
                int length = str.length();
                // Example: with a text of length 40000, a stored 32768 gives 49152, which is
                // capped to 40000, and a stored 0 gives 16384. A stored value already above the
                // length is pulled down to it.
                if (next > length) {
                    next = length;
                }
                targetState.setValue(next);
                break;
            }
            case 1: {
                targetState = this.state;
                int current = ((Number) sourceState.getValue()).intValue();
                next = current + 16384;
                int length = str.length();
                if (next > length) {
                    next = length;
                }
                targetState.setValue(next);
                break;
            }
            case 2: {
                targetState = this.state;
                int current = ((Number) sourceState.getValue()).intValue();
                next = current + 16384;
                int length = str.length();
                if (next > length) {
                    next = length;
                }
                targetState.setValue(next);
                break;
            }
            default:
                // Writes the String into the same state object that the stepping cases read as a
                // number.
                sourceState.setValue(str);
                break;
        }
        return unit;
    }
}
