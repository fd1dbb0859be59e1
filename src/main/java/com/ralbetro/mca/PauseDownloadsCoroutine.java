package com.ralbetro.mca;

import app.callbacks.BinaryFunction;

/**
 * The block that pauses the managed downloads (ChatActionLambda case 1 hands it to the chat coordinator's dispatch,
 * under the failure text for a failed pause; the twin of app.browser.ResumeDownloadsCoroutine): the unfinished work
 * tagged "mca-managed-model-download" is cancelled (QueryDispatcher kind 26 selects it). The stored requests and their
 * partial files stay, so the resume picks each up where it stopped; the observer shows each cancelled one as paused.
 */
public final class PauseDownloadsCoroutine implements BinaryFunction {
    public final McaChatCoordinator coordinator;
    public final int kind;

    public PauseDownloadsCoroutine(McaChatCoordinator coordinator, kotlin.coroutines.Continuation completion, int kind) {
        this.coordinator = coordinator;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        androidx.work.WorkManager.getInstance(coordinator.application).cancelAllWorkByTag(ManagedModelDownloadWorker.TAG);
        return kotlin.Unit.INSTANCE;
    }
}
