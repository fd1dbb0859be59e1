/*
 * Closeable lease on a model selection identified by selectionId. close runs releaseAction at most
 * once, even when called repeatedly or from several threads, because the AtomicBoolean flips from
 * false to true only for the first caller.
 */
package com.ralbetro.mca;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TextualInversionLease implements Closeable {
    public final AtomicBoolean closed;
    public final ModelVersion selection;
    public final String selectionId;
    public final LocalChatWorkerCoroutine release;
    public final ActionCallback releaseAction;

    public TextualInversionLease(ModelVersion modelVersion, String selectionId, LocalChatWorkerCoroutine localChatWorkerCoroutine, ActionCallback actionCallback) {
        this.selection = modelVersion;
        this.selectionId = selectionId;
        this.release = localChatWorkerCoroutine;
        this.releaseAction = actionCallback;
        this.closed = new AtomicBoolean(false);
    }

    public final String getSelectionId() {
        return this.selectionId;
    }

    public final ModelVersion getSelection() {
        return this.selection;
    }

    @Override
    public final void close() {
        if (this.closed.compareAndSet(false, true)) {
            this.releaseAction.invoke();
        }
    }

    /**
     * Fails once the lease is closed; otherwise it runs release.execute() and leaves the lease
     * open, so it can run more than once before close.
     */
    public final void releaseLease() {
        if (this.closed.get()) {
            throw new IllegalStateException("Textual inversion selection lease is already closed.");
        }
        this.release.execute();
    }
}
