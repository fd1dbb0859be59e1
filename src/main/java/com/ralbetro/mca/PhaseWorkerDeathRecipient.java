/*
 * Reacts to the death of a remote binder in one of two roles, chosen by kind. With kind 0 the
 * owner is an SdxlWorkerClient, which fails its pending result. With any other kind the owner is
 * an SdxlImagePhaseWorkerService, which stops its generation.
 */
package com.ralbetro.mca;

import a.a_2;
import android.os.IBinder;
import app.ui.compose.Job;
import app.runtime3.StringFormatter;
import nd.a0_2;

public final class PhaseWorkerDeathRecipient implements IBinder.DeathRecipient {
    public final int kind;
    public final Object owner;

    public PhaseWorkerDeathRecipient(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        switch (this.kind) {
            case 0:
                SdxlWorkerClient sdxlWorkerClient = (SdxlWorkerClient) this.owner;
                new app.ui.compose.s_2(sdxlWorkerClient.progressEvents).U(a0_2.a);
                // The message names the phase through phase.label, giving "SDXL <label> phase
                // process died before result publication.". The failure is passed to tryComplete.
                sdxlWorkerClient.tryComplete(new Failure(new LocalImageException(StringFormatter.concat("SDXL ", sdxlWorkerClient.phase.label, " phase process died before result publication."), null)));
                return;
            default:
                // The client went away: cancel the running generation and its job.
                SdxlImagePhaseWorkerService sdxlImagePhaseWorkerService = (SdxlImagePhaseWorkerService) this.owner;
                sdxlImagePhaseWorkerService.getCancelled$app_release().set(true);
                WatchdogScheduler.schedule(25L, sdxlImagePhaseWorkerService);
                // A throw from the bridge is caught and passed to a_2.s. Because of that, the
                // active-job step below still runs.
                try {
                    sdxlImagePhaseWorkerService.getBridge$app_release().cancelImageGeneration();
                } catch (Throwable th) {
                    a_2.s(th);
                }
                Job activeJob = sdxlImagePhaseWorkerService.getActiveJob$app_release();
                // No active job means no generation is running, so there is nothing more to do.
                if (activeJob != null) {
                    activeJob.a(null);
                    return;
                }
                return;
        }
    }
}
