/*
 * When run, checks whether one native chat operation still holds the native gate and, if so,
 * records a cancel-timeout failure, logs a warning and kills the current process.
 */
package com.ralbetro.mca;

import android.os.Process;
import android.util.Log;

public final class StopGraceWatchdog implements Runnable {
    public final LocalChatWorkerService service;
    public final long operationToken;
    public final LocalChatWorkerOperationPolicy operation;
    public final String stage;

    public StopGraceWatchdog(final LocalChatWorkerService service, final long operationToken, final LocalChatWorkerOperationPolicy operation, final String stage) {
        this.service = service;
        this.operationToken = operationToken;
        this.operation = operation;
        this.stage = stage;
    }

    @Override
    public final void run() {
        // Only acts when the same native operation still holds the gate after the grace period.
        if (null == this.service.getCancellationWatchdogs$app_release().remove(this.operationToken) || this.service.getActiveNativeOperationToken$app_release() != this.operationToken || !this.service.getNativeOperationGate$app_release().isLocked()) {
            return;
        }
        // The failure code joins the result of ah.q_2.T0 on the operation's timeoutFailureCode
        // with "_cancel_timeout"; the 1500 passed below is the same value the log reports as
        // graceMs.
        final String string = ah.q_2.T0(this.operation.timeoutFailureCode, "_timeout").concat("_cancel_timeout");
        ChatRuntimeHelpers.recordFailedStage(this.service, this.stage, ExecutionStageBase.cancelTimeoutFailure(1500L, this.stage, string, this.operation.operationLabel).code);
        Log.w("McaLocalChatWorker", "stop grace expired code=" + string + " stage=" + this.stage + " op=" + this.operationToken + " graceMs=" + 1500L + "; reclaiming the disposable worker");
        // Killing the process comes last, so the failed stage and the warning are written first.
        Process.killProcess(Process.myPid());
    }
}
