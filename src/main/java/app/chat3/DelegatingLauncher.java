/*
 * Wraps a callback, a scope and a state, so that one call to b() first invokes the callback and
 * then passes a new ActionRunner built from the state, together with the scope, to dh.c0_2.l.
 */
package app.chat3;

import app.agent.ui2.ActionRunner;

// Runs the callback, then launches the runner variant selected by the constructor's last argument.
public final class DelegatingLauncher implements app.callbacks.ValueSupplier {
    public final int variant;
    public final de.a_2 action;
    public final dh.a0_2 scope;
    public final s0.n3_2 state;

    public DelegatingLauncher(de.a_2 action, dh.a0_2 scope, s0.n3_2 state, int variant) {
        this.variant = variant;
        this.action = action;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object b() {
        // The variant only changes ActionRunner's last argument: 0 gives 5, 1 gives 8, 2 gives 9,
        // and any other value, negatives included, gives 10. Every branch calls action.b() before
        // launching and returns nd.a0_2.a.
        switch (this.variant) {
            case 0:
                this.action.b();
                dh.c0_2.l(this.scope, null, null, new ActionRunner(this.state, null, 5), 3);
                return nd.a0_2.a;
            case 1:
                this.action.b();
                dh.c0_2.l(this.scope, null, null, new ActionRunner(this.state, null, 8), 3);
                return nd.a0_2.a;
            case 2:
                this.action.b();
                dh.c0_2.l(this.scope, null, null, new ActionRunner(this.state, null, 9), 3);
                return nd.a0_2.a;
            default:
                this.action.b();
                dh.c0_2.l(this.scope, null, null, new ActionRunner(this.state, null, 10), 3);
                return nd.a0_2.a;
        }
    }
}
