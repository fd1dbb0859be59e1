/*
 * Suspend body that finishes an SdxlStageSession under two file locks taken in a fixed order:
 * first split-admission.lock in the session's workDir, then the session's journalFile, with the
 * session closed between the two. Each lock acquisition and the finishStage call are retried
 * without limit. StageLockBackoff.backoffCleanupRetry is called between tries with a per-step
 * attempt count. Each lock goes to wl.b_2.h in a finally block, in reverse order, with any
 * throwable that escaped its guarded block. Nothing here suspends, so the body runs on the calling
 * thread until it returns or throws.
 */
package com.ralbetro.mca;

import java.io.File;

public final class FinishStageSuspendLambda extends ud.SuspendLambda implements app.callbacks.BinaryFunction {
    public final SdxlStageSession $this_finish;
    public final boolean $success;
    public final boolean $supportsSplit;
    public final Throwable $error;

    public FinishStageSuspendLambda(SdxlStageSession sdxlStageSession, boolean success, boolean supportsSplit, Throwable error, sd.Continuation completion) {
        super(2, completion);
        this.$this_finish = sdxlStageSession;
        this.$success = success;
        this.$supportsSplit = supportsSplit;
        this.$error = error;
    }

    @Override
    public final sd.Continuation create(Object value, sd.Continuation completion) {
        return new FinishStageSuspendLambda(this.$this_finish, this.$success, this.$supportsSplit, this.$error, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh copy bound to completion and runs it at once with Unit. Unit is returned
        // whatever invokeSuspend gives back, which is consistent because invokeSuspend only
        // returns Unit or throws.
        FinishStageSuspendLambda lambda = (FinishStageSuspendLambda) create(scope, (sd.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a.a_2.o0(result);
        SdxlStageSession sdxlStageSession = this.$this_finish;
        // Retry until the split admission lock is held, counting attempts for the backoff.
        FileLockGuard admissionLock = null;
        long admissionAttempts = 0L;
        // A null return and a thrown Exception both count as not acquired; after a null return
        // failure stays null, so the backoff receives null.
        while (admissionLock == null) {
            Exception failure;
            try {
                admissionLock = FileLocks.acquireLock(new File(sdxlStageSession.workDir, "split-admission.lock"), false);
                failure = null;
            } catch (Exception e) {
                failure = e;
                admissionLock = null;
            }
            if (admissionLock == null) {
                // Saturates at Long.MAX_VALUE instead of wrapping to a negative count.
                if (admissionAttempts != Long.MAX_VALUE) {
                    admissionAttempts++;
                }
                StageLockBackoff.backoffCleanupRetry("admission", admissionAttempts, failure);
            }
        }
        boolean success = this.$success;
        boolean supportsSplit = this.$supportsSplit;
        Throwable error = this.$error;
        Throwable admissionFailure = null;
        try {
            // Runs while only the admission lock is held; if close throws, the outer catch records
            // it and the admission lock still reaches wl.b_2.h.
            sdxlStageSession.close();
            FileLockGuard requestLock = null;
            long requestAttempts = 0L;
            while (requestLock == null) {
                Exception failure;
                try {
                    requestLock = FileLocks.acquireLock(sdxlStageSession.journalFile, false);
                    failure = null;
                } catch (Exception e) {
                    failure = e;
                    requestLock = null;
                }
                if (requestLock == null) {
                    if (requestAttempts != Long.MAX_VALUE) {
                        requestAttempts++;
                    }
                    StageLockBackoff.backoffCleanupRetry("request", requestAttempts, failure);
                }
            }
            Throwable requestFailure = null;
            try {
                long finishAttempts = 0L;
                // Only an Exception from finishStage is retried, counted separately from the lock
                // attempts. An Error leaves the loop, is recorded as requestFailure and rethrown.
                while (true) {
                    try {
                        SdxlStageSession.finishStage(sdxlStageSession, success, supportsSplit, error);
                        break;
                    } catch (Exception e) {
                        if (finishAttempts != Long.MAX_VALUE) {
                            finishAttempts++;
                        }
                        StageLockBackoff.backoffCleanupRetry("finish", finishAttempts, e);
                    }
                }
            } catch (Throwable t) {
                requestFailure = t;
                throw t;
            } finally {
                // Runs before the outer finally, so the journal lock is handed off before the
                // admission lock, the reverse of acquisition.
                wl.b_2.h(requestLock, requestFailure);
            }
        } catch (Throwable t) {
            admissionFailure = t;
            throw t;
        } finally {
            wl.b_2.h(admissionLock, admissionFailure);
        }
        return kotlin.Unit.INSTANCE;
    }
}
