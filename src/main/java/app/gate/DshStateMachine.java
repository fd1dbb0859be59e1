/*
 * Tracks the host runtime's lifecycle under one lock: every method is synchronized, and each
 * transition sets phase, binding, error and the clock timestamp together before returning a fresh
 * snapshot. start is the only transition that bumps the epoch, and it refuses to run while the
 * stop fence is set. timeoutStop sets the fence, and only clearStopFence or markStopped lift it.
 */
package app.gate;

import dsh.model.FailureCode;
import dsh.model.RuntimeFailure;
import dsh.model.RuntimePhase;
import dsh.model.RuntimeSnapshot;

import app.callbacks.ValueSupplier;

/**
 * Process-local lifecycle state machine for the DSH host.
 *
 * Each start bumps a monotonic epoch. After a stop timeout a stop fence blocks every start
 * until the caller clears it.
 */
public final class DshStateMachine {
    /**
     * Read for every timestamp; its value is cast to Number and taken as a long.
     */
    public final ValueSupplier clock;
    public RuntimePhase state;
    public long epoch;
    public String bindingId;
    public RuntimeFailure error;
    public long updatedAt;
    public boolean stopFenced;

    public DshStateMachine(long initialEpoch, ValueSupplier clock) {
        this.clock = clock;
        if (initialEpoch < 0) {
            throw new IllegalArgumentException("initialEpoch must be non-negative");
        }
        this.state = RuntimePhase.STOPPED;
        this.epoch = initialEpoch;
        // The machine begins STOPPED, with no binding or error, at the given epoch.
        this.updatedAt = ((Number) clock.get()).longValue();
    }

    /** Starts from STOPPED or FAILED, or from READY when {@code restartReady} is set; null when not allowed. */
    public final synchronized RuntimeSnapshot start(boolean restartReady) {
        if (this.stopFenced) {
            return null;
        }
        RuntimePhase runtimePhase = this.state;
        boolean canStart = false;
        // For example, READY with restartReady starts; READY without it, STARTING or STOPPING
        // returns null; STOPPED or FAILED start either way.
        if (!restartReady || runtimePhase != RuntimePhase.READY) {
            if (runtimePhase == RuntimePhase.STOPPED || runtimePhase == RuntimePhase.FAILED) {
                canStart = true;
            }
            if (!canStart) {
                return null;
            }
        }
        // Epoch 4 becomes 5 here, and the binding and error are cleared for the new run.
        this.epoch++;
        this.state = RuntimePhase.STARTING;
        this.bindingId = null;
        this.error = null;
        this.updatedAt = ((Number) this.clock.get()).longValue();
        return snapshot();
    }

    public final synchronized RuntimeSnapshot clearStopFence() {
        RuntimeSnapshot snapshot;
        if (!this.stopFenced) {
            // Calling this without a fence is an error, not a no-op.
            throw new IllegalStateException("dsh: no stop fence to clear");
        }
        this.stopFenced = false;
        this.state = RuntimePhase.STOPPED;
        this.bindingId = null;
        this.error = null;
        this.updatedAt = ((Number) this.clock.get()).longValue();
        snapshot = snapshot();
        return snapshot;
    }

    public final synchronized RuntimeSnapshot fail(FailureCode code, String message, boolean recoverable, String detail) {
        RuntimeSnapshot snapshot;
        RuntimePhase runtimePhase = this.state;
        // A failure reported during STOPPED or STOPPING changes nothing and just returns the
        // current snapshot.
        if (runtimePhase != RuntimePhase.STOPPED && runtimePhase != RuntimePhase.STOPPING) {
            this.state = RuntimePhase.FAILED;
            this.bindingId = null;
            this.error = new RuntimeFailure(code, message, recoverable, detail);
            this.updatedAt = ((Number) this.clock.get()).longValue();
            snapshot = snapshot();
            return snapshot;
        }
        return snapshot();
    }

    public final synchronized RuntimeSnapshot timeoutStop(String detail) {
        RuntimeSnapshot snapshot;
        // Applies from any phase and marks the failure as not recoverable.
        this.state = RuntimePhase.FAILED;
        this.bindingId = null;
        this.error = new RuntimeFailure(FailureCode.STOP_TIMEOUT, "the DSH host process tree did not stop in time", false, detail);
        this.stopFenced = true;
        this.updatedAt = ((Number) this.clock.get()).longValue();
        snapshot = snapshot();
        return snapshot;
    }

    public final synchronized RuntimeSnapshot markStopped() {
        RuntimeSnapshot snapshot;
        this.state = RuntimePhase.STOPPED;
        this.bindingId = null;
        this.error = null;
        // Stopping also lifts a fence, as clearStopFence does.
        this.stopFenced = false;
        this.updatedAt = ((Number) this.clock.get()).longValue();
        snapshot = snapshot();
        return snapshot;
    }

    public final synchronized RuntimeSnapshot snapshot() {
        // Callers already hold the lock; Java monitors are reentrant, so this nested call does not
        // block.
        return new RuntimeSnapshot(this.state, this.epoch, this.bindingId, this.error, this.updatedAt);
    }
}
