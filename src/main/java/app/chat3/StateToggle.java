package app.chat3;

import androidx.compose.runtime.e1_2;
import app.callbacks.ValueSupplier;

/**
 * The chat screen's click handlers that change one Boolean state, chosen by kind:
 * <ul>
 * <li>10, 15, 16, 17, 18: open (set true): the options menu, and from the drawer or the message
 * list the expanded, settings and loading sheets;</li>
 * <li>11, 12, 13, 14: close (set false): the expanded confirm dialog, the loading and settings
 * sheets, the options dialog;</li>
 * <li>22, 23, 24 and any other kind: flip the state (the console's switches and its button, the
 * expandable sections' headers).</li>
 * </ul>
 */
public class StateToggle implements ValueSupplier, functions.Function0 {
    public final int kind;
    public final e1_2 state;

    public StateToggle(int kind, e1_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        boolean value;
        switch (this.kind) {
            case 10:
            case 15:
            case 16:
            case 17:
            case 18:
                value = true;
                break;
            case 11:
            case 12:
            case 13:
            case 14:
                value = false;
                break;
            default:
                value = !((Boolean) this.state.getValue()).booleanValue();
                break;
        }
        this.state.setValue(Boolean.valueOf(value));
        return kotlin.Unit.INSTANCE;
    }
}
