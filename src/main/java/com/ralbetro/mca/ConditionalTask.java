/*
 * Supplier whose kind picks one of two actions on the LocalImageServices held as the owner hub's
 * primary service. Kind 0 reports whether the runtime admission job exists and is active; any
 * other kind dispatches a store update under the LoRA lifecycle lock and returns Unit.
 */
package com.ralbetro.mca;

import app.callbacks.ValueSupplier;
import app.service.AppServiceHub;
import app.ui.compose.ServerJob;
import kotlin.Unit;

public final class ConditionalTask implements ValueSupplier {
    public final int kind;
    public final AppServiceHub owner;

    public ConditionalTask(AppServiceHub owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // A missing job counts as inactive, so the result is false whenever no job is set.
                dh.p1_2 job = ((LocalImageServices) this.owner.primary).runtimeAdmission.job;
                boolean active;
                if (job != null) {
                    boolean running = job.isActive();
                    active = true;
                    if (!running) {
                        active = false;
                    }
                } else {
                    active = false;
                }
                return active;
            default:
                AppServiceHub owner = this.owner;
                // The lock is held across the dispatch, so the update cannot interleave with other
                // code that synchronizes on the same object.
                synchronized (((LocalImageServices) owner.primary).localImageLoraLifecycleLockRef) {
                    LocalImageServices services = (LocalImageServices) owner.primary;
                    ValueMapper mapper = new ValueMapper(9);
                    services.primaryStore.dispatch(de.Adapt.unary(mapper));
                }
                return Unit.INSTANCE;
        }
    }
}
