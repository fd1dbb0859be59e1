package tasks;

/**
 * Tasks posted on a codec callback's handler, chosen by kind. Kind 3 is the flush marker codec2.CodecWrapper.flush posts
 * behind the callbacks already queued (media3's onFlushCompleted): one flush less is in flight; when none is left, the
 * queues are emptied (CodecCallbacks.clearBuffers); a count below zero is recorded as an error; nothing happens after
 * shutdown.
 */
public final class PendingPopupTask implements Runnable {
    public final v4.CodecCallbacks callbacks;
    public final int kind;

    public PendingPopupTask(v4.CodecCallbacks callbacks, int kind) {
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind != 3) {
            throw new IllegalStateException("PendingPopupTask kind " + this.kind);
        }
        v4.CodecCallbacks c = this.callbacks;
        synchronized (c.lock) {
            if (c.stopped) {
                return;
            }
            long count = --c.pendingCount;
            if (count > 0L) {
                return;
            }
            if (count < 0L) {
                c.codecError = new IllegalStateException();
                return;
            }
            c.clearBuffers();
        }
    }
}
