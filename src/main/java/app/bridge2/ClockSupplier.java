package app.bridge2;

import android.os.SystemClock;

/**
 * A clock as a function of no arguments; kind picks which. Kind 14 (TokenBuffer's, timing when a
 * chunk last left the buffer) reads the monotonic elapsed-realtime clock in milliseconds.
 */
public final class ClockSupplier implements app.callbacks.ValueSupplier {
    public final int kind;

    public ClockSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 14:
                return SystemClock.elapsedRealtime();
            default:
                throw new IllegalStateException("ClockSupplier kind " + this.kind);
        }
    }
}
