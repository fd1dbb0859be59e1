/*
 * Slot state for one owner. It tracks the running Operation, the owner's StopInfo and epoch, and
 * the closing and restartable flags, and every method except clearIfFinished holds the instance
 * lock. The owner is dropped only when the slot is closing, not restartable and has no active
 * operation.
 */
package com.ralbetro.mca;

public final class RequestSlot {
    public long epoch;
    public long sequence;
    public Operation active;
    public boolean restartable;
    public StopInfo owner;
    public boolean closing;

    /**
     * Ignored unless operation is the active one. restartable takes nowRestartable only when force
     * is set or the stage is load, unload, shutdown or invalidate. Other stages keep the previous
     * value.
     */
    public final synchronized void release(Operation operation, boolean force, boolean nowRestartable) {
        if (!ee.l_2.e(this.active, operation)) {
            return;
        }
        this.active = null;
        if (force || operation.stage.equals("load") || operation.stage.equals("unload") || operation.stage.equals("shutdown") || operation.stage.equals("invalidate")) {
            this.restartable = nowRestartable;
        }
        clearIfFinished();
    }

    /**
     * Acts only when stopInfo still owns the slot and nothing is active. It turns off restartable
     * so the owner can be cleared.
     */
    public final synchronized void resetPending(StopInfo stopInfo) {
        ee.l_2.i("expected", stopInfo);
        if (ee.l_2.e(this.owner, stopInfo) && this.active == null) {
            this.restartable = false;
            clearIfFinished();
        }
    }

    /**
     * Requires both the owner and the epoch to match. A closing slot still counts as current while
     * an operation is active or the slot is restartable. Example: if closing, not restartable and
     * idle, this returns false.
     */
    public final synchronized boolean isCurrent(StopInfo stopInfo) {
        ee.l_2.i("expected", stopInfo);
        if (ee.l_2.e(this.owner, stopInfo) && this.epoch == stopInfo.epoch) {
            if (this.closing) {
                if (!this.restartable && this.active == null) {
                    return false;
                }
                return true;
            }
            return true;
        }
        return false;
    }

    public final synchronized void markFinished(StopInfo stopInfo) {
        ee.l_2.i("expected", stopInfo);
        if (!ee.l_2.e(this.owner, stopInfo)) {
            return;
        }
        this.closing = true;
        clearIfFinished();
    }

    /**
     * Reached from the synchronized methods, so in those paths it runs under the instance lock.
     */
    public final void clearIfFinished() {
        if (this.closing && !this.restartable && this.active == null) {
            this.owner = null;
        }
    }
}
