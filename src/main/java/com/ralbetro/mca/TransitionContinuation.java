/*
 * Saves the suspended state of TuningJobs.transition: two job states, strings, the repository, a
 * profile, job options, a streaming flag, a start time, the last result and a state counter.
 */
package com.ralbetro.mca;

public final class TransitionContinuation extends ud.c_2 {
    public TuningJobState model;
    public String content;
    public String requestId;
    public RuntimeProfileStore repository;
    public String sessionId;
    public TuningJobState draftModel;
    public String title;
    public CandidateProfile provider;
    public TuningJobEntity options;
    public boolean isStreaming;
    public long startTimeMs;
    public Object result;
    public int continuationState;

    public TransitionContinuation(sd.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, then re-enters transition with this object and with null, false or 0L
        // for each other argument.
        this.continuationState |= Integer.MIN_VALUE;
        return TuningJobs.INSTANCE.transition(null, null, null, null, null, null, false, 0L, this);
    }
}
