/*
 * Turns auth attempt views into account projections that carry an elapsed time, timing each
 * in-progress attempt from the first call that sees its id. currentKey, startTime and elapsedMs
 * persist between calls, so results depend on the order in which views arrive. An IDLE view clears
 * all three.
 */
package app.chat4;

import app.callbacks.ValueSupplier;
import app.console.AccountAttemptReason;
import app.console.AccountAttemptState;
import app.console.AccountProjection;
import auth.dsh.DshAuthPhase;
import auth.dsh.DshAuthAttemptView;

import androidx.media3.common.audio.k_2;
import androidx.media3.exoplayer.q0;
import ee.l_2;
import ge.MathUtils;

public final class ProgressTracker {
    public final ValueSupplier stateSupplier;

    public final ValueSupplier clockSupplier;

    public final Object lock;

    /**
     * Id of the attempt being timed; null when nothing is tracked.
     */
    public String currentKey;

    public long startTime;

    public long elapsedMs;

    public ProgressTracker(ValueSupplier stateSupplier, ValueSupplier clockSupplier) {
        this.stateSupplier = stateSupplier;
        this.clockSupplier = clockSupplier;
        this.lock = new Object();
    }

    public AccountProjection computeProgress(DshAuthAttemptView view) {
        if (view == null) {
            return new AccountProjection(AccountAttemptState.UNKNOWN, 0L, AccountAttemptReason.SOURCE_UNAVAILABLE);
        }
        DshAuthPhase phase = view.phase;
        String attemptId = view.attemptId;
        if (phase == DshAuthPhase.IDLE) {
            this.currentKey = null;
            this.startTime = 0L;
            this.elapsedMs = 0L;
            return k_2.Z(view, 0L);
        }
        // The clock is read only after the IDLE check, so idle views never query it.
        long now = ((Number) this.clockSupplier.b()).longValue();
        switch (phase.ordinal()) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                long resolved = 0;
                // Non-active phases report the stored elapsedMs only when an attempt is tracked
                // and the view's id is either empty or matches it; they never update the timer.
                // Example: after attempt "a" is timed to 3000, a view for "a" reports 3000 and a
                // view for "b" reports 0.
                if (this.currentKey != null && (attemptId.length() == 0 || attemptId.equals(this.currentKey))) {
                    resolved = this.elapsedMs;
                }
                return k_2.Z(view, resolved);
            case 1:
            case 2:
            case 3:
            case 4:
                // A new id restarts timing at now. Example: an attempt first seen at 1000 and
                // polled again at 4000 passes a difference of 3000 on, with bounds 0 and 3600000.
                if (!l_2.e(attemptId, this.currentKey)) {
                    this.currentKey = attemptId;
                    this.startTime = now;
                    this.elapsedMs = 0L;
                }
                this.elapsedMs = MathUtils.q(now - this.startTime, 0L, 3600000L);
                return k_2.Z(view, this.elapsedMs);
            default:
                // Ordinals above 9 reach this throw.
                throw new q0(false);
        }
    }
}
