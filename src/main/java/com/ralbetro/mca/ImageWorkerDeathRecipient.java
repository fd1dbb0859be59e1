/*
 * Forwards a binder death to LocalImageWorkerService for one CancellableTask. Kind 0 goes to the
 * static handleBinderDeath, and any other kind goes to cancelForDeadClient$app_release.
 */
package com.ralbetro.mca;

import android.os.IBinder;

public final class ImageWorkerDeathRecipient implements IBinder.DeathRecipient {
    public final int kind;
    public final LocalImageWorkerService service;
    public final CancellableTask handle;

    public ImageWorkerDeathRecipient(LocalImageWorkerService localImageWorkerService, CancellableTask cancellableTask, int kind) {
        this.kind = kind;
        this.service = localImageWorkerService;
        this.handle = cancellableTask;
    }

    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        // Both paths use the service and task captured at construction, so one recipient acts only
        // for that task.
        switch (this.kind) {
            case 0:
                LocalImageWorkerService.handleBinderDeath(this.service, this.handle);
                break;
            default:
                this.service.cancelForDeadClient$app_release(this.handle);
                break;
        }
    }
}
