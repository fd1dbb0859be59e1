/*
 * Turns a no-argument callback into a launch that does not wait: each invoke starts a new
 * LoadLauncher over the shared MemoryStore through CoroutineLauncher.launch. caseIndex picks the
 * LoadLauncher kind, and invoke returns nd.a0_2.a at once.
 */
package app.memory;

import app.callbacks.ValueSupplier;
import app.ui.compose.CoroutineLauncher;

public final class MemoryActionLauncher implements ValueSupplier {
    // Selects which load action is launched in the scope.
    public final int caseIndex;
    public final dh.a0_2 scope;
    public final MemoryStore state;

    public MemoryActionLauncher(dh.a0_2 coroutineScope, MemoryStore memoryStore, int caseIndex) {
        this.caseIndex = caseIndex;
        this.scope = coroutineScope;
        this.state = memoryStore;
    }

    @Override
    public final Object invoke() {
        // caseIndex maps to LoadLauncher kinds out of order: 0→1, 1→4, 2→5, 3→2, and any other
        // value, including a negative one, →3.
        switch (this.caseIndex) {
            case 0:
                // A fresh LoadLauncher is built on each call, so repeated invokes start separate
                // launches.
                CoroutineLauncher.launch(this.scope, null, null, new LoadLauncher(this.state, null, 1), 3);
                return nd.a0_2.a;
            case 1:
                CoroutineLauncher.launch(this.scope, null, null, new LoadLauncher(this.state, null, 4), 3);
                return nd.a0_2.a;
            case 2:
                CoroutineLauncher.launch(this.scope, null, null, new LoadLauncher(this.state, null, 5), 3);
                return nd.a0_2.a;
            case 3:
                CoroutineLauncher.launch(this.scope, null, null, new LoadLauncher(this.state, null, 2), 3);
                return nd.a0_2.a;
            default:
                CoroutineLauncher.launch(this.scope, null, null, new LoadLauncher(this.state, null, 3), 3);
                return nd.a0_2.a;
        }
    }
}
