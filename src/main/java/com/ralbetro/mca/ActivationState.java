package com.ralbetro.mca;

/**
 * A runtime identity's activation as a model load shows it (ModelLoadTransition, its one reader):
 * the committed candidate profile in use, the identity's profile pointers (whose rollback target
 * the agent panel offers) and the active tuning job; each may be null. It is the active-profile
 * lookup's result (PackageActivationCoroutine.resolveActiveProfile: pointer, active profile, job).
 */
public final class ActivationState {
    public final CandidateProfile candidateProfile;
    public final ProfilePointersEntity profilePointers;
    public final TuningJobEntity tuningJob;

    public ActivationState(CandidateProfile candidateProfile, ProfilePointersEntity profilePointers, TuningJobEntity tuningJob) {
        this.candidateProfile = candidateProfile;
        this.profilePointers = profilePointers;
        this.tuningJob = tuningJob;
    }
}
