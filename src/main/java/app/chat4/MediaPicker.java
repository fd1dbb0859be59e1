package app.chat4;

import android.net.Uri;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * The pending media pick the capability bridge's picker capability waits on: the host's activity
 * completes it with the chosen item (or null when the pick is cancelled). Worked out from
 * ScreenCaptureTask, which hands one to each new PickerCapability.
 */
public final class MediaPicker {
    public volatile CompletableDeferred<Uri> pending;

    /** Begins a pick, cancelling none: a pick already pending is returned as is. */
    public final synchronized CompletableDeferred<Uri> begin() {
        if (this.pending == null || this.pending.isCompleted()) {
            this.pending = CompletableDeferredKt.CompletableDeferred(null);
        }
        return this.pending;
    }

    /** Completes the pending pick with the chosen item, or null when cancelled. */
    public final synchronized void complete(Uri uri) {
        if (this.pending != null) {
            this.pending.complete(uri);
        }
    }
}
