/*
 * Records the runtime's state at one moment: its phase, an epoch number, optional origin and
 * failure, and when it changed in milliseconds. All five fields take part in equality, hashing and
 * the DshRuntimeSnapshot text.
 */
package dsh.model;

import app.chat3.ComposeUtilsKt;
import ee.Intrinsics;
import util.HashUtils;

public final class RuntimeSnapshot {
    public final RuntimePhase phase;
    public final long epoch;
    public final String origin;
    public final RuntimeFailure failure;
    public final long changedAtMillis;

    /**
     * Only phase is required; origin and failure may be null.
     */
    public RuntimeSnapshot(RuntimePhase phase, long epoch, String origin, RuntimeFailure failure, long changedAtMillis) {
        Intrinsics.checkNotNullParameter("phase", phase);
        this.phase = phase;
        this.epoch = epoch;
        this.origin = origin;
        this.failure = failure;
        this.changedAtMillis = changedAtMillis;
    }

    public RuntimeSnapshot() {
        // Default snapshot: STOPPED at epoch 0, no origin or failure, changed at time 0.
        this(RuntimePhase.STOPPED, 0L, null, null, 0L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RuntimeSnapshot)) {
            return false;
        }
        RuntimeSnapshot runtimeSnapshot = (RuntimeSnapshot) obj;
        // Phase is compared by reference; origin and failure compare by value and tolerate null.
        return this.phase == runtimeSnapshot.phase && this.epoch == runtimeSnapshot.epoch && Intrinsics.areEqual(this.origin, runtimeSnapshot.origin) && Intrinsics.areEqual(this.failure, runtimeSnapshot.failure) && this.changedAtMillis == runtimeSnapshot.changedAtMillis;
    }

    @Override
    public final int hashCode() {
        // Builds the hash in field order with factor 31; a null origin or failure adds 0, and
        // changedAtMillis's hash is added last.
        int result = HashUtils.mixLong(this.epoch, this.phase.hashCode() * 31, 31);
        String originValue = this.origin;
        int withOrigin = (result + (originValue == null ? 0 : originValue.hashCode())) * 31;
        RuntimeFailure runtimeFailure = this.failure;
        return Long.hashCode(this.changedAtMillis) + ((withOrigin + (runtimeFailure != null ? runtimeFailure.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        RuntimePhase runtimePhase = this.phase;
        long epochValue = this.epoch;
        String originValue = this.origin;
        RuntimeFailure runtimeFailure = this.failure;
        long changedAt = this.changedAtMillis;
        StringBuilder sb = new StringBuilder("DshRuntimeSnapshot(phase=");
        sb.append(runtimePhase);
        sb.append(", epoch=");
        sb.append(epochValue);
        sb.append(", origin=");
        sb.append(originValue);
        sb.append(", failure=");
        sb.append(runtimeFailure);
        return ComposeUtilsKt.appendLongParts(changedAt, ", changedAtMillis=", ")", sb);
    }
}
