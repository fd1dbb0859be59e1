package app.chat4;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The chat run's current-job slot (the chat-run lease hub's activeJob, the AtomicReference abortGeneration cancels
 * through and startGeneration fills) as the stop refresh clears it: StateSupplier 20 (the cancellation port's
 * refreshWatcher) calls update(null) once the runtime stopped.
 */
public final class PendingRequestSlot {
    public final AtomicReference ref;

    public PendingRequestSlot(AtomicReference ref) {
        this.ref = ref;
    }

    /** Sets the slot (null: nothing running). */
    public final void update(Object value) {
        this.ref.set(value);
    }
}
