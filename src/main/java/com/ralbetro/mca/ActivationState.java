package com.ralbetro.mca;

/**
 * A runtime identity's activation as a model load shows it (ModelLoadTransition, its one reader):
 * the committed candidate profile in use, the identity's profile pointers (whose rollback target
 * the agent panel offers) and the active tuning job; each may be null. It is the active-profile
 * lookup's result (PackageActivationCoroutine.resolveActiveProfile: identity, pointer, active profile, its
 * resolution, job).
 */
public final class ActivationState {
    public final CandidateProfile candidateProfile;
    public final ProfilePointersEntity profilePointers;
    public final TuningJobEntity tuningJob;

    /** The runtime identity the lookup was made for (null when built from the three parts alone). */
    public final RuntimeIdentityEntity identity;
    /** The active profile resolved against the identity and its resource bindings, or null. */
    public final app.inference.ExecutionProfile executionProfile;

    public ActivationState(CandidateProfile candidateProfile, ProfilePointersEntity profilePointers, TuningJobEntity tuningJob) {
        this(null, profilePointers, candidateProfile, null, tuningJob);
    }

    /** The active-profile lookup's result in the order resolveActiveProfile builds it. */
    public ActivationState(RuntimeIdentityEntity identity, ProfilePointersEntity profilePointers, CandidateProfile candidateProfile,
            app.inference.ExecutionProfile executionProfile, TuningJobEntity tuningJob) {
        this.identity = identity;
        this.candidateProfile = candidateProfile;
        this.profilePointers = profilePointers;
        this.executionProfile = executionProfile;
        this.tuningJob = tuningJob;
    }
}
