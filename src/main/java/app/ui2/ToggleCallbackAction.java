/*
 * Action that passes the stored path to onTrue when useFirst is set and to onFalse otherwise, then
 * sets the shared state to false. If the chosen callback throws, the state keeps its previous
 * value.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;

public final class ToggleCallbackAction implements app.callbacks.ValueSupplier {
    public final boolean useFirst;
    public final de.k_2 onTrue;
    public final String path;
    public final de.k_2 onFalse;
    public final MutableState state;

    public ToggleCallbackAction(boolean z, de.k_2 unaryFunction, String str, de.k_2 unaryFunction2, MutableState mutableState) {
        this.useFirst = z;
        this.onTrue = unaryFunction;
        this.path = str;
        this.onFalse = unaryFunction2;
        this.state = mutableState;
    }

    @Override
    public final Object b() {
        (this.useFirst ? this.onTrue : this.onFalse).c(this.path);
        this.state.setValue(Boolean.FALSE);
        return nd.a0_2.a;
    }
}
