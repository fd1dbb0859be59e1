/*
 * Returns the origin of the model store's current state value each time get is called; both modes
 * read the same field, so the mode chosen does not change the result.
 */
package app.prefs;

import app.callbacks.ValueSupplier;

import dsh.model.ModelStore;
import dsh.model.RuntimeSnapshot;

public final class StateValueSource implements ValueSupplier {
    public final ModelStore source;
    public final int mode;

    public StateValueSource(ModelStore dShRepository, int i) {
        this.mode = i;
        this.source = dShRepository;
    }

    @Override // app.callbacks.ValueSupplier
    public final Object get() {
        switch (this.mode) {
            case 0:
                return this.source.state().getValue().origin;
            default:
                return this.source.state().getValue().origin;
        }
    }
}
