package com.ralbetro.mca;

import app.callbacks.BinaryFunction;

/**
 * The block that pauses the managed downloads (ChatActionLambda case 1 hands it to the chat
 * coordinator's dispatch, under the failure text for a failed pause; the twin of
 * app.browser.ResumeDownloadsCoroutine). Which downloads it pauses and how is held by no caller and
 * no neighbouring file, so it refuses when run, naming itself, as the resume block does.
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
        throw new UnsupportedOperationException("PauseDownloadsCoroutine: the downloads it pauses are not named by its callers");
    }
}
