package com.ralbetro.mca;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import app.inference.BackendKind;
import app.inference.LiteRtSession;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * The disposable worker process that runs one local chat runtime. It holds the active runner and
 * its backend, the runtime's state epoch (bumped whenever the runner is replaced or unloaded, so
 * stats read under an old epoch are dropped), the last stable stats, and the watchdogs that
 * reclaim the process when a native call or a stop outlives its grace period. Reads and writes of
 * the runner, runtime and epoch happen under lock.
 */
public class LocalChatWorkerService extends Service {
    public final Object lock = new Object();
    /** Stats of a load that failed, kept until the next load or unload; read before lastStableRuntimeStatsJson. */
    public String retainedLoadFailureStatsJson;
    public String nativeLibDir = "";

    private volatile LiteRtSession activeRunner;
    private volatile BackendKind activeRuntime;
    private volatile LocalChatWorkerOperationTarget activeOperationTarget;
    private volatile long runtimeStateEpoch;
    private volatile String lastStableRuntimeStatsJson = "{\"loaded\":false,\"runnerReady\":true}";
    private volatile long activeNativeOperationToken;
    private final AtomicLong generationSequence = new AtomicLong();
    /** Held while a native operation runs; the stop-grace watchdog acts only while it is held. */
    private final Mutex nativeOperationGate = MutexKt.Mutex(false);
    private final LiteRtCancellationState liteRtCancellationState = new LiteRtCancellationState();
    /** Operation watchdogs by id; a watchdog that is no longer here has nothing left to do. */
    private final ConcurrentHashMap watchdogs = new ConcurrentHashMap();
    private final ConcurrentHashMap cancellationWatchdogs = new ConcurrentHashMap();
    private final ConcurrentHashMap liteRtCancellationWatchdogs = new ConcurrentHashMap();
    private Handler watchdogHandler;

    /** The handler the watchdogs are posted on: the main looper's. */
    public static Handler create() {
        return new Handler(Looper.getMainLooper());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalChatWorkerBinder(this);
    }

    /** The active runner; throws when no model runner is loaded. */
    public final LiteRtSession requireRunner() {
        LiteRtSession runner = this.activeRunner;
        if (runner == null) {
            throw new IllegalStateException("No local chat runtime is loaded.");
        }
        return runner;
    }

    public final LiteRtSession getActiveRunner() {
        return this.activeRunner;
    }

    public final LiteRtSession getActiveRunner$app_release() {
        return this.activeRunner;
    }

    public final void setActiveRunner(LiteRtSession runner) {
        this.activeRunner = runner;
    }

    public final void setActiveRunner$app_release(LiteRtSession runner) {
        this.activeRunner = runner;
    }

    public final BackendKind getActiveRuntime() {
        return this.activeRuntime;
    }

    public final void setActiveRuntime(BackendKind runtime) {
        this.activeRuntime = runtime;
    }

    public final void setActiveRuntime$app_release(BackendKind runtime) {
        this.activeRuntime = runtime;
    }

    public final void setActiveOperationTarget$app_release(LocalChatWorkerOperationTarget target) {
        this.activeOperationTarget = target;
    }

    public final long getRuntimeStateEpoch() {
        return this.runtimeStateEpoch;
    }

    public final long getRuntimeStateEpoch$app_release() {
        return this.runtimeStateEpoch;
    }

    public final void setRuntimeStateEpoch$app_release(long epoch) {
        this.runtimeStateEpoch = epoch;
    }

    public final String getLastStableRuntimeStatsJson() {
        return this.lastStableRuntimeStatsJson;
    }

    public final String getLastStableRuntimeStatsJson$app_release() {
        return this.lastStableRuntimeStatsJson;
    }

    public final void setLastStableRuntimeStatsJson(String json) {
        setLastStableRuntimeStatsJson$app_release(json);
    }

    public final void setLastStableRuntimeStatsJson$app_release(String json) {
        ee.l_2.i("<set-?>", json);
        this.lastStableRuntimeStatsJson = json;
    }

    public final AtomicLong getGenerationSequence$app_release() {
        return this.generationSequence;
    }

    public final long getActiveNativeOperationToken$app_release() {
        return this.activeNativeOperationToken;
    }

    public final Mutex getNativeOperationGate$app_release() {
        return this.nativeOperationGate;
    }

    public final LiteRtCancellationState getLiteRtCancellationState$app_release() {
        return this.liteRtCancellationState;
    }

    public final ConcurrentHashMap getWatchdogs$app_release() {
        return this.watchdogs;
    }

    public final ConcurrentHashMap getCancellationWatchdogs$app_release() {
        return this.cancellationWatchdogs;
    }

    public final ConcurrentHashMap getLiteRtCancellationWatchdogs$app_release() {
        return this.liteRtCancellationWatchdogs;
    }

    public final synchronized Handler getWatchdogHandler$app_release() {
        if (this.watchdogHandler == null) {
            this.watchdogHandler = create();
        }
        return this.watchdogHandler;
    }
}
