package com.ralbetro.mca;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The local image worker process. Each request runs as a CancellableTask tied to its client's
 * callback binder: while it runs, the client's death cancels it; when it finishes, the link is
 * dropped. A task whose client can no longer be reached is cancelled once, through its
 * CompletionState, so a result or error already being published is left to finish.
 */
public final class LocalImageWorkerService extends Service {
    /** The running tasks by request id. */
    private final ConcurrentHashMap activeTasks = new ConcurrentHashMap();

    /** The image runtimes this worker process runs its requests on (made when the service is created). */
    public ImageRuntimeController provider;

    @Override
    public void onCreate() {
        super.onCreate();
        this.provider = new ImageRuntimeController(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalImageWorkerBinder(this);
    }

    /** The running task of the request id, or null. */
    final CancellableTask activeTask(String requestId) {
        return requestId == null ? null : (CancellableTask) this.activeTasks.get(requestId);
    }

    /** Registers the task and cancels it if its client dies while it runs. */
    public static void startRequest(LocalImageWorkerService service, CancellableTask task) {
        if (task.id != null) {
            service.activeTasks.put(task.id, task);
        }
        IBinder.DeathRecipient recipient = new ImageWorkerDeathRecipient(service, task, 0);
        try {
            task.callback.asBinder().linkToDeath(recipient, 0);
            task.deathRecipient = recipient;
        } catch (RemoteException e) {
            // The client is already gone.
            service.cancelForDeadClient$app_release(task);
        }
    }

    /** Drops the task and its link to the client. */
    public static void finishRequest(LocalImageWorkerService service, CancellableTask task) {
        if (task.id != null) {
            service.activeTasks.remove(task.id, task);
        }
        IBinder.DeathRecipient recipient = task.deathRecipient;
        if (recipient != null) {
            task.deathRecipient = null;
            try {
                task.callback.asBinder().unlinkToDeath(recipient, 0);
            } catch (RuntimeException e) {
                // The link is gone with the client.
            }
        }
    }

    public static void handleBinderDeath(LocalImageWorkerService service, CancellableTask task) {
        service.cancelForDeadClient$app_release(task);
    }

    /** Cancels the task's job, unless another outcome already claimed the task. */
    public final void cancelForDeadClient$app_release(CancellableTask task) {
        ee.l_2.i("task", task);
        if (task.requestCancellation()) {
            dh.x1_2 job = task.job;
            if (job != null) {
                job.a(null);
            }
        }
    }
}
