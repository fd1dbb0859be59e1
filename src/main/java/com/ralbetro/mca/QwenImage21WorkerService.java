package com.ralbetro.mca;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

/**
 * The isolated worker process of the Qwen image runtime. Its binder (QwenImage21WorkerBinder)
 * takes load and generate requests; the one active operation, the runtime's native handle and
 * loaded bundle fingerprint, and the published state (READY, GENERATING, CANCELLING, FAILED ...)
 * live here, guarded by lock. A cancelled run is not resumed: the process is reclaimed.
 */
public final class QwenImage21WorkerService extends Service {
    /** Request id of the last operation cancelled, so a repeated cancel still reports true. */
    public volatile String lastCancelledRequestId;

    private final Object lock = new Object();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile ActiveOperation active;
    private volatile String state = "IDLE";
    private volatile long nativeHandle;
    private volatile String loadedFingerprint;
    private volatile long modelLoadMs;
    private volatile int lastAvailableMemoryMb = -1;
    private volatile Object lastMemoryAdvisory;

    /** A scheduled exit of the disposable worker: the process ends and is restarted on next bind. */
    public static void runScheduled() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new QwenImage21WorkerBinder(this);
    }

    public final Object getLock$app_release() {
        return this.lock;
    }

    public final Handler getHandler$app_release() {
        return this.handler;
    }

    public final ActiveOperation getActive$app_release() {
        return this.active;
    }

    public final void setActive$app_release(ActiveOperation operation) {
        this.active = operation;
    }

    public final String getState$app_release() {
        return this.state;
    }

    public final void setState$app_release(String state) {
        ee.l_2.i("<set-?>", state);
        this.state = state;
    }

    /** The loaded runtime's native handle; 0 when nothing is loaded. */
    public final long getNativeHandle$app_release() {
        return this.nativeHandle;
    }

    public final void setNativeHandle$app_release(long handle) {
        this.nativeHandle = handle;
    }

    public final String getLoadedFingerprint$app_release() {
        return this.loadedFingerprint;
    }

    public final void setLoadedFingerprint$app_release(String fingerprint) {
        this.loadedFingerprint = fingerprint;
    }

    public final long getModelLoadMs$app_release() {
        return this.modelLoadMs;
    }

    public final void setModelLoadMs$app_release(long ms) {
        this.modelLoadMs = ms;
    }

    public final int getLastAvailableMemoryMb$app_release() {
        return this.lastAvailableMemoryMb;
    }

    public final void setLastAvailableMemoryMb$app_release(int mb) {
        this.lastAvailableMemoryMb = mb;
    }

    public final void setLastMemoryAdvisory$app_release(Object advisory) {
        this.lastMemoryAdvisory = advisory;
    }
}
