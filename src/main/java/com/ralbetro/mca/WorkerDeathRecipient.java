/*
 * Handles a worker process's binder dying; kind decides which owner is told and how payload is
 * read. Image clients are disconnected with an error, dry-run requests are cancelled, and tuning
 * requests are disconnected. Chat clients handle the death with their stored connection. The Qwen
 * image and video services mark matching work cancelled. owner and payload have no fixed types,
 * and each kind casts them, so a mismatched pair fails with ClassCastException.
 */
package com.ralbetro.mca;

import android.content.ServiceConnection;
import android.os.IBinder;
import com.ralbetro.mca.video.worker.LocalVideoWorkerService;
import ee.Intrinsics;
import ee.ObjectRef;
import app.video2.PlaybackController;

public final class WorkerDeathRecipient implements IBinder.DeathRecipient {

    // 用于区分逻辑
    public final int kind;

    public final Object owner;
    public final Object payload;

    public WorkerDeathRecipient(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }


    @Override
    public final void binderDied() {
        switch (this.kind) {
            case 0:
                ImageGenerationSupportKt.disconnectWithError((ImageWorkerClient) this.owner, (LocalImageWorkerConnection) this.payload, "Local image worker process died.");
                break;
            case 1:
                ((QairtDryRunWorkerService) this.owner).cancelForDeadClient((RequestCallbackHolder) this.payload);
                break;
            case 2:
                ChatWorkerClient chatWorkerClient = (ChatWorkerClient) this.owner;
                ObjectRef ref = (ObjectRef) this.payload;

                // The connection is read from the ref when the binder dies, not when this object
                // was built, so it sees the last value stored. If none was stored,
                // handleProcessDeath is not called.
                ServiceConnection serviceConnection = (ServiceConnection) ref.element;

                if (serviceConnection == null) {
                    Intrinsics.o("nextConnection");
                    throw null;
                }
                ChatWorkerClient.handleProcessDeath(chatWorkerClient, serviceConnection, "Qwen isolated process died during an operation.");
                break;
            case 3:
                QwenImage21WorkerService qwenImage21WorkerService = (QwenImage21WorkerService) this.owner;
                ActiveOperation qwenOperation = (ActiveOperation) this.payload;

                boolean z;
                // The active-operation check and the cancel flag are done together under the
                // service lock, so no other thread can swap the active operation in between. Only
                // the operation that is still active gets cancelled.
                synchronized (qwenImage21WorkerService.getLock$app_release()) {
                    if (qwenImage21WorkerService.getActive$app_release() == qwenOperation) {
                        qwenOperation.cancelled.set(true);
                        z = true;
                    } else {
                        z = false;
                    }
                }
                // The delayed DispatchRunnable is posted after the lock is released, 180 ms later,
                // and only when this call cancelled the operation.
                if (z) {
                    qwenImage21WorkerService.getHandler$app_release().postDelayed(new DispatchRunnable(0), 180L);
                }
                break;
            case 4:
                SupportUtils.disconnectActiveRequest((TuningProbeWorkerService) this.owner, (RequestState) this.payload);
                break;
            default:
                LocalVideoWorkerService localVideoWorkerService = (LocalVideoWorkerService) this.owner;
                String str = (String) this.payload;
                PlaybackController core = localVideoWorkerService.core;

                if (core == null) {
                    Intrinsics.o("core");
                    throw null;
                }
                Intrinsics.i("requestId", str);

                // Sets cancelled only when core.errorMessage equals the dead request's id. The
                // check and the set happen together under core's monitor.
                synchronized (core) {
                    if (Intrinsics.e((Object) core.errorMessage, (Object) str)) {
                        core.cancelled = true;
                    }
                }
                break;
        }
    }
}
