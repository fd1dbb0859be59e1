package app.device2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A resource handle whose release runs at most once, on the first {@link #close()}. The base enforces the
 * "no double-destroy" invariant via the destroyed flag, so concrete handles only release in [onRelease].
 */
public abstract class NativeHandle implements AutoCloseable {
    public final long address;
    public final AtomicBoolean destroyed;

    public NativeHandle(long address) {
        this.address = address;
        destroyed = new AtomicBoolean(false);
    }

    /** Throws [IllegalStateException] if the handle was already closed. */
    public final void ensureOpen() {
        // Reads the flag only; a close on another thread can still follow this check.
        if (destroyed.get()) {
            throw new IllegalStateException("The handle has been destroyed.");
        }
    }

    @Override

    public final void close() {
        // compareAndSet lets exactly one caller flip the flag, so onRelease runs at most once even
        // when several threads call close together.
        if (destroyed.compareAndSet(false, true)) {
            onRelease();
        }
    }

    /** Release the underlying resource. Called at most once across the handle's lifetime. */
    public abstract void onRelease();
}
