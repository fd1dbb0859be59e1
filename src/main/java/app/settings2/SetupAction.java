/*
 * Holds a scope, a store and a SettingsUiState; each call to b() builds a new CopyTextAction from
 * the store and that state and hands it to c0_2.l together with the scope.
 */
package app.settings2;

import de.a_2;
import dh.a0_2;
import dh.c0_2;
import k2.y0_2;

public final class SetupAction implements a_2 {
    public final int kind;
    public final a0_2 scope;
    public final y0_2 store;
    public final SettingsUiState helper;

    public SetupAction(a0_2 scope, y0_2 store, SettingsUiState helper, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.store = store;
        this.helper = helper;
    }

    @Override // de.a_2
    public final Object b() {
        // A kind of 0 gives CopyTextAction a last argument of 0; any other value, negative ones
        // included, gives 1.
        switch (this.kind) {
            case 0:
                c0_2.l(this.scope, null, null, new CopyTextAction(this.store, this.helper, null, 0), 3);
                return nd.a0_2.a;
            default:
                c0_2.l(this.scope, null, null, new CopyTextAction(this.store, this.helper, null, 1), 3);
                return nd.a0_2.a;
        }
    }
}
