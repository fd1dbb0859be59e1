package aa;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A no-argument lambda the shrinker merged, its body picked by kind. Worked out from
 * com.ralbetro.mca.ModelFileUpdate (case 20), which runs a blocking action with a cancellation
 * check and kind 1 built over the reference to the thread doing the work: calling it interrupts
 * that thread, if one is set, so a blocked read or wait ends promptly on cancellation.
 */
public final class r0_2 implements app.callbacks.ValueSupplier {
    public final int kind;
    public final AtomicReference thread;

    public r0_2(AtomicReference thread, int kind) {
        this.thread = thread;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 1: {
                Thread worker = (Thread) this.thread.get();
                if (worker != null) {
                    worker.interrupt();
                }
                return nd.a0_2.a;
            }
            default:
                throw new IllegalStateException("unknown lambda kind " + this.kind);
        }
    }
}
