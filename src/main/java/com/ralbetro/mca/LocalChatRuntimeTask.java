/*
 * Runs one operation on the worker service's active LiteRtSession, chosen by kind, and uses
 * service.lock to guard the shared runner, runtime, epoch and stats fields. Kind 0 reads runtime
 * stats outside the lock and keeps them only if the runner and epoch did not change meanwhile.
 * Kinds 1, 2 and 5 generate the next chunk, reset prefill progress, or invalidate the conversation
 * context. Kinds 3 and 4 detach the runner and then stop, unload and shut it down. The default
 * branch detaches and unloads but does not shut down.
 */
package com.ralbetro.mca;

import android.util.Log;

import ee.l_2;
import app.inference.LiteRtSession;

import org.json.JSONObject;

public final class LocalChatRuntimeTask implements app.callbacks.ValueSupplier {
    public final int kind;
    public final LocalChatWorkerService service;

    public LocalChatRuntimeTask(LocalChatWorkerService localChatWorkerService, int kind) {
        this.kind = kind;
        this.service = localChatWorkerService;
    }

    /**
     * Clears the runtime, runner, operation target and retained failure stats, and bumps the epoch
     * with an unloaded state, all under one lock, so readers never see a half-cleared service. The
     * detached runner is then stopped, unloaded and shut down while the lock is still held.
     * Returns null when no runner was active, otherwise the wrapped shutdown outcome.
     */
    private final Object unloadActiveRunner() {
        LocalChatWorkerService localChatWorkerService = this.service;
        synchronized (localChatWorkerService.lock) {
            LiteRtSession runner = localChatWorkerService.getActiveRunner$app_release();
            localChatWorkerService.setActiveRuntime$app_release(null);
            localChatWorkerService.setActiveRunner$app_release(null);
            localChatWorkerService.setActiveOperationTarget$app_release(null);
            localChatWorkerService.retainedLoadFailureStatsJson = null;
            ChatRuntimeHelpers.bumpRuntimeStateEpoch(localChatWorkerService, "{\"loaded\":false,\"runnerReady\":true}");
            if (runner != null) {
                // Failures while stopping and unloading are ignored; only the shutdown result is returned.
                try {
                    runner.requestStop();
                } catch (Throwable th) {
                    a.a_2.s(th);
                }
                try {
                    runner.unloadModel();
                } catch (Throwable th) {
                    a.a_2.s(th);
                }
                Object shutdownResult;
                try {
                    runner.shutdown();
                    shutdownResult = nd.a0_2.a;
                } catch (Throwable th) {
                    shutdownResult = a.a_2.s(th);
                }
                return new nd.n_2(shutdownResult);
            }
            return null;
        }
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                LocalChatWorkerService localChatWorkerService = this.service;
                long runtimeStateEpoch;
                LiteRtSession activeRunner;
                String fallbackJson;
                // Takes the epoch, runner and fallback stats together, so the recheck below
                // compares against one consistent snapshot.
                synchronized (localChatWorkerService.lock) {
                    runtimeStateEpoch = localChatWorkerService.getRuntimeStateEpoch$app_release();
                    activeRunner = localChatWorkerService.getActiveRunner$app_release();
                    fallbackJson = localChatWorkerService.retainedLoadFailureStatsJson;
                    // Retained load-failure stats take priority over the last stable stats.
                    if (fallbackJson == null) {
                        fallbackJson = localChatWorkerService.getLastStableRuntimeStatsJson$app_release();
                    }
                    l_2.i("fallback", fallbackJson);
                }
                // The stats call runs outside the lock, so another thread may swap or unload the
                // runner while it runs; the snapshot epoch is stamped into the JSON.
                String withLoadGeneration = ChatProfileResolver.withLoadGeneration(runtimeStateEpoch, activeRunner != null ? activeRunner.getRuntimeStatsJson() : fallbackJson);
                boolean unchanged;
                // The stats are only kept when the runner and epoch did not change meanwhile.
                synchronized (localChatWorkerService.lock) {
                    long currentEpoch = localChatWorkerService.getRuntimeStateEpoch$app_release();
                    LiteRtSession currentRunner = localChatWorkerService.getActiveRunner$app_release();
                    // For example, if the snapshot epoch is 5 and an unload bumps it to 6
                    // meanwhile, unchanged is false, so the stale stats are neither stored nor
                    // returned.
                    unchanged = currentRunner == activeRunner && runtimeStateEpoch == currentEpoch;
                    if (unchanged) {
                        localChatWorkerService.setLastStableRuntimeStatsJson$app_release(withLoadGeneration);
                    }
                }
                if (!unchanged) {
                    // On a change, a deferred stats JSON tagged "session_changed" is returned
                    // instead.
                    withLoadGeneration = ChatRuntimeHelpers.getRuntimeStatsDeferredJson(localChatWorkerService, "session_changed");
                } else {
                    Object parsed;
                    try {
                        parsed = new JSONObject(withLoadGeneration);
                    } catch (Throwable th) {
                        parsed = a.a_2.s(th);
                    }
                    // Parsing serves only the log line; unparsable stats log loaded=null and an
                    // empty backend and are still returned unchanged.
                    JSONObject jSONObject = parsed instanceof nd.m_2 ? null : (JSONObject) parsed;
                    boolean hasActiveRunner = activeRunner != null;
                    Boolean loaded = jSONObject != null ? Boolean.valueOf(jSONObject.optBoolean("loaded", false)) : null;
                    String optString = jSONObject != null ? jSONObject.optString("backend") : null;
                    if (optString == null) {
                        optString = "";
                    }
                    Log.i("McaLocalChatWorker", "runtime stats read; activeRunner=" + hasActiveRunner + " loaded=" + loaded + " backend=" + optString);
                }
                return withLoadGeneration;
            case 1:
                // requireRunner is used rather than the nullable getter.
                return this.service.requireRunner().generateNextChunk();
            case 2:
                // Reads the runner without the lock; kinds 2 and 5 return null when no runner is
                // active.
                LiteRtSession runner2 = this.service.getActiveRunner$app_release();
                if (runner2 != null) {
                    runner2.resetPrefillProgress();
                    return nd.a0_2.a;
                }
                return null;
            case 3:
                LocalChatWorkerService localChatWorkerService2 = this.service;
                // Same steps as unloadActiveRunner, which kind 4 calls.
                synchronized (localChatWorkerService2.lock) {
                    LiteRtSession runner3 = localChatWorkerService2.getActiveRunner$app_release();
                    localChatWorkerService2.setActiveRuntime$app_release(null);
                    localChatWorkerService2.setActiveRunner$app_release(null);
                    localChatWorkerService2.setActiveOperationTarget$app_release(null);
                    localChatWorkerService2.retainedLoadFailureStatsJson = null;
                    ChatRuntimeHelpers.bumpRuntimeStateEpoch(localChatWorkerService2, "{\"loaded\":false,\"runnerReady\":true}");
                    if (runner3 != null) {
                        try {
                            runner3.requestStop();
                        } catch (Throwable th) {
                            a.a_2.s(th);
                        }
                        try {
                            runner3.unloadModel();
                        } catch (Throwable th) {
                            a.a_2.s(th);
                        }
                        Object shutdownResult;
                        try {
                            runner3.shutdown();
                            shutdownResult = nd.a0_2.a;
                        } catch (Throwable th) {
                            shutdownResult = a.a_2.s(th);
                        }
                        return new nd.n_2(shutdownResult);
                    }
                    return null;
                }
            case 4:
                return unloadActiveRunner();
            case 5:
                LiteRtSession runner4 = this.service.getActiveRunner$app_release();
                if (runner4 != null) {
                    runner4.invalidateConversationContext();
                    return nd.a0_2.a;
                }
                return null;
            default:
                // Unlike kinds 3 and 4, this branch does not call shutdown, and an exception from
                // unloadModel propagates to the caller after the epoch was already bumped.
                LocalChatWorkerService localChatWorkerService3 = this.service;
                synchronized (localChatWorkerService3.lock) {
                    LiteRtSession runner5 = localChatWorkerService3.getActiveRunner$app_release();
                    localChatWorkerService3.setActiveRuntime$app_release(null);
                    localChatWorkerService3.setActiveRunner$app_release(null);
                    localChatWorkerService3.setActiveOperationTarget$app_release(null);
                    localChatWorkerService3.retainedLoadFailureStatsJson = null;
                    ChatRuntimeHelpers.bumpRuntimeStateEpoch(localChatWorkerService3, "{\"loaded\":false,\"runnerReady\":true}");
                    if (runner5 != null) {
                        try {
                            runner5.requestStop();
                        } catch (Throwable th) {
                            a.a_2.s(th);
                        }
                        runner5.unloadModel();
                        return nd.a0_2.a;
                    }
                    return null;
                }
        }
    }

    /**
     * The ServiceOptions argument is ignored; this builds the same task as the two-argument
     * constructor.
     */
    public LocalChatRuntimeTask(LocalChatWorkerService localChatWorkerService, ServiceOptions serviceOptions, int kind) {
        this.kind = kind;
        this.service = localChatWorkerService;
    }
}
