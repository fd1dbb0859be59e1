/*
 * Takes worker requests from a StatusListener-based interface and turns them into operations on
 * the shared service: the load and generate calls decode a JSON request, the unload call uses a
 * bare id, and each one must get an operation from OperationRunner.acquire before
 * OperationRunner.execute runs its task. Parse failures and a refused acquire are answered on the
 * callback through AppUpdateViewModel.sendError instead of being thrown. Cancellation coordinates
 * with running work through the service lock, the active operation's cancelled and terminalSent
 * flags, and lastCancelledRequestId.
 */
package com.ralbetro.mca;

import androidx.compose.runtime.g0_2;
import failures.ResultUtils;
import app.chat3.ComposeUtilsKt;
import internal.Intrinsics;
import java.io.File;
import result.Result;
import text.StringUtils;

public final class QwenImage21WorkerBinder extends QwenImage21WorkerStub {
    public final QwenImage21WorkerService service;

    public QwenImage21WorkerBinder(QwenImage21WorkerService service) {
        this.service = service;
        attachInterface(this, "com.ralbetro.mca.IQwenImage21Worker");
    }

    @Override
    public final void subscribe(String requestJson, StatusListener callback) {
        Intrinsics.checkNotNullParameter("requestJson", requestJson);
        Intrinsics.checkNotNullParameter("callback", callback);
        Object parsed;
        // Decoding errors are captured as a failure value, so a malformed request ends as an
        // invalid_request reply rather than as an exception leaving this call.
        try {
            parsed = CacheWriter.decodeLoadRequest(requestJson);
        } catch (Throwable th) {
            parsed = ResultUtils.createFailure(th);
        }
        Throwable error = Result.exceptionOrNull(parsed);
        QwenImage21WorkerService worker = this.service;
        if (error == null) {
            LoadRequest it = (LoadRequest) parsed;
            String requestId = it.requestId;
            final ActiveOperation operation = OperationRunner.acquire(worker, requestId, "load", callback);
            // A null operation means acquire refused the request, so the caller gets worker_busy
            // and nothing is run.
            if (operation == null) {
                AppUpdateViewModel.sendError(worker, callback, requestId, "worker_busy", "Qwen image worker is busy.");
                return;
            }
            OperationRunner.execute(worker, operation, new g0_2(worker, operation, it, 9));
            return;
        }
        // The request id is pulled from the raw JSON on its own because the full decode failed.
        String requestId2 = ForegroundDetector.extractRequestId(worker, requestJson);
        String message = ForegroundDetector.sanitizeErrorMessage(worker, error);
        AppUpdateViewModel.sendError(worker, callback, requestId2, "invalid_request", message);
    }

    @Override
    public final boolean isReady(String requestId) {
        Intrinsics.checkNotNullParameter("requestId", requestId);
        Object lock = this.service.getLock$app_release();
        QwenImage21WorkerService worker = this.service;
        ActiveOperation operation;
        boolean terminalClaimed;
        // Only an active operation with the same id whose terminal message has not gone out can be
        // cancelled; the compare-and-set on cancelled lets just one caller win, so a second call
        // for the same id falls through to the lastCancelledRequestId check and still returns
        // true.
        synchronized (lock) {
            ActiveOperation registered = worker.getActive$app_release();
            operation = null;
            if (registered == null || !Intrinsics.areEqual(registered.requestId, requestId) || registered.terminalSent.get()) {
                registered = null;
            }
            terminalClaimed = false;
            if (registered != null && registered.cancelled.compareAndSet(false, true)) {
                worker.lastCancelledRequestId = requestId;
                operation = registered;
            }
        }
        // Nothing active to cancel: report whether this request was already cancelled
        if (operation == null) {
            return Intrinsics.areEqual(this.service.lastCancelledRequestId, requestId);
        }
        this.service.setState$app_release("CANCELLING");
        String str = operation.failureReason;
        // A non-null failureReason is treated as a file path and deleted; a failed delete is
        // wrapped and dropped so that cancellation continues.
        if (str != null) {
            try {
                new File(str).delete();
            } catch (Throwable th) {
                ResultUtils.createFailure(th);
            }
        }
        QwenImage21WorkerService cancelled = this.service;
        // The terminal message is claimed under the lock, and only while this operation is still
        // the active one, so the cancelled reply is not sent if another path has already sent a
        // terminal result or replaced the operation.
        synchronized (cancelled.getLock$app_release()) {
            if (cancelled.getActive$app_release() == operation && operation.terminalSent.compareAndSet(false, true)) {
                terminalClaimed = true;
            }
        }
        if (terminalClaimed) {
            AppUpdateViewModel.sendCancelled(cancelled, operation.callback, operation.requestId, "cancelled", "Qwen image operation was cancelled; the isolated runtime is being restarted.");
        }
        // Runs after the cancel reply, with a delay of 180, whatever the outcome of the terminal
        // claim.
        this.service.getHandler$app_release().postDelayed(new DispatchRunnable(2), 180L);
        return true;
    }

    @Override
    public final void unsubscribe(String requestJson, StatusListener callback) {
        Intrinsics.checkNotNullParameter("requestJson", requestJson);
        Intrinsics.checkNotNullParameter("callback", callback);
        Object parsed;
        try {
            // Same flow as the load path, but with a generate request and a task that is also
            // given this binder.
            parsed = FileAccess.decodeGenerateRequest(requestJson);
        } catch (Throwable th) {
            parsed = ResultUtils.createFailure(th);
        }
        Throwable error = Result.exceptionOrNull(parsed);
        QwenImage21WorkerService worker = this.service;
        if (error == null) {
            GenerateRequest it = (GenerateRequest) parsed;
            String requestId = it.requestId;
            final ActiveOperation operation = OperationRunner.acquire(worker, requestId, "generate", callback);
            if (operation == null) {
                AppUpdateViewModel.sendError(worker, callback, requestId, "worker_busy", "Qwen image worker is busy.");
                return;
            }
            OperationRunner.execute(worker, operation, new g0_2(it, worker, operation, this, 10));
            return;
        }
        String requestId2 = ForegroundDetector.extractRequestId(worker, requestJson);
        String message = ForegroundDetector.sanitizeErrorMessage(worker, error);
        AppUpdateViewModel.sendError(worker, callback, requestId2, "invalid_request", message);
    }

    @Override
    public final void requestSync(String requestId, StatusListener callback) {
        Intrinsics.checkNotNullParameter("requestId", requestId);
        Intrinsics.checkNotNullParameter("callback", callback);
        String requestId2 = requestId;
        // A blank id is replaced by a generated one
        if (StringUtils.isBlank(requestId2)) {
            requestId2 = ComposeUtilsKt.generateUuidTag("toString(...)");
        }
        QwenImage21WorkerService worker = this.service;
        // A null result from acquire is answered with worker_busy, the same as for load and
        // generate.
        final ActiveOperation operation = OperationRunner.acquire(worker, requestId2, "unload", callback);
        if (operation == null) {
            AppUpdateViewModel.sendError(worker, callback, requestId2, "worker_busy", "Qwen image worker is busy.");
            return;
        }
        OperationRunner.execute(worker, operation, new DispatchingTask(1, worker, operation));
    }
}
