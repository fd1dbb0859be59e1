/*
 * Reads or resets a single MutableState according to kind. Kinds 0 and 1 reset the state, to an
 * empty string or to false, and return nd.a0_2.a. Every other kind returns the current value cast
 * to the type that kind expects, so the state must hold a matching String, Boolean or Number or
 * the cast throws ClassCastException.
 */
package app.chat3;

import androidx.compose.runtime.MutableState;

public final class StateValueProvider implements app.callbacks.ValueSupplier {
    public final MutableState state;
    public final int kind;

    public StateValueProvider(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                // Only kinds 0 and 1 write; all other kinds leave the state as it is.
                this.state.setValue("");
                return nd.a0_2.a;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 2:
                // A null value passes through the Boolean and String casts as null.
                return (Boolean) this.state.getValue();
            case 3:
                return (String) this.state.getValue();
            case 4:
                return (String) this.state.getValue();
            case 5:
                return (String) this.state.getValue();
            case 6:
                return (String) this.state.getValue();
            case 7:
                return (String) this.state.getValue();
            case 8:
                return (String) this.state.getValue();
            case 9:
                return (String) this.state.getValue();
            case 10:
                // Kinds 10, 11, 22 and 24 unbox with intValue and box the result again as an
                // Integer, so a stored 5L comes back as 5. A null value here throws
                // NullPointerException.
                return ((Number) this.state.getValue()).intValue();
            case 11:
                return ((Number) this.state.getValue()).intValue();
            case 12:
                return (Boolean) this.state.getValue();
            case 13:
                return (Boolean) this.state.getValue();
            case 14:
                return (String) this.state.getValue();
            case 15:
                return (String) this.state.getValue();
            case 16:
                return (String) this.state.getValue();
            case 17:
                return (Boolean) this.state.getValue();
            case 18:
                return (Boolean) this.state.getValue();
            case 19:
                return (String) this.state.getValue();
            case 20:
                return (Boolean) this.state.getValue();
            case 21:
                return (Boolean) this.state.getValue();
            case 22:
                return ((Number) this.state.getValue()).intValue();
            case 23:
                return (Boolean) this.state.getValue();
            case 24:
                return ((Number) this.state.getValue()).intValue();
            case 25:
                return (String) this.state.getValue();
            case 26:
                return (String) this.state.getValue();
            case 27:
                return (Boolean) this.state.getValue();
            case 28:
                return (String) this.state.getValue();
            // Any kind outside 0 to 28, negative ones included, falls here and is read as a
            // String.
            default:
                return (String) this.state.getValue();
        }
    }
}
