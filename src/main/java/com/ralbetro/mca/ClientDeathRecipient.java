package com.ralbetro.mca;

import android.os.IBinder;

/** Watches a tuning probe client's binder: when the client dies, its running request is dropped. */
public final class ClientDeathRecipient implements IBinder.DeathRecipient {
    public final TuningProbeWorkerService service;
    public final ActiveTuningRequest activeRequest;

    public ClientDeathRecipient(TuningProbeWorkerService service, ActiveTuningRequest activeRequest) {
        this.service = service;
        this.activeRequest = activeRequest;
    }

    @Override
    public void binderDied() {
        SupportUtils.onClientDisconnected(this.service, this.activeRequest);
    }
}
