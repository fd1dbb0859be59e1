/*
 * Performs one fixed update on a Boolean state holder each time b() is called, chosen by kind: set
 * to true, set to false or invert; kind 7 alone returns the current value without changing it.
 * Each mutating kind returns nd.a0_2.a.
 */
package app.agent.ui2;

public class StateSetter implements app.callbacks.ValueSupplier {
    // Selects the state update performed when invoked.
    public final int kind;
    /**
     * State holder that must contain a Boolean for the inverting kinds and kind 7.
     */
    public final androidx.compose.runtime.e1_2 state;

    public StateSetter(int kind, androidx.compose.runtime.e1_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return nd.a0_2.a;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 2:
                // Inversion reads, casts and unboxes the current value, so null fails with
                // NullPointerException and a non-Boolean with ClassCastException. Example: false
                // becomes true.
                androidx.compose.runtime.e1_2 mutableState = this.state;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return nd.a0_2.a;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return nd.a0_2.a;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return nd.a0_2.a;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 7:
                // getClass makes a null value throw instead of being returned.
                Boolean bool = (Boolean) this.state.getValue();
                bool.getClass();
                return bool;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 14:
                this.state.setValue(Boolean.TRUE);
                return nd.a0_2.a;
            case 15:
                this.state.setValue(Boolean.TRUE);
                return nd.a0_2.a;
            case 16:
                this.state.setValue(Boolean.TRUE);
                return nd.a0_2.a;
            case 17:
                this.state.setValue(Boolean.TRUE);
                return nd.a0_2.a;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 21:
                this.state.setValue(Boolean.TRUE);
                return nd.a0_2.a;
            case 22:
                androidx.compose.runtime.e1_2 mutableState2 = this.state;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return nd.a0_2.a;
            case 23:
                androidx.compose.runtime.e1_2 mutableState3 = this.state;
                mutableState3.setValue(Boolean.valueOf(!((Boolean) mutableState3.getValue()).booleanValue()));
                return nd.a0_2.a;
            case 24:
                this.state.setValue(Boolean.TRUE);
                return nd.a0_2.a;
            case 25:
                this.state.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 26:
                this.state.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 27:
                androidx.compose.runtime.e1_2 mutableState4 = this.state;
                mutableState4.setValue(Boolean.valueOf(!((Boolean) mutableState4.getValue()).booleanValue()));
                return nd.a0_2.a;
            case 28:
                this.state.setValue(Boolean.TRUE);
                return nd.a0_2.a;
            // Any kind not listed above falls here and sets false.
            default:
                this.state.setValue(Boolean.FALSE);
                return nd.a0_2.a;
        }
    }
}
