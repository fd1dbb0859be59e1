/*
 * Callback interface for a maintenance operation, with one method for each kind of update: busy
 * flag, progress, detail, stage, elapsed and timeout values, completion, messages, failure, reset,
 * cancel and close events.
 */
package app.download;

import app.console.PopupRequest;

public interface MaintenanceListener {
    void onBusyChanged(boolean busy);

    void onProgress(int progress);

    void onDetail(String detail);

    void onCompleted(String message, boolean succeeded, boolean cancelable);

    void onMessage(String message);

    void onRequestCreated(PopupRequest request);

    void onStageChanged(int stage);

    void onElapsed(long elapsed);

    void onTimeout(long timeout);

    void onStateChanged(NavigationErrorType errorType);

    void onIdle();

    void onFailure(FailureCause cause);

    void onRunnerReady(NavigationError error);

    void onReset();

    void onCancelled();

    void onClosed();
}
