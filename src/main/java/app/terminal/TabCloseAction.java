/*
 * Zero-argument action that passes its stored TerminalKey to the stored callback and returns Unit;
 * each kind takes a branch making that same call.
 */
package app.terminal;

import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;

import kotlin.Unit;

public final class TabCloseAction implements ValueSupplier {
    public final UnaryFunction callback;
    public final int kind;
    public final TerminalKey state;
    
    public TabCloseAction(UnaryFunction unaryFunction, TerminalKey terminalKey, int i) {
        this.kind = i;
        this.callback = unaryFunction;
        this.state = terminalKey;
        
    }
    
    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                callback.invoke(state);
                break;
            default:
                callback.invoke(state);
                break;
        }
        // Unit is returned whatever the callback produced, since its result is discarded.
        return Unit.INSTANCE;
    }
    
}
