/*
 * One supplier type that yields one of two values chosen by kind: 0 takes a fresh root snapshot
 * from the controller's snapshotter, any other kind reads the current value from the host's
 * delegate.
 */
package app.trial;

import app.callbacks.ValueSupplier;
import app.process.ArtifactStore;

public final class SessionProbeSupplier implements ValueSupplier {
    public final int kind;
    public final TrialController this$0;

    public SessionProbeSupplier(TrialController trialController, int kind) {
        this.kind = kind;
        this.this$0 = trialController;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return this.this$0.snapshotter.snapshotRoots();
            default:
                // The delegate is cast to ArtifactStore, so a host whose delegate is another type
                // throws ClassCastException here.
                return ((ArtifactStore) this.this$0.host.delegate).current();
        }
    }
}
