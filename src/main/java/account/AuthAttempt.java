/*
 * Tracks one sign-in attempt as a phase machine guarded by a single lock. startAttempt opens an
 * attempt with a fresh id and a ten-minute deadline, and checkRequesterOrigin binds the popup
 * handle. handleCallback, markAuthenticated, expireIfDue, cancel, releasePopup and
 * failOnProcessRestart then move it on to AUTHENTICATED, FAILED, EXPIRED or CANCELLED. Calls that
 * return an AuthTransition report the resulting phase and failure, and for fail and expire also
 * the effects the caller should run: closing the popup and cancelling the attempt by id. After a
 * restart, restoreAttempt parks a remembered id in UNKNOWN, which blocks new attempts until
 * restoreAuthenticated or restoreIdle resolves it.
 */
package account;

import text.StringUtils;

import app.callbacks.ValueSupplier;

import app.importer.SharedHelpers;

import auth.dsh.AuthFailure;
import auth.dsh.BrowserLaunchRejected;
import auth.dsh.BrowserNotHandled;
import auth.dsh.BrowserLaunchOutcome;
import auth.dsh.BrowserLaunched;
import auth.dsh.DshAuthAttemptBounds;

import validation.ResultUtils;

import androidx.media3.exoplayer.q0;

import runtime.Intrinsics;

import ranges.MathUtils;

import pd.MutableFileList;

public final class AuthAttempt {
    public final DshAuthAttemptBounds bounds;
    public final String requesterOrigin;
    public final ValueSupplier clock;
    public final ValueSupplier attemptIdFactory;
    /**
     * Every public method except fail and expire synchronizes on this object; those two are
     * reached under it from handleCallback and expireIfDue.
     */
    public final Object lock;
    public AuthPhase phase;
    /**
     * Set by startAttempt or restoreAttempt and never set back to null here, so later snapshots
     * still show it.
     */
    public String attemptId;
    public String authorizeUrl;
    /**
     * Set only by checkRequesterOrigin; the other transitions clear it.
     */
    public String popupHandleId;
    /**
     * Set by startAttempt as the clock reading plus 600000 ms; snapshot reports it only while the
     * phase is active.
     */
    public long expiresAtEpochMillis;
    /**
     * Last recorded failure, kept across phase changes; only a successful startAttempt and
     * markAuthenticated clear it.
     */
    public AuthFailure failure;

    public AuthAttempt(DshAuthAttemptBounds bounds, String requesterOrigin, ValueSupplier clock, ValueSupplier attemptIdFactory) {
        Intrinsics.checkNotNullParameter("bounds", bounds);
        Intrinsics.checkNotNullParameter("clock", clock);
        Intrinsics.checkNotNullParameter("attemptIdFactory", attemptIdFactory);
        this.bounds = bounds;
        this.requesterOrigin = requesterOrigin;
        this.clock = clock;
        this.attemptIdFactory = attemptIdFactory;
        this.lock = new Object();
        this.phase = AuthPhase.IDLE;
    }

    public final AuthTransition startAttempt(String userOrigin) {
        synchronized (this.lock) {
            // A live attempt or an unresolved restore (UNKNOWN) is reported as ATTEMPT_BUSY and
            // leaves the current attempt untouched; flag 10 keeps that failure and sends no
            // effects.
            if (this.phase.isActive() || this.phase == AuthPhase.UNKNOWN) {
                AuthFailure authFailure = AuthFailure.ATTEMPT_BUSY;
                this.failure = authFailure;
                return new AuthTransition(this.phase, null, authFailure, 10);
            }
            // The origin check runs after the busy check, so a busy attempt reports busy even when
            // the origin is also bad.
            if (!ResultUtils.isValidOrigin(userOrigin)) {
                AuthFailure authFailure2 = AuthFailure.CALLBACK_ORIGIN_INVALID;
                this.failure = authFailure2;
                return new AuthTransition(this.phase, null, authFailure2, 10);
            }
            long longValue = ((Number) this.clock.get()).longValue();
            this.bounds.getClass();
            // coerceIn(600000, 1, 3600000) yields 600000, so a clock reading of 1,000 gives a
            // deadline of 601,000.
            this.expiresAtEpochMillis = longValue + MathUtils.coerceIn(600000L, 1L, 3600000L);
            this.attemptId = (String) this.attemptIdFactory.get();
            // Clears values left by a previous attempt so that snapshots and effects refer only to
            // the new one.
            this.authorizeUrl = null;
            this.popupHandleId = null;
            this.failure = null;
            this.phase = AuthPhase.OPENING_POPUP;
            // Flag 14 gives no effects and a null failure.
            return new AuthTransition(this.phase, null, null, 14);
        }
    }

    /**
     * Binds the popup handle only when the given origin equals the one passed at construction and
     * the attempt is still OPENING_POPUP. A mismatched origin records POPUP_ORIGIN_UNTRUSTED but
     * leaves the phase unchanged.
     */
    public final void checkRequesterOrigin(String userOrigin) {
        Intrinsics.checkNotNullParameter("requesterOrigin", userOrigin);
        synchronized (this.lock) {
            if (!userOrigin.equals(this.requesterOrigin)) {
                this.failure = AuthFailure.POPUP_ORIGIN_UNTRUSTED;
                SharedHelpers.singletonListOf(new ClosePendingWindow("deepseek-account-popup"));
            } else if (this.phase != AuthPhase.OPENING_POPUP) {
                SharedHelpers.singletonListOf(new ClosePendingWindow("deepseek-account-popup"));
            } else {
                this.popupHandleId = "deepseek-account-popup";
            }
        }
    }

    public final AuthTransition markAuthenticated() {
        synchronized (this.lock) {
            if (!this.phase.isActive()) {
                return new AuthTransition(this.phase, null, this.failure, 10);
            }
            AuthPhase runHistoryContinuation = this.phase;
            // Only these three phases can authenticate; an active OPENING_POPUP falls through and
            // is returned unchanged with its last failure.
            if (runHistoryContinuation == AuthPhase.WAITING_CALLBACK || runHistoryContinuation == AuthPhase.EXCHANGING || runHistoryContinuation == AuthPhase.COMMITTING) {
                this.phase = AuthPhase.AUTHENTICATED;
                this.failure = null;
                this.popupHandleId = null;
                return new AuthTransition(this.phase, null, null, 14);
            }
            return new AuthTransition(runHistoryContinuation, null, this.failure, 10);
        }
    }

    /**
     * Effects are built in order: close the popup if a handle is bound, then cancel by id if one
     * exists. With neither, the list is empty. Flag 8 keeps both the effects and the failure.
     */
    public final AuthTransition fail(AuthFailure longValue) {
        MutableFileList mutableFileList = SharedHelpers.newBuilderList();
        String str = this.popupHandleId;
        if (str != null) {
            mutableFileList.add(new ClosePendingWindow(str));
        }
        String str2 = this.attemptId;
        if (str2 != null) {
            mutableFileList.add(new CancelOfficialAttempt(str2));
        }
        MutableFileList freezeOrEmpty = SharedHelpers.freezeBuilder(mutableFileList);
        this.phase = AuthPhase.FAILED;
        this.failure = longValue;
        // The handle is cleared after it is read, so a later transition emits no second close;
        // attemptId is kept.
        this.popupHandleId = null;
        return new AuthTransition(this.phase, freezeOrEmpty, longValue, 8);
    }

    /**
     * Builds the same effect list as fail, but always records EXPIRED with ATTEMPT_TIMEOUT.
     */
    public final AuthTransition expire() {
        MutableFileList mutableFileList = SharedHelpers.newBuilderList();
        String str = this.popupHandleId;
        if (str != null) {
            mutableFileList.add(new ClosePendingWindow(str));
        }
        String str2 = this.attemptId;
        if (str2 != null) {
            mutableFileList.add(new CancelOfficialAttempt(str2));
        }
        MutableFileList freezeOrEmpty = SharedHelpers.freezeBuilder(mutableFileList);
        this.phase = AuthPhase.EXPIRED;
        AuthFailure authFailure = AuthFailure.ATTEMPT_TIMEOUT;
        this.failure = authFailure;
        this.popupHandleId = null;
        return new AuthTransition(this.phase, freezeOrEmpty, authFailure, 8);
    }

    public final void handleCallback(BrowserLaunchOutcome callbackResult) {
        synchronized (this.lock) {
            // The outcome is ignored unless the popup is bound and the phase is WAITING_CALLBACK.
            if (!Intrinsics.areEqual(this.popupHandleId, "deepseek-account-popup") || this.phase != AuthPhase.WAITING_CALLBACK) {
                return;
            }
            // A successful launch leaves the attempt waiting.
            if (callbackResult.equals(BrowserLaunched.INSTANCE)) {
                return;
            }
            if (callbackResult.equals(BrowserNotHandled.INSTANCE)) {
                fail(AuthFailure.BROWSER_HANDLER_MISSING);
                return;
            }
            // A rejected launch records the same failure as an unhandled one.
            if (callbackResult instanceof BrowserLaunchRejected) {
                fail(AuthFailure.BROWSER_HANDLER_MISSING);
                return;
            }
            // Any other outcome type throws.
            throw new q0(false);
        }
    }

    /**
     * Only an active attempt that has not reached COMMITTING becomes CANCELLED; unlike cancel, no
     * effect list is built.
     */
    public final void releasePopup() {
        synchronized (this.lock) {
            if (!this.phase.isActive()) {
                return;
            }
            if (this.phase == AuthPhase.COMMITTING) {
                return;
            }
            this.phase = AuthPhase.CANCELLED;
            this.failure = AuthFailure.OFFICIAL_POPUP_RELEASED;
            this.popupHandleId = null;
        }
    }

    public final void cancel() {
        synchronized (this.lock) {
            // Only phases at ordinals 1 to 3 of AuthPhase are cancelled; any other phase returns
            // untouched.
            int ordinal = this.phase.ordinal();
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                return;
            }
            MutableFileList mutableFileList = SharedHelpers.newBuilderList();
            String str = this.popupHandleId;
            if (str != null) {
                mutableFileList.add(new ClosePendingWindow(str));
            }
            String str2 = this.attemptId;
            if (str2 != null) {
                mutableFileList.add(new CancelOfficialAttempt(str2));
            }
            SharedHelpers.freezeBuilder(mutableFileList);
            this.phase = AuthPhase.CANCELLED;
            this.failure = AuthFailure.ATTEMPT_CANCELLED;
            this.popupHandleId = null;
        }
    }

    /**
     * Marks any active attempt FAILED with PROCESS_RESTARTED and builds no effects; inactive
     * attempts are left alone.
     */
    public final void failOnProcessRestart() {
        synchronized (this.lock) {
            if (!this.phase.isActive()) {
                return;
            }
            this.phase = AuthPhase.FAILED;
            this.failure = AuthFailure.PROCESS_RESTARTED;
            this.popupHandleId = null;
        }
    }

    /**
     * Reads every field under the lock so that the copy is consistent; the deadline is null unless
     * the phase is active.
     */
    public final AuthSnapshot snapshot() {
        AuthSnapshot authSnapshot;
        synchronized (this.lock) {
            AuthPhase runHistoryContinuation = this.phase;
            String str = this.attemptId;
            String str2 = this.authorizeUrl;
            authSnapshot = new AuthSnapshot(runHistoryContinuation, str, str2, runHistoryContinuation.isActive() ? Long.valueOf(this.expiresAtEpochMillis) : null, this.failure);
        }
        return authSnapshot;
    }

    public final AuthTransition expireIfDue(long currentEpochMillis) {
        synchronized (this.lock) {
            AuthPhase runHistoryContinuation = this.phase;
            // COMMITTING and inactive phases never expire here.
            if (runHistoryContinuation != AuthPhase.OPENING_POPUP && runHistoryContinuation != AuthPhase.WAITING_CALLBACK && runHistoryContinuation != AuthPhase.EXCHANGING) {
                return new AuthTransition(runHistoryContinuation, null, null, 14);
            }
            // The deadline is inclusive. With a deadline of 601,000, a time of 601,000 expires the
            // attempt, while 600,999 returns the phase unchanged with flag 14.
            if (currentEpochMillis < this.expiresAtEpochMillis) {
                return new AuthTransition(runHistoryContinuation, null, null, 14);
            }
            return expire();
        }
    }

    /**
     * Only an IDLE attempt can be restored, so a non-IDLE call returns silently even with a blank
     * id. From IDLE, a blank id throws IllegalArgumentException.
     */
    public final void restoreAttempt(String str) {
        synchronized (this.lock) {
            if (this.phase != AuthPhase.IDLE) {
                return;
            }
            if (StringUtils.isBlank(str)) {
                throw new IllegalArgumentException("a restored attempt needs a host attempt id");
            }
            this.attemptId = str;
            this.phase = AuthPhase.UNKNOWN;
            this.failure = AuthFailure.PROCESS_RESTARTED;
            this.popupHandleId = null;
        }
    }

    /**
     * Resolves UNKNOWN to AUTHENTICATED and keeps the PROCESS_RESTARTED failure; any other phase
     * is left as is.
     */
    public final void restoreAuthenticated() {
        synchronized (this.lock) {
            if (this.phase != AuthPhase.UNKNOWN) {
                return;
            }
            this.phase = AuthPhase.AUTHENTICATED;
        }
    }

    /**
     * Resolves UNKNOWN back to IDLE so that startAttempt is allowed again; the restored attemptId
     * stays until the next start overwrites it.
     */
    public final void restoreIdle() {
        synchronized (this.lock) {
            if (this.phase != AuthPhase.UNKNOWN) {
                return;
            }
            this.phase = AuthPhase.IDLE;
            this.failure = AuthFailure.PROCESS_RESTARTED;
        }
    }
}
