/*
 * Runs when an operation watchdog fires. If the watchdog id is still registered in the service, it
 * builds a timeout diagnostic from the request policy, records the failed stage when required,
 * logs the diagnostic and kills the current process.
 */
package com.ralbetro.mca;

import android.util.Log;

public final class WatchdogKillTask implements Runnable {
    public final LocalChatWorkerService service;
    public final long watchdogId;
    public final String action;
    public final long startTime;
    public final LocalChatWorkerOperationPolicy request;
    public final boolean forceLog;

    public WatchdogKillTask(LocalChatWorkerService service, long watchdogId, String action, long startTime, LocalChatWorkerOperationPolicy request, boolean forceLog) {
        this.service = service;
        this.watchdogId = watchdogId;
        this.action = action;
        this.startTime = startTime;
        this.request = request;
        this.forceLog = forceLog;
    }

    @Override
    public final void run() {
        LocalChatWorkerService worker = this.service;
        long id = this.watchdogId;
        // Only act if the watchdog is still registered, i.e. the operation never finished.
        if (worker.getWatchdogs$app_release().remove(Long.valueOf(id)) != null) {
            LocalChatWorkerOperationPolicy request = this.request;
            String timeoutFailureCode = request.timeoutFailureCode;
            String operationLabel = request.operationLabel;
            long startTime = this.startTime;
            String action = this.action;
            IsolatedNativeFailureDiagnostic diagnostic = ExecutionStageBase.createDiagnostic(startTime, action, timeoutFailureCode, operationLabel);
            String errorCode = diagnostic.code;
            // The failed stage is recorded for every decode timeout, and for other actions only
            // when forceLog is set.
            if (this.forceLog || action.equals("decode")) {
                ChatRuntimeHelpers.recordFailedStage(worker, action, errorCode);
            }
            Log.e("McaLocalChatWorker", errorCode + ": " + diagnostic.message);
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
