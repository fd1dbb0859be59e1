/*
 * Worker-side Binder for the video task service, where onTransact maps codes 1 to 4 onto
 * submitTask, deleteFile, clearDirectory and a service stop. submitTask admits one attempt at a
 * time by claiming core.videoUrl under the PlaybackController lock and launching a BackgroundTask
 * with a RunAttempt and a McaServiceHub reporter. deleteFile and clearDirectory set
 * core.cancelled, which AttemptReporter.cancelRequested reads, only when their id equals
 * core.errorMessage. Every read and write of these core fields here happens inside synchronized
 * (core).
 */
package app.video2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.background.BackgroundTask;
import com.ralbetro.mca.IImageTaskService;
import com.ralbetro.mca.ImageWorkerCallback;
import com.ralbetro.mca.LocalVideoWorkerCallbackProxy;
import com.ralbetro.mca.McaServiceHub;
import com.ralbetro.mca.WorkerDeathRecipient;
import com.ralbetro.mca.video.worker.LocalVideoWorkerService;

public final class VideoWorkerStub extends Binder implements IImageTaskService {
    /**
     * It is assigned in the static block rather than by an initializer, so it is not a constant,
     * and reading it runs this class's initialization.
     */
    public static final int MARKER;
    public final LocalVideoWorkerService service;

    static {
        MARKER = 0;
    }

    public VideoWorkerStub(LocalVideoWorkerService service) {
        this.service = service;
        attachInterface(this, "com.ralbetro.mca.ILocalVideoWorker");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean submitTask(String runId, String attemptId, String requestId, String prompt, String payloadJson, String modelId, ImageWorkerCallback callback) {
        // Any missing required argument, including a null callback binder from onTransact, rejects
        // the call with false before anything is linked or started. A null payload is allowed.
        if (runId == null || attemptId == null || requestId == null || prompt == null || modelId == null || callback == null) {
            return false;
        }
        LocalVideoWorkerService owner = service;
        WorkerDeathRecipient deathLink = new WorkerDeathRecipient(5, owner, requestId);
        try {
            // Links the caller's binder to a WorkerDeathRecipient for this request. A failure,
            // such as an already dead binder, is caught and the submit goes on.
            callback.asBinder().linkToDeath(deathLink, 0);
        } catch (Throwable th) {
            a.a_2.s(th);
        }
        // Foreground is entered before admission is known, so the rejected path below must leave
        // it again.
        service.enterForeground();
        PlaybackController core = service.core;
        if (core == null) {
            ee.l_2.o("core");
            // throw null raises NullPointerException if the call above returns, so a missing core
            // always ends the call.
            throw null;
        }
        String safePayload = payloadJson != null ? payloadJson : "";
        RunAttempt attempt = new RunAttempt(runId, attemptId, requestId, prompt, modelId, safePayload);
        McaServiceHub reporter = new McaServiceHub(callback, service, deathLink, 22);
        boolean accepted;
        synchronized (core) {
            // A non-null videoUrl means an attempt already holds the worker, so a second submit
            // returns false. Otherwise the cancel flag is reset, and attemptId and requestId are
            // recorded before the task is launched, all under the lock.
            if (core.videoUrl != null) {
                accepted = false;
            } else {
                core.cancelled = false;
                core.videoUrl = attemptId;
                core.errorMessage = requestId;
                dh.c0_2.l(core.scope, null, null, new BackgroundTask(core, reporter, attempt, null, 14), 3);
                accepted = true;
            }
        }
        if (!accepted) {
            // Undoes the death link and foreground entry made above, since no task will use them.
            try {
                callback.asBinder().unlinkToDeath(deathLink, 0);
            } catch (Throwable th) {
                a.a_2.s(th);
            }
            service.leaveForegroundAndStopWhenIdle();
        }
        return accepted;
    }

    @Override
    public void deleteFile(String requestId) {
        if (requestId == null) {
            return;
        }
        PlaybackController core = service.core;
        if (core == null) {
            ee.l_2.o("core");
            throw null;
        }
        synchronized (core) {
            // Only the active request's id matches, so a stale or different id leaves the current
            // attempt running.
            if (ee.l_2.e(core.errorMessage, requestId)) {
                core.cancelled = true;
            }
        }
    }

    @Override
    public void clearDirectory(String requestId) {
        if (requestId != null) {
            PlaybackController core = service.core;
            if (core == null) {
                ee.l_2.o("core");
                throw null;
            }
            boolean cancelled;
            synchronized (core) {
                cancelled = ee.l_2.e(core.errorMessage, requestId);
                if (cancelled) {
                    core.cancelled = true;
                }
            }
            if (cancelled) {
                // Killing this process ends the attempt at once, instead of waiting for it to see
                // the cancel flag. The throw below is not expected to run.
                android.os.Process.killProcess(android.os.Process.myPid());
                throw new IllegalStateException("unreachable");
            }
        }
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface("com.ralbetro.mca.ILocalVideoWorker");
        }
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString("com.ralbetro.mca.ILocalVideoWorker");
            return true;
        }
        switch (code) {
            case 1: {
                String runId = data.readString();
                String attemptId = data.readString();
                String requestId = data.readString();
                String prompt = data.readString();
                String payload = data.readString();
                String modelId = data.readString();
                IBinder callbackBinder = data.readStrongBinder();
                ImageWorkerCallback callback = null;
                if (callbackBinder != null) {
                    IInterface local = callbackBinder.queryLocalInterface("com.ralbetro.mca.ILocalVideoWorkerCallback");
                    if (local != null && local instanceof ImageWorkerCallback) {
                        callback = (ImageWorkerCallback) local;
                    } else {
                        LocalVideoWorkerCallbackProxy proxy = new LocalVideoWorkerCallbackProxy();
                        proxy.remote = callbackBinder;
                        callback = proxy;
                    }
                }
                boolean result = submitTask(runId, attemptId, requestId, prompt, payload, modelId, callback);
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
            case 2: {
                String runId = data.readString();
                deleteFile(runId);
                reply.writeNoException();
                return true;
            }
            case 3: {
                String requestId = data.readString();
                clearDirectory(requestId);
                reply.writeNoException();
                return true;
            }
            case 4: {
                // The string argument is read and dropped, and the call only stops the service.
                data.readString();
                service.stopSelf();
                reply.writeNoException();
                return true;
            }
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
