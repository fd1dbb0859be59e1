/*
 * Flips the Boolean held in expanded each time b() runs. Closing it also calls the wrapped action.
 * Opening it sets errorState and loadingState back to false. The three MutableState objects come
 * from the caller, so every other holder of the same objects sees these changes.
 */
package app.settings2;

import androidx.compose.runtime.MutableState;
import de.a_2;
import nd.a0_2;

public final class ToggleAction implements a_2 {
    public final int kind;
    public final a_2 action;
    public final MutableState errorState;
    public final MutableState expanded;
    public final MutableState loadingState;

    public ToggleAction(a_2 action, MutableState expanded, MutableState errorState, MutableState loadingState, int kind) {
        this.kind = kind;
        this.action = action;
        this.expanded = expanded;
        this.errorState = errorState;
        this.loadingState = loadingState;
    }

    @Override // de.a_2
    public final Object b() {
        // The kinds 0 and 1 and any other value all run the same steps, so kind does not change
        // the outcome.
        switch (this.kind) {
            case 0: {
                MutableState state = this.expanded;
                // Unboxing needs expanded to hold a Boolean: a null value throws
                // NullPointerException and any other type throws ClassCastException.
                if ((Boolean) state.getValue()) {
                    // The state is set to false before action.b() runs, so the action runs with
                    // expanded already closed.
                    state.setValue(Boolean.FALSE);
                    this.action.b();
                } else {
                    state.setValue(Boolean.TRUE);
                    // Reopening clears both flags, so a true value left over from the earlier
                    // round does not last into the new one.
                    Boolean off = Boolean.FALSE;
                    this.errorState.setValue(off);
                    this.loadingState.setValue(off);
                }
                return a0_2.a;
            }
            case 1: {
                MutableState state = this.expanded;
                if ((Boolean) state.getValue()) {
                    state.setValue(Boolean.FALSE);
                    this.action.b();
                } else {
                    state.setValue(Boolean.TRUE);
                    Boolean off = Boolean.FALSE;
                    this.errorState.setValue(off);
                    this.loadingState.setValue(off);
                }
                return a0_2.a;
            }
            default: {
                MutableState state = this.expanded;
                if ((Boolean) state.getValue()) {
                    state.setValue(Boolean.FALSE);
                    this.action.b();
                } else {
                    state.setValue(Boolean.TRUE);
                    Boolean off = Boolean.FALSE;
                    this.errorState.setValue(off);
                    this.loadingState.setValue(off);
                }
                return a0_2.a;
            }
        }
    }
}
