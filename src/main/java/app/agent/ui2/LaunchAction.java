/*
 * Launches a coroutine in the stored scope whose ActionRunner is given the drawer state and a code
 * picked from kind. The code table is kinds 0 to 5 mapping to 0, 1, 2, 4, 13, 3. Any other kind
 * takes a guarded path that launches code 15 only when the drawer state's check accepts Closed.
 */
package app.agent.ui2;

import s0.n3_2;
import s0.o3_2;

public final class LaunchAction implements app.callbacks.ValueSupplier {
    public final int kind;
    public final dh.a0_2 scope;
    public final n3_2 store;

    /**
     * The caller chooses kind. Values 6 and above go to the guarded default branch, just like the
     * two-argument constructor.
     */
    public LaunchAction(dh.a0_2 coroutineScope, n3_2 drawerState, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.store = drawerState;
    }

    /**
     * Fixes kind 6, which is handled by the default branch.
     */
    public LaunchAction(n3_2 drawerState, dh.a0_2 coroutineScope) {
        this.kind = 6;
        this.store = drawerState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                dh.c0_2.l(this.scope, null, null, new ActionRunner(this.store, null, 0), 3);
                break;
            case 1:
                dh.c0_2.l(this.scope, null, null, new ActionRunner(this.store, null, 1), 3);
                break;
            case 2:
                dh.c0_2.l(this.scope, null, null, new ActionRunner(this.store, null, 2), 3);
                break;
            case 3:
                // Codes are not equal to kind from here on: kind 3 sends 4, kind 4 sends 13 and
                // kind 5 sends 3.
                dh.c0_2.l(this.scope, null, null, new ActionRunner(this.store, null, 4), 3);
                break;
            case 4:
                dh.c0_2.l(this.scope, null, null, new ActionRunner(this.store, null, 13), 3);
                break;
            case 5:
                dh.c0_2.l(this.scope, null, null, new ActionRunner(this.store, null, 3), 3);
                break;
            default:
                n3_2 drawerState = this.store;
                // Only launch when the drawer state accepts the closed value.
                if ((Boolean) drawerState.a.c(o3_2.Closed)) {
                    dh.c0_2.l(this.scope, null, null, new ActionRunner(drawerState, null, 15), 3);
                }
                // This branch returns Boolean.TRUE even when nothing was launched, while every
                // other branch returns unit.
                return Boolean.TRUE;
        }
        return nd.a0_2.a;
    }
}
