/*
 * Zero-argument action that hands the id of its stored TerminalTab to the stored callback and
 * returns Unit; every kind value takes a branch making that same call.
 */
package app.terminal;

import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;

import kotlin.Unit;

public final class TabTitleAction implements ValueSupplier {
    
    public final UnaryFunction callback;
    public final int kind;
    public final TerminalTab state;
    
    public TabTitleAction(UnaryFunction unaryFunction, TerminalTab terminalTab, int i) {
        this.kind = i;
        this.callback = unaryFunction;
        this.state = terminalTab;
        
    }
    
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The id comes from the tab object captured here; copies made later through
                // copy$default are separate objects and are not seen.
                String string = this.state.id;
                this.callback.invoke(string);
                break;
            default:
                String string2 = this.state.id;
                this.callback.invoke(string2);
                break;
        }
        return Unit.INSTANCE;
    }
}
